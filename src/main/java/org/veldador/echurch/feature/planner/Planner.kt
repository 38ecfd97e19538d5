/*
 * Draws the planner board and its sheets from one PlannerViewModel. PlannerScreen loads saved data
 * once, then lays out the board and three overlays driven by state: a detail sheet held in the
 * screen's own detailTask state, an editor sheet shown while vm.sheetOpen is set, and an alert
 * shown while vm.writeError is set. The board lists each status from vm.statuses with a counted
 * header and its tasks; a card tap opens the detail, and the card menu edits, moves or deletes
 * through the view model. The helpers at the end pick a date and time through platform dialogs,
 * color priorities and format ISO times in the device zone.
 */
package org.veldador.echurch.feature.planner

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.feature.common.SectionScaffold

/** My Planner: the board of the member's tasks by status, with the task sheet and the detail sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlannerScreen(onBack: () -> Unit, vm: PlannerViewModel = hiltViewModel()) {
    // Keyed on vm, so the saved data is loaded once per view model instance.
    LaunchedEffect(vm) { vm.loadSavedBlobAction() }
    // Held with remember, not in the view model, so the open detail sheet is lost if the screen is
    // recreated while the editor's open state, kept in the view model, is not.
    val detailTask = remember { mutableStateOf<PlannerTaskDto?>(null) }
    SectionScaffold("My Planner", onBack, actions = { TextButton(onClick = OpenNewAction(vm), content = NewTaskButtonContent) }) {
        PlannerContent(vm, detailTask)
    }
    // onEdit clears the detail task before openEdit, so the detail sheet closes as the editor
    // sheet opens and the two are not stacked.
    detailTask.value?.let { t ->
        ModalBottomSheet(onDismissRequest = { detailTask.value = null }) {
            TaskDetailContent(t, vm, onClose = { detailTask.value = null }, onEdit = { detailTask.value = null; vm.openEdit(t) })()
        }
    }
    if (vm.sheetOpen) {
        ModalBottomSheet(onDismissRequest = vm::closeSheet) { TaskEditorContent(vm, LocalContext.current) }
    }
    // While writeError is set the dialog stays up; both dismissing it and OK go through the view
    // model's dismiss actions.
    vm.writeError?.let {
        AlertDialog(
            onDismissRequest = DismissWriteErrorAction(vm),
            confirmButton = { TextButton(onClick = DismissWriteErrorHandler(vm)) { OkButtonContent() } },
            title = { Text("Not saved") },
            text = { OfflineMessageText(it) },
        )
    }
}

/** The four status columns, each headed by its count; a tap on a card opens its detail. */
@Composable
internal fun ColumnScope.PlannerContent(vm: PlannerViewModel, detailTask: MutableState<PlannerTaskDto?>) {
    // Read once so the null check below smart-casts.
    val error = vm.error
    // The spinner and the full-screen error show only when there are no tasks; once tasks exist, a
    // failed or running refresh keeps the board and only adds the linear bar.
    when {
        vm.loading && vm.tasks.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        error != null && vm.tasks.isEmpty() -> Column(
            Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            OfflineMessageText(error)
            Button(onClick = RefreshAndSyncAction(vm), content = RetryButtonContent)
        }
        else -> {
            if (vm.refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                // Each status adds a header and then either one placeholder or its tasks; the
                // "status:" and "empty:" prefixes keep those keys distinct from each other per
                // status.
                for ((status, label) in vm.statuses) {
                    item(key = "status:$status") { ItemLabelCountRow(label, vm, status) }
                    val list = vm.tasksFor(status)
                    if (list.isEmpty()) item(key = "empty:$status", content = EmptyStateContent)
                    else items(list.size, ItemKeyLambda<PlannerTaskDto>({ it.uuid }, list), ItemContentTypeLambda(NullResultFunction, list)) {
                        PlannerTaskRow(list, it, vm, detailTask)
                    }
                }
            }
        }
    }
}

@Composable
internal fun TaskCard(task: PlannerTaskDto, vm: PlannerViewModel, onClick: () -> Unit) {
    // Each card owns its menu flag, so opening one card's menu leaves the others closed.
    val menu = remember { mutableStateOf(false) }
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(12.dp), content = TaskCardContent(task, menu, vm))
    }
}

/** The card's overflow menu: edit, move to each other status, delete. */
@Composable
internal fun TaskActionsMenu(vm: PlannerViewModel, task: PlannerTaskDto, menu: MutableState<Boolean>) {
    DropdownMenuItem(text = { Text("Edit") }, onClick = { menu.value = false; vm.openEdit(task) })
    // Every status except the task's current one gets a move entry, so with N statuses there are
    // N−1; each entry closes the menu before acting.
    for ((status, label) in vm.statuses) {
        if (status != task.status) DropdownMenuItem(text = { Text("Move to $label") }, onClick = { menu.value = false; vm.move(task, status) })
    }
    DropdownMenuItem(text = { Text("Delete") }, onClick = { menu.value = false; vm.delete(task) })
}

@Composable
internal fun Chip(text: String, color: Color) {
    // The background is the text color at 12 percent alpha, so each chip is tinted in its own
    // color.
    Surface(color = color.copy(alpha = 0.12f), shape = RoundedCornerShape(8.dp)) {
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
internal fun DetailRow(label: String, value: String) {
    Row(Modifier.padding(vertical = 3.dp)) {
        // A fixed 96 dp label column lines up the values of consecutive rows.
        Text(label, Modifier.width(96.dp), MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Text(value, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A labelled drop-down over [options] (wire value to label) showing the label of [current]. */
@Composable
internal fun Picker(label: String, options: List<Pair<String, String>>, current: String, onSelect: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    Column {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Box {
            OutlinedButton(onClick = { open.value = true }, modifier = Modifier.fillMaxWidth()) {
                // Shows the label whose wire value equals current; a value not among the options
                // is shown raw.
                DropdownButtonContent(options.firstOrNull { it.first == current }?.second ?: current)
            }
            DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) { OptionsMenuContent(options, onSelect, open) }
        }
    }
}

/** The date dialog, then the time dialog (12-hour), starting at [initial] or now; hands on the chosen instant. */
internal fun pickDateTime(context: Context, initial: Long?, onPicked: (Long) -> Unit) {
    // Starts from initial when given, otherwise from now.
    val cal = Calendar.getInstance().apply { initial?.let { timeInMillis = it } }
    // The time dialog opens only after a date is set, and the callback runs only after a time is
    // set, so cancelling either dialog hands nothing on.
    DatePickerDialog(context, { _, y, m, d ->
        TimePickerDialog(context, { _, h, min ->
            cal.set(y, m, d, h, min, 0)
            // The six-field set leaves milliseconds alone, so without this the instant would keep
            // the milliseconds of initial or of now.
            cal.set(Calendar.MILLISECOND, 0)
            onPicked(cal.timeInMillis)
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show()
    }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
}

/**
 * Any priority other than the three named ones takes the last, fallback color.
 */
internal fun priorityColor(priority: String): Color = when (priority) {
    "urgent" -> Color(0xFFB91C1C)
    "high" -> Color(0xFFEA580C)
    "low" -> Color(0xFF94A3B8)
    else -> Color(0xFF2563EB)
}

/** An ISO-8601 time with offset in the device zone, e.g. "Mon 3 Mar, 9:30 AM"; other text as it is. */
internal fun formatIso(iso: String): String = runCatching {
    // parse needs an offset; text without one throws, and runCatching returns the input unchanged.
    OffsetDateTime.parse(iso).atZoneSameInstant(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("EEE d MMM, h:mm a", Locale.getDefault()))
}.getOrDefault(iso)
