/*
 * Builds one task's card body as a ColumnScope lambda: a priority-coloured bar, the title, a due,
 * category and priority subtitle, optional reminder and overdue chips, and an overflow button with
 * an actions menu. It is a plain function, so callers invoke it and pass the result to a
 * column-based container. The caller owns the menu flag: the button sets it to true, dismissal
 * sets it to false, and the same state goes to TaskActionsMenu with the view model and task.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PlannerTaskDto

internal fun TaskCardContent(
    dto: PlannerTaskDto,
    menu: MutableState<Boolean>,
    vm: PlannerViewModel,
): @Composable ColumnScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
        // A 4 by 38 dp bar coloured by priorityColor of the task's priority.
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(38.dp)
                .background(priorityColor(dto.priority), RoundedCornerShape(2.dp))
        )
        Spacer(modifier = Modifier.width(10.dp))

        // Weight 1 gives the text column all the width left after the bar, spacer and menu button.
        Column(modifier = Modifier.weight(1f)) {
            val task = dto
            val title = task.title

            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )

            // The due time appears only when set, and a null category reads "general"; e.g. no due
            // date, no category and priority label High gives "general · High".
            val subtitle = buildString {
                task.dueAt?.let { append("🕐 ${formatIso(it)}   ") }
                append("${task.category ?: "general"} · ${task.priorityLabel}")
            }
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )

            // The 4dp gap and chip row are added only when at least one chip will show.
            if (task.hasReminder || task.isOverdue) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    if (task.hasReminder) {
                        // Only an alert type of exactly "alarm" shows the alarm label; any other
                        // value shows Notify.
                        val label = if (task.alertType == "alarm") "⏰ Alarm" else "🔔 Notify"
                        Chip(label, Color(0xFFB91C1C))
                    }
                    if (task.isOverdue) {
                        Chip("Overdue", Color(0xFFC2410C))
                    }
                }
            }
        }

        Box {
            IconButton(
                onClick = { menu.value = true },
                content = {
                    Text("⋮")
                },
            )
            DropdownMenu(
                expanded = menu.value,
                onDismissRequest = {
                    menu.value = false
                },
            ) {
                TaskActionsMenu(vm = vm, task = dto, menu = menu)
            }
        }
        }
}
