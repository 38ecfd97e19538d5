package org.veldador.echurch.feature.visitors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataResource
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.VisitorScheduleDto
import org.veldador.echurch.core.network.VisitorScheduleListResponse
import org.veldador.echurch.core.network.VisitorScheduleRequest

/**
 * Drives the visitor follow-up schedules screen: the schedule list and the create / edit form.
 */
@HiltViewModel
class VisitorScheduleViewModel @Inject constructor(private val repo: VisitorScheduleRepository) : ViewModel() {

    enum class Pane { List, Form }

    /** A re-pull signal for the observed schedule stream. */
    private val refreshTrigger = MutableStateFlow(0)

    /**
     * Decides which pane is on screen; back() reads it to choose between closing the form and
     * leaving the screen.
     */
    var pane: Pane by mutableStateOf(Pane.List)
        private set

    // ── List.
    val state: StateFlow<DataResource<VisitorScheduleListResponse>> =
        refreshTrigger.flatMapLatest { repo.observe(::noteAccess) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DataIdle)

    /** Quiet result/error read-out — never modal. */
    var banner: String? by mutableStateOf(null)
        private set
    var forbidden: Boolean by mutableStateOf(false)
        private set

    // ── Form (create when [editingId] is null, else edit).
    var editingId: String? by mutableStateOf(null)
        private set
    var fName: String by mutableStateOf("")
    var fRecurrence: String by mutableStateOf("weekly")
    var fAudience: String by mutableStateOf("open")
    var fBody: String by mutableStateOf("")
    var fActive: Boolean by mutableStateOf(true)

    var saving: Boolean by mutableStateOf(false)
        private set
    var formError: String? by mutableStateOf(null)
        private set

    fun refresh() {
        // Each bump emits a new value, so flatMapLatest cancels the current repo.observe()
        // collection and starts a fresh one. Resending the same value would not restart it.
        refreshTrigger.value += 1
    }

    /** Open the create form with sensible defaults from the payload metadata. */
    fun openCreate(meta: VisitorScheduleListResponse?) {
        editingId = null; fName = ""; fBody = ""; fActive = true
        // Defaults to the first recurrence and audience the server offers. Falls back to "weekly"
        // and "open" when there is no metadata or a list is empty.
        fRecurrence = meta?.meta?.recurrences?.firstOrNull()?.value ?: "weekly"
        fAudience = meta?.meta?.audiences?.firstOrNull()?.value ?: "open"
        formError = null; pane = Pane.Form
    }

    fun openEdit(s: VisitorScheduleDto) {
        editingId = s.id; fName = s.name; fRecurrence = s.recurrence
        fAudience = s.audience; fBody = s.body; fActive = s.active
        formError = null; pane = Pane.Form
    }

    fun back(onExit: () -> Unit) {
        // A forbidden screen counts as the list, so back leaves the screen instead of returning to
        // a form.
        val onList = forbidden || pane == Pane.List
        when {
            onList -> onExit()
            pane == Pane.Form -> pane = Pane.List
            else -> onExit()
        }
    }

    fun clearBanner() {
        banner = null
    }

    /** Save the form (create when [editingId] is null, else edit). */
    fun save() {
        // A blank name or message stops here, before any request, and saving stays false.
        if (fName.isBlank() || fBody.isBlank()) {
            formError = "Name and message are required."; return
        }
        saving = true; formError = null
        viewModelScope.launch {
            // The id is read once, so the request and the failure wording agree even if the form
            // is reopened while the call is in flight.
            val id = editingId
            val result = if (id == null) {
                repo.create(
                    VisitorScheduleRequest(name = fName.trim(), body = fBody.trim(), recurrence = fRecurrence, audience = fAudience, active = fActive),
                )
            } else {
                repo.update(
                    id,
                    VisitorScheduleRequest(name = fName.trim(), body = fBody.trim(), recurrence = fRecurrence, audience = fAudience, active = fActive),
                )
            }
            // saving is cleared on both outcomes. Only a success leaves the form and reloads the
            // list.
            when (result) {
                is Success -> { saving = false; pane = Pane.List; refresh() }
                is Failure -> {
                    saving = false
                    // On failure the form stays open with its fields intact, so the user can
                    // retry.
                    formError = writeFailure(result.error, if (id == null) "Saving a schedule" else "Updating the schedule")
                }
            }
        }
    }

    /**
     * The wording uses s.active as it was at tap time: an active schedule was being paused.
     */
    fun toggle(s: VisitorScheduleDto) = viewModelScope.launch {
        when (val result = repo.toggle(s.id)) {
            is Success -> refresh()
            is Failure ->
                banner = writeFailure(
                    result.error,
                    if (s.active) "Pausing a schedule" else "Resuming a schedule",
                    "nothing changed",
                )
        }
    }

    fun delete(s: VisitorScheduleDto) = viewModelScope.launch {
        when (val result = repo.delete(s.id)) {
            is Success -> refresh()
            is Failure -> banner = writeFailure(result.error, "Deleting a schedule")
        }
    }

    /** Fires the schedule's send-now. */
    fun sendNow(s: VisitorScheduleDto) {
        // Shown at once as progress; the result below always replaces it.
        banner = "Sending…"
        viewModelScope.launch {
            when (val result = repo.sendNow(s.id)) {
                is Success -> {
                    // Only a run that sent messages reports a delivered count; none reads as queued.
                    val run = result.data
                    banner = if (run.sent > 0) {
                        "Sent — ${run.sent} delivered"
                    } else {
                        "Queued for delivery"
                    }
                    refresh()
                }
                is Failure -> banner = writeFailure(result.error, "Sending this schedule")
            }
        }
    }

    /** Turn a forbidden failure into a calm "no access" read-out. */
    private fun noteAccess(tag: NetworkTag<*>) {
        when (tag) {
            // Only a Forbidden failure latches the denial; a success clears it.
            is Failure -> { if (tag.error is Forbidden) forbidden = true }
            is Success -> forbidden = false
        }
    }

    /** Quiet copy beside the last saved data when a send/write cannot reach the server. */
    private fun writeFailure(
        error: NetworkError,
        action: String,
        nextStep: String = "nothing was saved",
    ): String = when (error) {
        is OfflineError -> "$action needs a connection — $nextStep. Try again once you are back online."
        else -> error.message
    }
}
