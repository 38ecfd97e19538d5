/*
 * Renders one budget line of a planning board as a row, with the label and the estimated and
 * actual amounts on the left and a delete button on the right. Both amounts go through money
 * before display. A delete click goes through a companion helper, which checks the view model's
 * busy flag before asking it to delete the line by id.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PlanningBudgetDto

class BudgetLineContent(
    private val vm: EventPlanningViewModel,
    private val budget: PlanningBudgetDto,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val b = budget
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left after the icon button, so a long
            // label cannot push the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = b.label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
                Text(
                    text = "Est ${money(b.estimated)}  ·  Act ${money(b.actual)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The click captures this row's budget line, so the id that is sent is the id of the
            // line shown here.
            IconButton(onClick = { deleteBudgetLine(vm, b) }) {
                Icon(imageVector = Icons.Filled.Delete, contentDescription = "Delete budget line")
            }
        }
    }

    companion object {
        // Ignored while another request is running.
        private fun deleteBudgetLine(vm: EventPlanningViewModel, b: PlanningBudgetDto) {
            if (vm.busy) {
                return
            }
            vm.deleteBudget(b.id)
        }
    }
}
