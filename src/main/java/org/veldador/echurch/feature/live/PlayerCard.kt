/*
 * Draws the player area for one PlayerTarget as a 16:9 rounded black box, with the title below it.
 * While playing is false, the box shows a tappable poster: a thumbnail with a scrim or a solid
 * fill, a play button, an optional live badge and a prompt. Tapping the poster only calls onPlay,
 * so the caller must flip playing itself. When playing is true, the embedded web player replaces
 * the poster and receives the target's url and directLoad flag along with origin.
 */
package org.veldador.echurch.feature.live

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow

/**
 * Stateless: the playing flag and the tap handler both come from the caller, and origin is only
 * forwarded to EmbedWebPlayer.
 */
@Composable
internal fun ColumnScope.PlayerCard(
    target: PlayerTarget,
    playing: Boolean,
    origin: String,
    onPlay: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val type = MaterialTheme.typography

    // Height follows width, so a 360dp-wide card is 202.5dp tall. Clipping comes before
    // background, so both the black fill and everything drawn inside get the 16dp rounded corners.
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        // When playing turns false again, EmbedWebPlayer leaves composition and the poster comes
        // back.
        if (playing) {
            // The embedded player takes the card's place.
            EmbedWebPlayer(
                url = target.url,
                origin = origin,
                directLoad = target.directLoad,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // ── Paused: thumbnail (or solid fill) + play button ──
            Box(
                Modifier
                    .fillMaxSize()
                    .clickable(onClick = onPlay),
                contentAlignment = Alignment.Center,
            ) {
                // Thumbnail backdrop, only drawn when the target has one.
                target.thumb?.let { thumbUrl ->
                    AsyncImage(
                        model = thumbUrl,
                        contentDescription = target.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // Scrim so the play button + title stay legible on any thumbnail.
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f)))
                }

                // This branch and the thumbnail branch above are mutually exclusive. Box children
                // draw in order, so whichever backdrop is chosen sits beneath the play button,
                // badge and prompt.
                if (target.thumb == null) {
                    // Solid fill when there is no thumbnail.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color(0xFF9F1239)),
                    )
                }

                // A 64dp translucent white circle, centred by the parent's contentAlignment, holds
                // a 36dp icon.
                Box(
                    Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.2f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon's "Play" label gives screen readers a name, while the click itself
                    // is handled by the enclosing poster Box.
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = "Play",
                        modifier = Modifier.size(36.dp),
                        tint = Color.White,
                    )
                }

                // align(TopStart) overrides the parent's centred alignment for this child, placing
                // the badge in the corner with a 10dp inset.
                if (target.live) {
                    Box(Modifier.align(Alignment.TopStart).padding(10.dp)) { LiveBadge() }
                }

                // The prompt wording switches on the live flag and sits at the bottom centre, 12dp
                // above the edge.
                Text(
                    if (target.live) "Tap to watch live" else "Tap to play",
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = type.labelMedium,
                )
            }
        }
    }

    // The title sits outside the 16:9 box, so it shows whether playing or not, and is capped at
    // two lines with an ellipsis.
    Text(
        target.title,
        modifier = Modifier.padding(top = 10.dp),
        color = colors.onSurface,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = type.titleSmall,
    )
}
