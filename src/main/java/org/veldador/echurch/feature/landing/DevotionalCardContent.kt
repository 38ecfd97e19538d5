package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PublicDevotionalDto

class DevotionalCardContent(
    private val devotional: PublicDevotionalDto,
    private val styles: ColorScheme,
) {
    @Composable
    operator fun invoke(glassCard: ColumnScope) {

        // Pick the date part only.
        val __divDateRaw = devotional.date
        // A null date yields no date line at all.
        val date: String? = __divDateRaw?.take(10)

        if (date != null) {
            val __divDateText = date
            val __divDateColor = styles.onSurfaceVariant
            Text(__divDateText, color = __divDateColor, style = MaterialTheme.typography.labelSmall)
        }

        // A null title falls back to "Devotional", so the title line always renders.
        val __divTitle = devotional.title ?: "Devotional"
        val __divTitleColor = styles.onSurface
        Text(__divTitle, color = __divTitleColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)

        val __divScriptureReference = devotional.scriptureReference
        if (__divScriptureReference != null) {
            val __divScriptureText = __divScriptureReference
            val __divScriptureColor = styles.primary
            Text(__divScriptureText, color = __divScriptureColor, style = MaterialTheme.typography.labelMedium)
        }

        val __divBodyRaw = devotional.body
        // A blank body counts as absent, so neither the 4f spacer nor the body text is emitted.
        val body = __divBodyRaw?.takeUnless { it.isBlank() }
        if (body != null) {
            Spacer(Modifier.height(4f.dp))
            val __divBodyText = body
            val __divBodyColor = styles.onSurfaceVariant
            Text(__divBodyText, color = __divBodyColor, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
        }
    }

}
