/*
 * Shows a summary of one public post in a glass card, with an optional cover thumbnail on the left
 * and a text column of title, date and excerpt. The column takes the row's remaining width, and
 * its longer texts cut off with an ellipsis after two lines, so long posts don't stretch the card.
 * Colors come from the ColorScheme passed in, and text styles come from MaterialTheme.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.PublicPostDto

@Composable
private fun PublicPostCard(post: PublicPostDto, colors: ColorScheme) {
    GlassCard {
        Row(verticalAlignment = Alignment.Top) {
            // The thumbnail and its trailing 12dp spacer share one let block, so with no cover the
            // text column starts at the card's left edge.
            post.coverImageUrl?.takeIf { !it.isBlank() }?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp).clip(RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(12.dp))
            }
            // weight(1f) gives the column only the width left after the thumbnail, which lets
            // maxLines and the ellipsis take effect.
            Column(modifier = Modifier.weight(1f)) {
                // A null title shows "Post", but a blank title is kept as it is.
                Text(
                    post.title ?: "Post",
                    color = colors.onSurface,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Only the leading date part of the timestamp is shown
                post.publishedAt?.take(10)?.let { date ->
                    Text(
                        date,
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // Only the excerpt gets a 4dp gap above it, and the gap is skipped along with the
                // excerpt when the excerpt is null or blank.
                post.excerpt?.takeIf { !it.isBlank() }?.let { excerpt ->
                    Spacer(Modifier.height(4.dp))
                    Text(
                        excerpt,
                        color = colors.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
