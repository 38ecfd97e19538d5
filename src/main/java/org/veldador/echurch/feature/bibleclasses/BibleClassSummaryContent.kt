/*
 * Lays out one side of a class summary from a BibleClassSideDto. A header row puts the title and
 * note on the left and the total on the right. Below it, shown only for a positive total, are the
 * male and female counts with their percentages and a ProportionBar.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BibleClassSideDto

/**
 * One side of a class summary card: the title with an optional note, the bold total
 * and, when there are members, the male/female split with a proportion bar.
 */
@Composable
fun BibleClassSummaryContent(
    side: BibleClassSideDto,
    accent: Color,
    title: String,
    note: String?,
) {
    // Read once so the note and both count labels share the same muted colour.
    val textSecondary = MaterialTheme.colorScheme.onSurfaceVariant
    Column(
        modifier = Modifier.padding(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives this column all the width the total does not use, which pushes the
            // total to the row's right edge.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                Text(
                    title.uppercase(),
                    style = MaterialTheme.typography.labelMedium,
                    color = accent,
                    fontWeight = FontWeight.Bold,
                )
                // Only null hides the note; an empty string still adds a Text.
                if (note != null) {
                    Text(note, style = MaterialTheme.typography.labelSmall, color = textSecondary)
                }
            }
            Text(
                "${side.total}",
                style = MaterialTheme.typography.headlineSmall,
                color = accent,
                fontWeight = FontWeight.Bold,
            )
        }
        // With a total of zero the card shows only the header, so an empty side gets no split and
        // no bar.
        if (side.total > 0) {
            Spacer(Modifier.height(10.dp))
            // SpaceBetween pins the male label to the left edge and the female label, worded in
            // mirror order, to the right edge.
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                Text(
                    "Male ${side.male} (${side.malePct}%)",
                    style = MaterialTheme.typography.labelSmall,
                    color = textSecondary,
                )
                Text(
                    "${side.female} (${side.femalePct}%) Female",
                    style = MaterialTheme.typography.labelSmall,
                    color = textSecondary,
                )
            }
            Spacer(Modifier.height(4.dp))
            // The percentages come from the DTO as given and are not derived here from male,
            // female or total; only malePct reaches the bar.
            ProportionBar(malePct = side.malePct)
        }
    }
}
