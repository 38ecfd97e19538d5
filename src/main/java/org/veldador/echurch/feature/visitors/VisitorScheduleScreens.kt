/*
 * Draws the scheduled visitor messages screens in Compose. VisitorMessagesScreen collects the view
 * model's state, pulls out the schedules payload and hands both on to VisitorSchedulesContent.
 * MessagesBody picks one body: the access note, the form, the list, the offline note or a spinner.
 * SchedulesList and ScheduleCard send every tap to a VisitorScheduleViewModel method, and
 * ScheduleForm reads and writes the form fields straight on that view model. The cadence and
 * audience choices come from the payload's meta.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.VisitorScheduleDto
import org.veldador.echurch.core.network.VisitorScheduleListResponse

/** Shown when nothing has been saved on the phone for offline use yet. */
private const val NOTHING_SAVED_YET =
    "Not available offline yet — open this once while online to save it."

/**
 * The scheduled visitor messages screen: the list of schedules and the form to create or edit
 * one. Carries its own [VisitorScheduleViewModel].
 */
@Composable
fun VisitorMessagesScreen(
    onBack: () -> Unit,
    vm: VisitorScheduleViewModel = hiltViewModel()
) {
    // The State object is kept beside its delegated value so it can be passed on to
    // VisitorSchedulesContent, while the value feeds payloadOf.
    val stateDelegate = vm.state.collectAsState()
    val state by stateDelegate

    // Null unless the state is a SuccessResult, so loading and error states reach the content with
    // no payload.
    val payload = payloadOf(state)
    // VisitorSchedulesContent returns a composable lambda, and the trailing () calls it at once
    // inside this composition.
    VisitorSchedulesContent(vm, onBack, payload, stateDelegate)()
}

/** The messages screen before [VisitorSchedulesContent] (a plain Back, no title); unused. */
@Composable
private fun MessagesBody(onBack: () -> Unit, vm: VisitorScheduleViewModel, state: DataMarker<VisitorScheduleListResponse>, payload: VisitorScheduleListResponse?) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize()) {
            TextButton(onClick = onBack) { Text("Back") }
            // The last send/write read-out (vm.banner); tapping it dismisses it.
            vm.banner?.let { TextButton(onClick = vm::clearBanner) { Text(it) } }
            // Only an ErrorResult yields an error; every other state gives null here.
            val error = (state as? ErrorResult)?.error
            // Order matters: Forbidden wins even over an open form, and the form wins over the
            // list. An error shows the offline note only when there is no payload; with nothing at
            // all, a spinner shows.
            when {
                error is Forbidden -> ForbiddenNote()
                vm.pane == VisitorScheduleViewModel.Pane.Form -> ScheduleForm(vm, payload)
                payload != null -> SchedulesList(vm, payload)
                error != null -> NothingSavedNote(error, onRetry = vm::refresh)
                else -> CenterBox { CircularProgressIndicator() }
            }
        }
    }
}

/** Fills the screen and centers its content. */
@Composable
internal fun CenterBox(content: @Composable () -> Unit) {
    // The padding is applied after fillMaxSize, so the centered content keeps a 24dp inset from
    // the screen edges.
    Box(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Shown in place of everything else when the error is Forbidden.
 */
@Composable
internal fun ForbiddenNote() {
    CenterBox {
        Text("You don't have access to scheduled messages.")
    }
}

/**
 * Offline note for an error with no saved payload; Retry calls the caller's onRetry, which
 * MessagesBody wires to vm.refresh.
 */
@Composable
internal fun NothingSavedNote(error: NetworkError, onRetry: () -> Unit) {
    CenterBox {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(NOTHING_SAVED_YET)
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    }
}

/** The list plus the create button. */
@Composable
internal fun SchedulesList(vm: VisitorScheduleViewModel, payload: VisitorScheduleListResponse) {
    Box(modifier = Modifier.fillMaxSize()) {
        // With no schedules, the create content is centered, and the floating button below is
        // still drawn over it.
        if (payload.data.isEmpty()) {
            CenterBox { OpenCreateScheduleContent(vm, payload)() }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Keys are schedule ids, and LazyColumn requires them to be unique, so two rows
                // with the same id would fail here.
                items(payload.data, key = { it.id }) { dto ->
                    ScheduleCard(vm, dto)
                }
                // Room at the end so the last card is not hidden under the button.
                item { Spacer(Modifier.height(72.dp)) }
            }
        }
        // Declared after the list inside the Box, so it is drawn on top at the bottom-right corner
        // in both branches; the current payload goes to openCreate.
        FloatingActionButton(
            onClick = { vm.openCreate(payload) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(20.dp),
            content = { Text("Create") }
        )
    }
}

/**
 * One schedule row: name, audience and cadence, the quoted body, and buttons that each call a view
 * model method with this dto.
 */
@Composable
private fun ScheduleCard(vm: VisitorScheduleViewModel, dto: VisitorScheduleDto) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) takes the leftover width, which keeps the Edit button at the row's
                // end however long the name is.
                Column(modifier = Modifier.weight(1f)) {
                    Text(dto.name, style = MaterialTheme.typography.titleMedium)
                    Text(
                        dto.audienceLabel + " · " + dto.recurrenceLabel,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                TextButton(onClick = { vm.openEdit(dto) }) { Text("Edit") }
            }
            Spacer(Modifier.height(6.dp))
            Text(
                "\u201C" + dto.body + "\u201D",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The row's actions (ScheduleDtoAction): send now, pause/resume, delete.
            Row {
                TextButton(onClick = { vm.sendNow(dto) }) { Text("Send now") }
                // The label follows the current flag: an active schedule offers Pause, a paused
                // one offers Resume, and both call vm.toggle.
                TextButton(onClick = { vm.toggle(dto) }) { Text(if (dto.active) "Pause" else "Resume") }
                TextButton(onClick = { vm.delete(dto) }) { Text("Delete") }
            }
        }
    }
}

