/*
 * Lays out a hymn in the caller's column: a header row with an icon, a fixed label and an optional
 * hymnal reference pushed to the right edge, then the title, an optional italic by-line and an
 * optional row with an audio play button. Blank reference, author and audio URL strings count as
 * null, so each of those pieces either shows real text or is left out.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.PublicHymnDto

class HymnCardContent(
    private val hymn: PublicHymnDto,
    private val styles: ColorScheme,
) {
    @Composable
    operator fun invoke(glassCard: ColumnScope) {

        // Header row: icon, label and the optional hymnal reference pill.
        val baseModifier = Modifier
        val centerVertically = Alignment.CenterVertically
        val startArrangement = Arrangement.Start
        // The row fills the width so that the weighted spacer has room to push the pill to the
        // end.
        Row(baseModifier.fillMaxWidth(), startArrangement, centerVertically) {
            Icon(Icons.Filled.MusicNote, null, baseModifier.size(16f.dp), styles.primary)
            Spacer(baseModifier.width(6f.dp))

            Text("HYMN OF THE WEEK", color = styles.primary, fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp, style = MaterialTheme.typography.labelSmall)
            // With fill set to true, this spacer takes all the width left after the icon, label
            // and pill, which keeps the pill flush right.
            Spacer(baseModifier.weight(1.0F, true))

            val ref = hymn.hymnalRef?.takeUnless { it.isBlank() }
            if (ref != null) {
                // The pill is filled with the primary color at 12% alpha and has primary text.
                Pill(ref, styles.primary.copy(alpha = 0.12F), styles.primary)
            }
        }

        // The same 10 is the vertical gap under the header and the horizontal gap beside the play
        // button.
        val gap = 10f
        Spacer(baseModifier.height(gap.dp))

        // A null title still emits a Text, with an empty string.
        Text(hymn.title ?: "", color = styles.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)

        val authorChunk = hymn.author?.takeUnless { it.isBlank() }

        val year = hymn.year?.toString()
        // meta is built from author and year with " · " as the separator, and either may be null.
        // When it is blank, the by-line is skipped.
        val meta = listOfNotNull(authorChunk, year).joinToString(" · ")
        // For example, author "Anon" and year 1779 give "by Anon · 1779", and with only the year
        // the line reads "by 1779".
        if (!meta.isBlank()) {
            Text("by ".plus(meta), color = styles.onSurfaceVariant, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodySmall)
        }

        val audioUrl = hymn.audioUrl?.takeUnless { it.isBlank() }
        // The audio row is drawn only inside this if, so a missing or blank audioUrl leaves
        // nothing behind.
        if (audioUrl != null) {
            Spacer(baseModifier.height(12f.dp))
            Row(baseModifier, startArrangement, centerVertically) {
                AudioPlayButton(audioUrl)
                Spacer(baseModifier.width(gap.dp))
                Text("Listen to this hymn", color = styles.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

}
