/*
 * Draws one pillar entry from a PillarDto as a glass card with an icon, a bold title and an
 * optional description. The icon vector comes from pillarIcon using the entry's icon field. Colors
 * come from the ColorScheme passed in, while text styles still come from MaterialTheme.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.PillarDto

@Composable
private fun PillarCard(pillar: PillarDto, colors: ColorScheme) {
    GlassCard {
        Icon(
            imageVector = pillarIcon(pillar.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.primary,
        )
        Spacer(Modifier.height(8.dp))
        // A null title becomes an empty string, so the title line is always present even when
        // there is no text.
        Text(
            pillar.title ?: "",
            color = colors.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        // The description and its 2dp gap are dropped together when the value is null or only
        // whitespace.
        pillar.desc?.takeIf { !it.isBlank() }?.let { desc ->
            Spacer(Modifier.height(2.dp))
            Text(
                desc,
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
