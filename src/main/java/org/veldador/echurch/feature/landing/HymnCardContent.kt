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
        Row(baseModifier.fillMaxWidth(), startArrangement, centerVertically) {
            Icon(Icons.Filled.MusicNote, null, baseModifier.size(16f.dp), styles.primary)
            Spacer(baseModifier.width(6f.dp))

            val __divTalkingHymnLabel = "HYMN OF THE WEEK"
            val __divTalkingHymnLabelColor = styles.primary
            val __divTalkingHymnLabelTypography = MaterialTheme.typography.labelSmall
            val __divTalkingHymnLabelLetterSpacing = 1.5.sp
            Text(__divTalkingHymnLabel, color = __divTalkingHymnLabelColor, fontWeight = FontWeight.Bold, letterSpacing = __divTalkingHymnLabelLetterSpacing, style = __divTalkingHymnLabelTypography)
            // Placed between the label and the pill, so the pill, when present, is the last child in
            // the header row.
            Spacer(baseModifier.weight(1.0F, true))

            val __divTalkingHymnalRefRaw = hymn.hymnalRef
            val ref = __divTalkingHymnalRefRaw?.takeUnless { it.isBlank() }
            if (ref != null) {
                Pill(ref, styles.primary.copy(alpha = 0.12F), styles.primary)
            }
        }

        val gap = 10f
        Spacer(baseModifier.height(gap.dp))

        // A null title becomes "", so the title line is always emitted.
        val __divHymnTitle = hymn.title ?: ""
        val __divHymnTitleColor = styles.onSurface
        val __divHymnTitleTypography = MaterialTheme.typography.titleMedium
        Text(__divHymnTitle, color = __divHymnTitleColor, fontWeight = FontWeight.Bold, style = __divHymnTitleTypography)

        val __divHymnAuthorRaw = hymn.author
        val authorChunk = __divHymnAuthorRaw?.takeUnless { it.isBlank() }

        val __divHymnYearCastToInt = hymn.year?.toString()
        // meta is built from author and year with " · " as the separator, and either may be null.
        // When it is blank, the by-line is skipped.
        val meta = listOfNotNull(authorChunk, __divHymnYearCastToInt).joinToString(" · ")
        if (!meta.isBlank()) {
            val __divHymnerText = "by ".plus(meta)
            val __divHymnerColor = styles.onSurfaceVariant
            Text(__divHymnerText, color = __divHymnerColor, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodySmall)
        }

        val __divAudioUrlRaw = hymn.audioUrl
        val audioUrl = __divAudioUrlRaw?.takeUnless { it.isBlank() }
        // The audio row is drawn only inside this if, so a missing or blank audioUrl leaves
        // nothing behind.
        if (audioUrl != null) {
            Spacer(baseModifier.height(12f.dp))
            Row(baseModifier, startArrangement, centerVertically) {
                AudioPlayButton(audioUrl)
                Spacer(baseModifier.width(gap.dp))
                val __divListenText = "Listen to this hymn"
                val __divListenColor = styles.onSurfaceVariant
                Text(__divListenText, color = __divListenColor, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

}
