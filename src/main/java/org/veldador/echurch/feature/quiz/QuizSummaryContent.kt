/*
 * Renders a quiz summary card with a title, an optional description, a row of chips for
 * difficulty, question count and time limit, and an optional best-score line. Absent values are
 * left out rather than shown as placeholders.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.QuizSummaryDto

@Composable
fun QuizSummaryContent(q: QuizSummaryDto) {
    Column(Modifier.padding(16.dp)) {
        Text(text = q.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        // Blank descriptions are treated like missing ones, and the spacer sits inside the let so
        // no gap is left behind.
        q.description?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(4.dp))
            Text(text = it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            q.difficultyLabel?.let { Chip(it) }
            // Question count is the only chip that always appears.
            Chip("${q.questionCount} questions")
            // Integer division drops leftover seconds: 90 shows "1 min", and anything under 60
            // shows "0 min".
            q.timeLimitSeconds?.let { Chip("${it / 60} min") }
        }
        q.bestScore?.let {
            Spacer(Modifier.height(6.dp))
            Text(
                "Best score: $it",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
