/*
 * Builds the scrollable detail view of one task as a composable lambda: a header with priority
 * bar, title and status chip, an optional overdue chip, labelled detail rows, optional notes, and
 * Edit, Delete and Close buttons. Recurrence and alert-type labels are looked up in the view
 * model's recurrences and alertTypes pair lists. Edit and Close call the caller's callbacks
 * directly, while Delete calls onClose first and then asks the view model to delete the task.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PlannerTaskDto

internal fun TaskDetailContent(
    dto: PlannerTaskDto,
    vm: PlannerViewModel,
    onClose: () -> Unit,
    onEdit: () -> Unit,
): @Composable () -> Unit = {
        Column(modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
            val task = dto

            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(28.dp)
                        .background(priorityColor(task.priority), RoundedCornerShape(2.dp))
                )

                Spacer(modifier = Modifier.width(10.dp))

                // Weight 1 lets a long title take the row's free width, so the status chip stays
                // visible at the end.
                Text(
                    text = task.title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )

                Spacer(Modifier.width(8.dp))
                Chip(task.statusLabel, MaterialTheme.colorScheme.primary)
            }
            // The overdue chip sits on its own line under the header, after an 8dp gap.
            if (task.isOverdue) {
                Spacer(Modifier.height(8.dp))
                Chip("Overdue", Color(0xFFC2410C))
            }

            Spacer(Modifier.height(14.dp))

            DetailRow("Priority", task.priorityLabel)
            // Unlike the card, the missing-category fallback here is capitalised as "General".
            DetailRow("Category", task.category ?: "General")
            // Due and start rows appear only when their timestamp is non-null.
            task.dueAt?.let { DetailRow("Due", formatIso(it)) }
            task.startAt?.let { DetailRow("Starts", formatIso(it)) }
            // Recurrence "none" hides the row; otherwise the first pair whose first matches gives
            // the label, and an unmatched value such as "weekly" is shown raw.
            if (task.recurrence != "none") {
                val recurLabel = vm.recurrences.firstOrNull { it.first == task.recurrence }
                    ?.second ?: task.recurrence
                DetailRow("Repeat", recurLabel)
            }

            // A set remindAt is shown formatted; otherwise the row shows the alert-type label,
            // found like the recurrence one and falling back to the raw type.
            if (task.hasReminder) {
                val alertLabel = vm.alertTypes.firstOrNull { it.first == task.alertType }
                    ?.second ?: task.alertType
                // Any alert type other than exactly "alarm" is titled Reminder here.
                val remindLabel = if (task.alertType == "alarm") "⏰ Alarm" else "🔔 Reminder"
                val timeLabel = task.remindAt?.let { formatIso(it) } ?: alertLabel
                DetailRow(remindLabel, timeLabel)
            }

            // Null, empty and whitespace-only descriptions all skip the Notes section and its
            // spacing.
            if (!task.description.isNullOrBlank()) {
                Spacer(Modifier.height(14.dp))
                Text(
                    text = "Notes",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    text = task.description,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(Modifier.height(20.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Both buttons have weight 1, so they split the row's width evenly.
                Button(
                    onClick = onEdit,
                    modifier = Modifier.weight(1f),
                    content = {
                        Text("Edit")
                    },
                )
                // onClose runs before vm.delete, so the caller's close callback happens before the
                // delete request reaches the view model.
                OutlinedButton(
                    onClick = {
                        onClose()
                        vm.delete(task)
                    },
                    modifier = Modifier.weight(1f),
                    content = {
                        Text("Delete")
                    },
                )
            }
            Spacer(Modifier.height(6.dp))
            // Close only calls onClose and does nothing to the task.
            TextButton(
                onClick = onClose,
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text("Close")
                },
            )
            Spacer(Modifier.height(8.dp))
        }
}
