/*
 * Draws one leaderboard row in a lazy list from the entry at the given index in the view model's
 * leaderboard. The row holds a tinted circular rank badge, the name filling the leftover width,
 * and a score and percentage label, with a divider below. The index must lie within the
 * leaderboard's bounds.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One leaderboard row: rank badge, name (or "Member" when blank), "score/total · pct%" on the
 * right, followed by a divider. Reads the entry at [index] from [QuizViewModel.leaderboard].
 */
class LeaderboardItemContent(
    private val vm: QuizViewModel,
) {
    /**
     * Declared as an operator on LazyItemScope so an instance can be called like item content with
     * just an index.
     */
    @Composable
    @Suppress("ComposableNaming")
    operator fun LazyItemScope.invoke(index: Int) {
        val entry = vm.leaderboard[index]
        // The percentage uses "%.0f", which rounds to a whole number, so 54.6 shows as 55.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rank badge: a small circle tinted with the primary color.
            Box(
                modifier = Modifier.size(30.dp).clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)),
                contentAlignment = Alignment.Center,
            ) { Text(entry.rank.toString(), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium) }
            Spacer(Modifier.width(12.dp))
            // weight(1f) lets the name take the spare width, pushing the score label to the right
            // edge. A blank or whitespace-only name shows "Member".
            Text(entry.name.ifBlank { "Member" }, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            // Raw points plus the percentage, e.g. "11/20  ·  55%".
            Text("${entry.score}/${entry.totalPoints}  \u00b7  ${"%.0f".format(entry.percentage)}%", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        }
        // The divider sits outside the padded Row, so it spans the full item width.
        HorizontalDivider()
    }
}
