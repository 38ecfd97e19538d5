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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import org.veldador.echurch.core.network.ManageOutlookSummaryDto
import org.veldador.echurch.core.network.ManagerDto
import org.veldador.echurch.feature.notebook.RichTextEditor

/** A pane's title row: back arrow, title and a one-line subtitle. */
@Composable
internal fun ManageHeader(title: String, subtitle: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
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
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        color = if (isError) colors.errorContainer else colors.secondaryContainer,
    ) {
        Row(Modifier.padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onDismiss) { Text("OK") }
        }
    }
}

@Composable
internal fun EmptyNote(text: String) {
    Text(text, Modifier.padding(24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
}

@Composable
internal fun RetryNote(text: String, onRetry: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = onRetry) { Text("Retry") }
    }
}

/** The intro field of the week editor. */
@Composable
internal fun RichField(label: String, hint: String, state: String, onChange: (String) -> Unit, controller: RichTextEditor, onFocusChange: (Boolean) -> Unit) {
    OutlinedTextField(
        state, onChange, Modifier.fillMaxWidth().onFocusChanged { onFocusChange(it.isFocused) },
        label = { Text(label) }, placeholder = { Text(hint) }, minLines = 2,
    )
}

@Composable
fun ManagersScreen(onBack: () -> Unit) {
    val vm: ManagerViewModel = hiltViewModel()
    val state by vm.state.collectAsState()
    BackHandler(vm.pane == ManageMode.Edit) { vm.backToList() }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        ManagersScreenContent(vm, onBack, state)
    }
}

@Composable
internal fun ManagerList(vm: ManagerViewModel, state: DataMarker<ManagersUi>, onBack: () -> Unit) {
    val confirmRevoke = remember { mutableStateOf<ManagerDto?>(null) }
    val ui = (state as? SuccessResult)?.data
    LaunchedEffect(ui) { if (ui != null) WriteSettledCoroutine(this, vm.pickerBehind(ui), vm) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item { ManageHeader("Managers", "Who may manage which parts of the church's app", onBack) }
        vm.notice?.let { item { Banner(it) { vm.notice = null } } }
        vm.error?.let { item { Banner(it, true) { vm.error = null } } }
        if (state is ErrorResult) item { RetryNote(state.error.message) { vm.refresh() } }
        if (state is DataIdle) item { Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() } }
        if (ui != null) {
            val labels = ui.areas.associate { it.key to it.label }
            ui.managers?.let { managers ->
                item { Box(Modifier.padding(horizontal = 16.dp)) { with(CurrentManagersHeader) { invoke() } } }
                if (managers.isEmpty()) item { EmptyNote("No managers yet.") }
                items(managers, key = { it.userId }) { m ->
                    Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp), RoundedCornerShape(14.dp), MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)) {
                        ManagerCardContent(m, labels, vm, confirmRevoke)()
                    }
                }
            }
            item {
                OutlinedTextField(vm.search, vm::onSearch, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text("Find a member to appoint") }, singleLine = true)
            }
            val candidates = vm.candidatesFor(ui)
            if (candidates.isEmpty()) item { Box(Modifier.padding(horizontal = 16.dp)) { MemberSearchEmptyContent(vm) } }
            items(candidates, key = { "c" + it.memberId }) { c -> Box(Modifier.padding(horizontal = 16.dp)) { CandidateItem(c, vm) } }
        }
    }
    confirmRevoke.value?.let { m ->
        AlertDialog(
            onDismissRequest = { confirmRevoke.value = null },
            confirmButton = { TextButton(onClick = { vm.revoke(m.userId); confirmRevoke.value = null }) { Text("Revoke") } },
            dismissButton = { TextButton(onClick = { confirmRevoke.value = null }) { Text("Cancel") } },
            title = { Text("Revoke all of ${m.name}'s access?") },
        )
    }
}

@Composable
internal fun ManagerEditor(vm: ManagerViewModel, state: DataMarker<ManagersUi>, onBack: () -> Unit) {
    val areas = (state as? SuccessResult)?.data?.areas.orEmpty()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item { ManageHeader(vm.editingName, if (vm.editingUserId == null) "Appoint as a manager" else "Edit access", onBack) }
        vm.error?.let { item { Banner(it, true) { vm.error = null } } }
        items(areas, key = { it.key }) { area ->
            val expanded = remember { mutableStateOf(true) }
            Surface(Modifier.fillMaxWidth().padding(horizontal = 16.dp), RoundedCornerShape(14.dp), MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)) {
                AreaCardContent(area.key in vm.pickedAreas, area, vm, expanded)
            }
        }
        item {
            Button(onClick = vm::save, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), enabled = !vm.saving) {
                Text(if (vm.saving) "Saving…" else "Save access")
            }
        }
    }
}

@Composable
fun OutlookAdminScreen(onBack: () -> Unit) {
    val vm: ManageOutlookViewModel = hiltViewModel()
    LaunchedEffect(Unit) { vm.load() }
    BackHandler(vm.pane == ManageViewMode.Edit) { vm.backToList() }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        if (vm.pane == ManageViewMode.Edit) OutlookEditor(vm, vm::backToList) else OutlookList(vm, onBack)
    }
}

@Composable
internal fun OutlookList(vm: ManageOutlookViewModel, onBack: () -> Unit) {
    val confirmDelete = remember { mutableStateOf<ManageOutlookSummaryDto?>(null) }
    Scaffold(floatingActionButton = { ExtendedFloatingActionButton(onClick = vm::startNew) { Text("New week") } }) { pad ->
        ManageScreenContent(onBack, vm, confirmDelete, pad)
    }
    confirmDelete.value?.let { w ->
        AlertDialog(
            onDismissRequest = { confirmDelete.value = null },
            confirmButton = { TextButton(onClick = { vm.delete(w.id.orEmpty()); confirmDelete.value = null }) { Text("Delete") } },
            dismissButton = { TextButton(onClick = { confirmDelete.value = null }) { Text("Cancel") } },
            title = { Text("Delete this week") },
            text = { Text(w.title.orEmpty()) },
        )
    }
}

@Composable
internal fun OutlookEditor(vm: ManageOutlookViewModel, onBack: () -> Unit) {
    val intro = remember { RichTextEditor() }
    val focused = remember { mutableStateOf<RichTextEditor?>(null) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item { ManageHeader(if (vm.editingId == null) "New week" else "Edit week", "Activities and notices", onBack) }
        vm.loadError?.let { item { Banner(it, true) { vm.loadError = null } } }
        item { WeekEditorForm(vm, intro, focused) }
        item { ManagerEditorContent(vm) }
    }
}
