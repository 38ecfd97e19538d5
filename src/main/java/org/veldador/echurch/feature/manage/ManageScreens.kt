/*
 * Compose screens for the manage section: a managers list with an access editor, driven by
 * ManagerViewModel, and a list of weeks with a week editor, driven by ManageOutlookViewModel. Each
 * top-level screen reads the view model's pane. In the Edit pane, the system back key calls
 * backToList instead of leaving the screen. The small pieces at the top (header row, dismissable
 * banner, empty and retry notes, removable card, add button and day menu) are shared by both
 * features. Revoking a manager and deleting a week each wait in a locally remembered dialog
 * target, and only the dialog's confirm button reaches the view model.
 */
package org.veldador.echurch.feature.manage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.designsystem.TimeField
import org.veldador.echurch.core.network.ManageOutlookActivityDto
import org.veldador.echurch.core.network.ManageOutlookSummaryDto
import org.veldador.echurch.core.network.ManagerDto
import org.veldador.echurch.feature.notebook.RichTextEditor

/** A pane's title row: back arrow, title and a one-line subtitle. */
@Composable
internal fun ManageHeader(title: String, subtitle: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // onBack is whatever the caller passes. The week editor gets vm::backToList, so its arrow
        // returns to the list. The list panes get the screen's own onBack.
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Column {
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A notice or error message with a dismiss button. */
@Composable
internal fun Banner(text: String, isError: Boolean = false, onDismiss: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The same Banner serves notices and errors: isError picks errorContainer, otherwise
    // secondaryContainer.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        color = if (isError) colors.errorContainer else colors.secondaryContainer,
    ) {
        Row(Modifier.padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all the width left over after the OK button, so a long
            // message wraps instead of pushing the button out of the row.
            Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onDismiss) { Text("OK") }
        }
    }
}

/**
 * Muted text for an empty list, for example "No managers yet." in ManagerList.
 */
@Composable
internal fun EmptyNote(text: String) {
    Text(text, Modifier.padding(24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
}

/**
 * An error-coloured message with a Retry button. ManagerList shows it for an ErrorResult and wires
 * Retry to vm.refresh().
 */
@Composable
internal fun RetryNote(text: String, onRetry: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = onRetry) { Text("Retry") }
    }
}

/** The intro field of the week editor. */
@Composable
internal fun RichField(label: String, state: String, onChange: (String) -> Unit, hint: String, controller: RichTextEditor, onFocusChange: (Boolean) -> Unit) {
    // Focus changes are reported to the caller as a plain Boolean through onFocusChange.
    OutlinedTextField(
        state, onChange, Modifier.fillMaxWidth().onFocusChanged { onFocusChange(it.isFocused) },
        label = { Text(label) }, placeholder = { Text(hint) }, minLines = 2,
    )
}

/** The rich-text controller of the focused notice or intro field. */
typealias NoticeFocus = RichTextEditor

/** An activity or notice of the week as a card with its Remove button. */
@Composable
internal fun RowCard(onRemove: () -> Unit, content: @Composable () -> Unit) {
    // Positional Surface arguments: modifier, shape, then a colour of surfaceVariant at half
    // alpha.
    Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp), RoundedCornerShape(12.dp), MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)) {
        // RemovableItemContent(content, onRemove) returns a composable function, which the
        // trailing () invokes right away inside the Surface.
        RemovableItemContent(content, onRemove)()
    }
}

/** The button that adds an activity or a notice. */
@Composable
internal fun AddRow(label: String, onClick: () -> Unit) {
    // OutlinedButtonLabel(label) returns a function of the button's RowScope, which is called here
    // with this.
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { OutlinedButtonLabel(label)(this) }
}

/**
 * The order is the day numbering: index 0 is day 1 (Monday) and index 6 is day 7 (Sunday).
 */
private val DAYS = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