/**
 * The opt-in covers the experimental Material3 API used here (FilterChip). Every field reads from
 * and writes to the view model, so edits live there and not in this composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScheduleForm(vm: VisitorScheduleViewModel, payload: VisitorScheduleListResponse?) {
    // A missing payload or meta gives empty lists, so the chip rows below draw nothing.
    val recurrences = payload?.meta?.recurrences ?: emptyList()
    val audiences = payload?.meta?.audiences ?: emptyList()

    // Scrolling is set before padding, so the padding scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Copied into a local so the null check smart-casts; a property of another class cannot be
        // smart-cast.
        val formError = vm.formError
        if (formError != null) {
            Text(
                formError,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The hint shows only when both lists are empty; if just one is empty, its row is blank
        // with no hint.
        if (recurrences.isEmpty() && audiences.isEmpty()) {
            Text(
                "The cadence and audience choices are not saved on this phone yet — " +
                    "open this screen once while online.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        OutlinedTextField(
            value = vm.fName,
            onValueChange = { vm.fName = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Name") }
        )

        Text(
            "How often",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        // Scrolls sideways so any number of cadence chips fits on one line.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A chip is selected when its value equals vm.fRecurrence; if that value matches no
            // option, no chip is selected. A tap replaces the value, so at most one chip is on.
            recurrences.forEach { r ->
                FilterChip(
                    selected = vm.fRecurrence == r.value,
                    onClick = { vm.fRecurrence = r.value },
                    label = { Text(r.label) }
                )
            }
        }

        Text(
            "Send to",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        // Audience chips are stacked vertically, unlike the cadence row above.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            audiences.forEach { a ->
                FilterChip(
                    selected = vm.fAudience == a.value,
                    onClick = { vm.fAudience = a.value },
                    label = { Text(a.label) }
                )
            }
        }

        // The {name} and {church} placeholders are only named in the label; nothing here replaces
        // them.
        OutlinedTextField(
            value = vm.fBody,
            onValueChange = { vm.fBody = it },
            modifier = Modifier.fillMaxWidth().height(140.dp),
            label = { Text("Message — use {name} and {church}") }
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = vm.fActive, onCheckedChange = { vm.fActive = it })
            Text("Active (uncheck to pause)")
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // vm.back gets an empty callback, so nothing extra runs here after it.
            OutlinedButton(
                onClick = { vm.back { } },
                modifier = Modifier.weight(1f)
            ) { Text("Cancel") }
            // Disabled while vm.saving is true, so a second tap cannot start another save; the
            // label switches to "Saving…" at the same time.
            Button(
                onClick = vm::save,
                modifier = Modifier.weight(1f),
                enabled = !vm.saving
            ) { Text(if (vm.saving) "Saving…" else "Save") }
        }
    }
}

/** The schedules payload when the state holds data, else null. */
private fun payloadOf(
    result: DataMarker<*>
): VisitorScheduleListResponse? = (result as? SuccessResult<*>)?.data as VisitorScheduleListResponse?
