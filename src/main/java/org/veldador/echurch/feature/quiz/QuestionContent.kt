/*
 * Shows one quiz question as a numbered heading, an optional scripture line and one radio row per
 * option. It holds no state of its own. The chosen option id comes in as selected, and every tap
 * goes out through onSelect, so the caller must pass the new id back for the radio to move.
 */
package org.veldador.echurch.feature.quiz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.QuizQuestionDto

@Composable
fun QuestionContent(
    number: Int,
    question: QuizQuestionDto,
    selected: Int?,
    onSelect: (Int) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(
            text = "Q$number. ${question.question}",
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold,
        )
        // A null or blank reference is skipped entirely, leaving no empty text line.
        question.scriptureReference?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(Modifier.height(8.dp))
        // Options are matched by id, not by list position, so selected must hold an option id;
        // null leaves every radio unselected.
        question.options.forEach { opt ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(opt.id) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the whole row or the radio itself reports the same id, so both paths
                // behave alike.
                RadioButton(selected = selected == opt.id, onClick = { onSelect(opt.id) })
                Spacer(Modifier.width(4.dp))
                Text(text = opt.text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
