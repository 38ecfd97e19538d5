/*
 * Renders the header block of a form as a lazy list item: the description, an optional progress
 * bar and a legend for required questions. Progress and the legend appear only when canFill is
 * true. The answered and total counts come from vm.progress for the given dto.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.FormDetailDto

internal class FormDetailItem(
    private val dto: FormDetailDto,
    private val canFill: Boolean,
    private val vm: FormViewModel,
) : (@Composable (LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Column(Modifier) {
            // A null or blank description is skipped together with its spacer.
            dto.description?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(10.dp))
            }
            if (dto.showProgress && canFill) {
                // vm.progress yields the answered and total counts; for example, 3 of 12 answered
                // fills the bar to 0.25.
                val (answered, total) = vm.progress(dto)
                // A zero total would make the fraction 0/0, so both the bar and the count text are
                // left out.
                if (total > 0) {
                    LinearProgressIndicator(
                        progress = { answered.toFloat() / total },
                        Modifier.fillMaxWidth().height(6.dp).clip(CircleShape),
                    )
                    Spacer(Modifier.height(6.dp))
                    Text("$answered of $total answered", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
            // Layout items never count as required questions, and a null question list compares to
            // false, so no legend is shown.
            if (canFill && dto.questions?.any { !it.isLayout && it.required } == true) {
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("*", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
                    Text(" marks a required question", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
