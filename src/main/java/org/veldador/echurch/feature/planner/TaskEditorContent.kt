/*
 * Renders the task form as a scrollable column whose fields read their values from the view
 * model's f-prefixed properties and send each edit back through its matching on-handler, so the
 * view model holds all form state. A null editingUuid marks a new task and changes both the
 * heading and the save label. The due time goes through a date-time picker that starts at the
 * current value, and both a chosen time and a clear reach the view model only through onDue.
 * Cancel calls closeSheet, while Save calls save and is enabled only when the title is not blank
 * and saving is false.
 */
package org.veldador.echurch.feature.planner

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bottom-sheet body: the new/edit task form backed by [PlannerViewModel].
 */
@Composable
fun TaskEditorContent(viewModel: PlannerViewModel, context: Context) {
    // Vertical scrolling keeps the lower fields and the button row reachable when the form is
    // taller than the space the sheet gets.
    Column(
        Modifier
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = if (viewModel.editingUuid == null) "New task" else "Edit task",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(12.dp))
        OutlinedTextField(
            viewModel.fTitle,
            viewModel::onTitle,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Title") },
            singleLine = true,
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            viewModel.fCategory,
            viewModel::onCategory,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Category") },
            singleLine = true,
        )
        Spacer(Modifier.height(8.dp))
        // Capitalise the first letter of each priority for display.
        val priorityChoices = viewModel.priorities.map { wire ->
            val display = wire.replaceFirstChar { it.uppercase(Locale.ROOT) }
            // Each pair keeps the stored value first for the view model and the display text
            // second, so "high" becomes "high" to "High"; Locale.ROOT gives the same result
            // whatever the device language.
            wire to display
        }
        Picker("Priority", priorityChoices, viewModel.fPriority, viewModel::onPriority)
        Spacer(Modifier.height(8.dp))

        // Due date & time (optional); the button shows the chosen date and time.
        OutlinedButton(
            onClick = { openDueDatePicker(context, viewModel) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With no due time the placeholder shows; otherwise the epoch milliseconds are
            // formatted in the device locale and time zone as abbreviated month, day and year,
            // then 12-hour time with AM or PM.
            val label = viewModel.fDueMillis?.let { ms ->
                "Due: " +
                    SimpleDateFormat("MMM d, yyyy • h:mm a", Locale.getDefault())
                        .format(Date(ms))
            } ?: "Set due date & time"
            Text(label)
        }
        // Clear appears only while a due time is set, so it is never offered for an empty value.
        if (viewModel.fDueMillis != null) {
            TextButton(
                onClick = { clearDue(viewModel) },
            ) {
                Text("Clear")
            }
        }
        Spacer(Modifier.height(8.dp))
        // Without singleLine and with a fixed 90dp height, the description can wrap over several
        // lines inside the box.
        OutlinedTextField(
            viewModel.fDescription,
            viewModel::onDescription,
            modifier = Modifier.fillMaxWidth().height(90.dp),
            label = { Text("Description") },
        )
        Spacer(Modifier.height(8.dp))
        // Alarm, Repeat and Status pass the view model's lists to Picker without the display
        // mapping used for priority.
        Picker("Alarm", viewModel.alertTypes, viewModel.fAlertType, viewModel::onAlertType)
        Spacer(Modifier.height(8.dp))
        Picker("Repeat", viewModel.recurrences, viewModel.fRecurrence, viewModel::onRecurrence)
        Spacer(Modifier.height(8.dp))
        Picker("Status", viewModel.statuses, viewModel.fStatus, viewModel::onStatus)
        Spacer(Modifier.height(6.dp))
        Text(
            "The phone rings at the due time — even offline. Leave Alarm on for a buzzer.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
        Spacer(Modifier.height(16.dp))
        // Cancel/Save share the row equally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(
                onClick = { viewModel.closeSheet() },
                modifier = Modifier.weight(1f),
            ) { Text("Cancel") }
            // A blank or whitespace-only title disables Save, and so does saving being true, so
            // taps are ignored while a save is running.
            Button(
                onClick = { viewModel.save() },
                enabled = viewModel.fTitle.isNotBlank() && !viewModel.saving,
                modifier = Modifier.weight(1f),
            ) { Text(if (viewModel.editingUuid == null) "Save task" else "Save") }
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * The picker starts at the current due time, or null when none is set, and a chosen value goes
 * through setDue.
 */
private fun openDueDatePicker(context: Context, vm: PlannerViewModel) {
    pickDateTime(context, vm.fDueMillis) { ms -> setDue(vm, ms) }
}

/**
 * setDue and clearDue both go through onDue: a millisecond value sets the due time, and null
 * clears it.
 */
private fun setDue(vm: PlannerViewModel, ms: Long) { vm.onDue(ms) }

private fun clearDue(vm: PlannerViewModel) { vm.onDue(null) }
