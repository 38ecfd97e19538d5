/*
 * Lays out one form submission inside a column: a bold title, an optional submitted date, then
 * each answer as a question label above its value. Typography and colours come from MaterialTheme,
 * so the content follows the surrounding theme.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.FormSubmissionDto

internal class SubmissionDetailContent(private val s: FormSubmissionDto) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val text = MaterialTheme.typography
        val colors = MaterialTheme.colorScheme
        // Falls back to "Form" when the form has no title.
        Text(text = s.form.title ?: "Form", color = colors.onSurface, fontWeight = FontWeight.Bold, style = text.titleSmall)
        val submittedAt = s.submittedAt
        if (submittedAt != null) {
            // The spacer is added only with the date, so no gap is left when submittedAt is null.
            Spacer(modifier = Modifier.height(2.dp))
            // take(10) keeps at most the first 10 characters; a shorter string is shown whole.
            Text(text = submittedAt.take(10), color = colors.onSurfaceVariant, style = text.labelSmall)
        }
        Spacer(modifier = Modifier.height(10.dp))
        for (ans in s.answers) {
            // A missing question shows as an empty label.
            Text(text = ans.question ?: "", color = colors.onSurfaceVariant, style = text.labelSmall)
            val raw = ans.value
            // Null, empty or whitespace-only values show a dash, so no answer row is left blank.
            val display = if (raw == null || raw.isBlank()) "—" else raw
            Text(text = display, color = colors.onSurface, style = text.bodyMedium)
            // Added after every answer, the last included.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