/** The day of an activity, 1 (Monday) to 7 (Sunday), picked from a menu. */
@Composable
internal fun DayPicker(day: Int, onDay: (Int) -> Unit) {
    // Whether the menu is open is remembered across recompositions and starts closed.
    val open = remember { mutableStateOf(false) }
    Box {
        // getOrElse keeps an out-of-range day from throwing: day 0 looks up index -1 and shows
        // "Day 0", and day 9 shows "Day 9".
        OutlinedButton(onClick = { open.value = true }) { Text(DAYS.getOrElse(day - 1) { "Day $day" }) }
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
            // Picking "Wednesday" (index 2) closes the menu and reports day 3.
            DAYS.forEachIndexed { i, name -> DropdownMenuItem(text = { Text(name) }, onClick = { open.value = false; onDay(i + 1) }) }
        }
    }
}

/** One activity's fields: day, time, title and person (OutlookActivityRow.java's compiled form, in Kotlin). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun OutlookActivityRow(row: ManageOutlookActivityDto, viewModel: ManageOutlookViewModel, index: Int) {
    // Each callback is remembered under (viewModel, index), so recompositions reuse one instance
    // and a new one is built only when the row's index or view model changes. DayPickerCallback is
    // cast to the (Int) -> Unit that DayPicker takes, which is what the UNCHECKED_CAST suppression
    // covers.
    DayPicker(row.dayOfWeek, remember(viewModel, index) { DayPickerCallback(viewModel, index) } as (Int) -> Unit)
    // A null timeLabel shows as an empty field.
    TimeField(row.timeLabel ?: "", remember(viewModel, index) { ActivityTimeEditHandler(viewModel, index) }, "Time")
    // A null title shows as empty. Edits go to a handler bound to this row's index.
    OutlinedTextField(row.title ?: "", remember(viewModel, index) { ActivityTitleEditHandler(viewModel, index) }, Modifier.fillMaxWidth(), label = { Text("Activity") }, singleLine = true)
    // A null personnel value shows as empty.
    OutlinedTextField(row.personnel ?: "", remember(viewModel, index) { ActivityEditHandler(viewModel, index) }, Modifier.fillMaxWidth(), label = { Text("Person (optional)") }, singleLine = true)
}

/** The week's services, which this editor leaves alone (ServicesCountNote.java's text). */
@Composable
internal fun OutlookEditorRows(vm: ManageOutlookViewModel) {
    // The noun follows the count: 1 gives "1 Divine Service entry", and 0 or 3 give "entries".
    Text(
        "This week also has " + vm.servicesCount + " Divine Service " + (if (vm.servicesCount == 1) "entry" else "entries") +
            ", with preachers, liturgists and readings. Those are edited on the website and are left untouched when you save here.",
        Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
fun ManagersScreen(onBack: () -> Unit) {
    // The view model comes from Hilt, and its state flow is collected as Compose state, so each
    // new value recomposes the screen.
    val vm: ManagerViewModel = hiltViewModel()
    val state by vm.state.collectAsState()
    // The handler is enabled only in the Edit pane. From the list pane, back falls through to the
    // enclosing navigation.
    BackHandler(vm.pane == ManageMode.Edit) { vm.backToList() }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        ManagersScreenContent(vm, onBack, state)
    }
}

@Composable
internal fun ManagerList(vm: ManagerViewModel, state: DataMarker<ManagersUi>, onBack: () -> Unit) {
    // The manager waiting for revoke confirmation. Null means no dialog is shown.
    val confirmRevoke = remember { mutableStateOf<ManagerDto?>(null) }
    // ui is non-null only for a SuccessResult. In the idle and error states the list renders only
    // the header, banners and spinner or retry.
    val ui = (state as? SuccessResult)?.data
    // The effect restarts whenever ui changes. It hands its own coroutine scope, the current
    // pickerBehind(ui) result and the view model to WriteSettledCoroutine.
    LaunchedEffect(ui) { if (ui != null) WriteSettledCoroutine(this, vm.pickerBehind(ui), vm) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item { ManageHeader("Managers", "Who may manage which parts of the church's app", onBack) }
        // The notice and the error each get their own banner. Dismissing one sets only that
        // property back to null.
        vm.notice?.let { item { Banner(it) { vm.notice = null } } }
        vm.error?.let { item { Banner(it, true) { vm.error = null } } }
        // An ErrorResult shows its message with a Retry that calls vm.refresh().
        if (state is ErrorResult) item { RetryNote(state.error.message) { vm.refresh() } }
        // DataIdle shows a centred spinner.
        if (state is DataIdle) item { Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() } }
        if (ui != null) {
            // Maps each area key to its label for the manager cards. With associate, a repeated
            // key keeps the label of its last area.
            val labels = ui.areas.associate { it.key to it.label }
            // A null managers list is handled apart from an empty one: null renders
            // ManageItemContent, while an empty list shows the header and "No managers yet.".
            if (ui.managers == null) item { Box(Modifier.padding(horizontal = 16.dp)) { ManageItemContent(ui)(this@item) } }
            ui.managers?.let { managers ->
                item { Box(Modifier.padding(horizontal = 16.dp)) { with(CurrentManagersHeader) { invoke() } } }
                if (managers.isEmpty()) item { EmptyNote("No managers yet.") }
                // Keys are user ids, so each card keeps its state when the list reorders.
                // LazyColumn requires the keys to be unique.
                items(managers, key = { it.userId }) { m ->
                    Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp), RoundedCornerShape(14.dp), MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)) {
                        // confirmRevoke is passed in so the card can set a manager and open the
                        // dialog below.
                        ManagerCardContent(m, labels, vm, confirmRevoke)()
                    }
                }
            }
            item {
                // The field shows vm.search, and each edit goes to vm.onSearch.
                OutlinedTextField(vm.search, vm::onSearch, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text("Find a member to appoint") }, placeholder = { Text("Search members by name, email or phone") }, singleLine = true)
            }
            // This is the same pickerBehind(ui) check that the effect above receives.
            if (vm.pickerBehind(ui)) item { Box(Modifier.padding(horizontal = 16.dp)) { PendingChangeNoticeItem() } }
            val candidates = vm.candidatesFor(ui)
            if (candidates.isEmpty()) item { Box(Modifier.padding(horizontal = 16.dp)) { MemberSearchEmptyContent(vm) } }
            // The "c" prefix keeps candidate keys from colliding with the manager userId keys in
            // the same LazyColumn.
            items(candidates, key = { "c" + it.memberId }) { c -> Box(Modifier.padding(horizontal = 16.dp)) { CandidateItem(c, vm) } }
        }
    }
    // The dialog sits outside the LazyColumn. Confirm revokes by userId and then clears the
    // target; dismiss and Cancel only clear it.
    confirmRevoke.value?.let { m ->
        AlertDialog(
            onDismissRequest = { confirmRevoke.value = null },
            confirmButton = { TextButton(onClick = { vm.revoke(m.userId); confirmRevoke.value = null }) { Text("Revoke") } },
            dismissButton = { TextButton(onClick = { confirmRevoke.value = null }) { Text("Cancel") } },
            title = { Text("Revoke all access?") },
            text = { Text(m.name + " will lose every delegated task immediately.") },
        )
    }
}

