/*
 * Fills a lazy list with one card per entry in the view model's episodes, each showing optional
 * cover art, a title, a duration and date subtitle, a play/pause button and an optional
 * description. Each card compares the episode id with the view model's playingId and preparingId
 * to pick its button icon, and a tap is routed to the view model's toggle. The podcast screen
 * calls this from inside its LazyColumn builder.
 */
package org.veldador.echurch.feature.podcast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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

/**
 * Takes the list scope as a parameter rather than as a receiver, so the view model stays the
 * receiver and its state and toggle can be reached directly.
 */
internal fun PodcastViewModel.buildEpisodeList(
    listScope: LazyListScope,
): Unit {
    listScope.items(episodes) { episode ->
        val isPlaying = playingId == episode.id
        // Both flags can be true for the same episode at once; PlayPauseIcon settles that case.
        val isPreparing = preparingId == episode.id
        GlassCard(
            modifier = Modifier.fillMaxWidth(),
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The cover and its trailing spacer appear only when a URL is present, so
                    // without one the title column starts at the card's left edge.
                    episode.coverImageUrl?.let { coverUrl ->
                        AsyncImage(
                            model = coverUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(56.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop,
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    // Weight 1f gives the text column all the width left after the cover and
                    // button, which keeps the button pinned to the right edge.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        // A null title falls back to the literal "Episode", so the row is never
                        // left without a heading.
                        Text(
                            text = (episode.title ?: "Episode"),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        // Duration and the first 10 characters of the publish date, skipping missing parts
                        val subtitle =
                            listOfNotNull(
                                episode.duration,
                                episode.publishedAt?.take(10),
                            ).joinToString(separator = " \u00B7 ")
                        // With both parts null the joined string is empty and this line is
                        // skipped; with only a duration such as "42:10" the subtitle is just
                        // "42:10", with no separator.
                        if (subtitle.isNotBlank()) {
                            Text(
                                text = subtitle,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier.width(8.dp),
                    )
                    // The qualified receiver makes toggle resolve to the view model rather than to
                    // a member of an inner composable scope.
                    IconButton(
                        onClick = {
                            this@buildEpisodeList.toggle(episode)
                        },
                    ) {
                        PlayPauseIcon(
                            preparing = isPreparing,
                            playing = isPlaying,
                        )
                    }
                }
                episode.description?.let { desc ->
                    Spacer(modifier = Modifier.height(8.dp))
                    // The description sits below the row, outside it, and is cut to three lines.
                    Text(
                        text = desc,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            },
        )
    }
}

/** Preparing takes precedence over playing, so when both are true the progress indicator shows. */
@Composable
private fun PlayPauseIcon(preparing: Boolean, playing: Boolean) {
    when {
        // A 24 dp spinner matches the default Material icon size, so the button keeps the same
        // footprint while an episode is preparing.
        preparing -> CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        playing -> Icon(Icons.Filled.Pause, "Pause", tint = MaterialTheme.colorScheme.primary)
        else -> Icon(Icons.Filled.PlayArrow, "Play", tint = MaterialTheme.colorScheme.primary)
    }
}
