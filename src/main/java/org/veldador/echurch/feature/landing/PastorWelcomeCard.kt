/*
 * Builds the pastor's welcome banner from a PastorDto and an optional church name, drawn on a
 * gradient card. The eyebrow and title fall back to fixed default text when null, while the
 * portrait, subtitle and church name are left out when absent. Each optional element sits with its
 * spacer inside one let block, so a missing element leaves no stray gap.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.GradientCard
import org.veldador.echurch.core.network.PastorDto
import java.util.Locale

@Composable
internal fun PastorWelcomeCard(pastor: PastorDto, churchName: String?) {
    // The gradient colors come from the current theme's primary and tertiary, so the card follows
    // whichever color scheme is active.
    GradientCard(colors = listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.tertiary)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the sparkle icon as decorative, since the label next
            // to it carries the meaning.
            Icon(
                imageVector = Icons.Filled.AutoAwesome,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.White,
            )
            Spacer(Modifier.width(6.dp))
            Text(
                (pastor.eyebrow ?: "From The Pulpit").uppercase(Locale.ROOT),
                color = Color.White.copy(alpha = 0.9f),
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.5.sp,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // isBlank treats a whitespace-only URL as missing, which skips both the image and its
        // spacer. Crop fills the 72dp circle without distorting the image.
        pastor.portraitUrl?.takeIf { !it.isBlank() }?.let { url ->
            Spacer(Modifier.height(14.dp))
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.size(72.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        // The title uses only ?:, so a blank title stays as an empty headline instead of falling
        // back to the default, unlike the subtitle below.
        Spacer(Modifier.height(14.dp))
        Text(
            pastor.title ?: "Pastor's Welcome",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        pastor.subtitle?.takeIf { !it.isBlank() }?.let { sub ->
            Spacer(Modifier.height(6.dp))
            Text(
                sub,
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // churchName is checked only for null, so an empty name still adds the 10dp gap and an
        // empty line.
        churchName?.let { name ->
            Spacer(Modifier.height(10.dp))
            Text(
                name,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