@Composable
internal fun ManagerEditor(vm: ManagerViewModel, state: DataMarker<ManagersUi>, onBack: () -> Unit) {
    // The editor lists no areas until the state is a SuccessResult.
    val areas = (state as? SuccessResult)?.data?.areas.orEmpty()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // A null editingUserId means a new appointment; otherwise existing access is being edited.
        item { ManageHeader(vm.editingName, if (vm.editingUserId == null) "Appoint as a manager" else "Edit access", onBack) }
        vm.error?.let { item { Banner(it, true) { vm.error = null } } }
        item { Box(Modifier.padding(horizontal = 16.dp)) { with(ItemDividerContent) { invoke() } } }
        items(areas, key = { it.key }) { area ->
            val expanded = remember { mutableStateOf(true) }
            Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp), RoundedCornerShape(14.dp), MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)) {
                // Each area card is told whether its key is among vm.pickedAreas. Its expanded
                // flag starts true and is remembered per item.
                AreaCardContent(area.key in vm.pickedAreas, area, vm, expanded)
            }
        }
        // PlannerViewModel.java's text: the picked areas with no task ticked.
        val empty = vm.emptyAreas(areas)
        // For example, ["Youth"] gives "Youth has no task ticked, so it grants nothing yet.", and
        // ["Youth", "Music"] gives "Youth, Music have no task ticked, so they grant nothing yet.".
        if (empty.isNotEmpty()) item {
            Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp), RoundedCornerShape(14.dp), MaterialTheme.colorScheme.errorContainer) {
                Text(
                    empty.joinToString(", ") + (if (empty.size == 1) " has" else " have") + " no task ticked, so " + (if (empty.size == 1) "it grants" else "they grant") + " nothing yet.",
                    Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        item {
            // The button is disabled while vm.saving is true, so repeated taps cannot start
            // overlapping saves.
            Button(onClick = vm::save, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), enabled = !vm.saving) {
                Text(if (vm.saving) "Saving…" else "Save access")
            }
        }
    }
}

@Composable
fun OutlookAdminScreen(onBack: () -> Unit) {
    val vm: ManageOutlookViewModel = hiltViewModel()
    // Keyed on Unit, load() runs when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { vm.load() }
    BackHandler(vm.pane == ManageViewMode.Edit) { vm.backToList() }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // The editor's back action is vm::backToList, the same call the BackHandler makes.
        if (vm.pane == ManageViewMode.Edit) OutlookEditor(vm, vm::backToList) else OutlookList(vm, onBack)
    }
}

@Composable
internal fun OutlookList(vm: ManageOutlookViewModel, onBack: () -> Unit) {
    // The week waiting for delete confirmation. Null means no dialog.
    val confirmDelete = remember { mutableStateOf<ManageOutlookSummaryDto?>(null) }
    // "New week" calls startNew. The Scaffold's padding is passed to the content so the list
    // respects the scaffold's insets.
    Scaffold(floatingActionButton = { ExtendedFloatingActionButton(text = { Text("New week") }, icon = { Icon(Icons.Filled.Add, null) }, onClick = vm::startNew) }) { pad ->
        ManageScreenContent(onBack, vm, confirmDelete, pad)
    }
    // Confirm deletes by the week's id and then closes the dialog; dismiss and Cancel only close
    // it.
    confirmDelete.value?.let { w ->
        AlertDialog(
            onDismissRequest = { confirmDelete.value = null },
            confirmButton = { TextButton(onClick = { vm.delete(w.id.orEmpty()); confirmDelete.value = null }) { Text("Delete") } },
            dismissButton = { TextButton(onClick = { confirmDelete.value = null }) { Text("Cancel") } },
            title = { Text("Delete this week?") },
            text = { Text("The sheet and everything on it goes. This cannot be undone.") },
        )
    }
}

@Composable
internal fun OutlookEditor(vm: ManageOutlookViewModel, onBack: () -> Unit) {
    // intro is one controller for the editor's lifetime. focused holds the rich-text controller
    // that currently has focus, or null, and both are handed to the form and the notice rows.
    val intro = remember { RichTextEditor() }
    val focused = remember { mutableStateOf<RichTextEditor?>(null) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item { with(ManageHeaderItem(vm, onBack)) { Content() } }
        // The load error banner appears only while vm.loadError is non-null.
        vm.loadError?.let { item { with(ErrorBannerItem(it, vm)) { Content() } } }
        item { WeekEditorForm(vm, intro, focused) }
        // The services item is added only when the week has at least one service.
        if (vm.servicesCount > 0) item { OutlookEditorItem(vm) }
        item { Box(Modifier.padding(horizontal = 16.dp)) { with(WeekDayHeaderItem) { Item() } } }
        val activities = vm.activities
        // Activity rows are laid out by position without keys, so per-item state follows the index
        // rather than the activity.
        items(activities.size) { i -> OutlookRowItem(activities, vm)(this, i) }
        item { AddRowContent(vm) }
        item { Box(Modifier.padding(horizontal = 16.dp)) { with(NoticesHeader) { invoke() } } }
        val notices = vm.notices
        // Notice rows are also laid out by index and share the focused holder with the intro
        // field.
        items(notices.size) { i -> NoticeRowItem(notices, i, vm, focused) }
        item { AddNoticeRowContent(vm)(this) }
        item { ManagerEditorContent(vm) }
    }
}
