package org.veldador.echurch.feature.visitors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorCreateRequest
import org.veldador.echurch.core.network.VisitorDetailDto
import org.veldador.echurch.core.network.VisitorFollowupRequest
import org.veldador.echurch.core.network.VisitorVisitRequest
import org.veldador.echurch.core.network.VisitorItemDto
import org.veldador.echurch.core.network.VisitorMetaResponse

/**
 * The visitor CRM. Three panes: the pull-to-refresh visitor LIST (with a due count and a
 * server-side status filter), a DETAIL pane (profile + follow-up timeline + the log-a-follow-up
 * form) and the new-visitor CAPTURE form. Writes need a live connection, so a failure shows a
 * readable error. A `403` on visitors shows the Forbidden pane (pane == [VisitorScreen.Forbidden]).
 */
class VisitorListViewModel(
    internal val repo: VisitorRepository,
    cache: JsonCacheStore,
) : ViewModel() {
    var pane by mutableStateOf(VisitorScreen.List); internal set
    internal var serverDueCount by mutableStateOf<Int?>(null)

    internal val holder = CachedListState(
        scope = viewModelScope, cache = cache, key = "visitors:list",
        serializer = ListSerializer(VisitorItemDto.serializer()),
        source = { repo.list(null) { serverDueCount = it.dueCount }.also(::noteAccess) },
    )

    /** The loaded rows, or — while a status filter is set — the server-filtered rows, falling
     *  back to the loaded rows filtered by that status until they arrive. */
    val visitors: List<VisitorItemDto>
        get() {
            val status = statusFilter ?: return holder.items
            // filteredRows is null while the fetch runs or after it failed. Until then the loaded
            // rows are filtered locally by the same status.
            return filteredRows ?: holder.items.filter { it.status == status }
        }
    val error: String? get() = holder.error
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    /** The server's due count when known, else the number of loaded rows flagged due. */
    val dueCount: Int get() = serverDueCount ?: visitors.count { it.isDue }

    /** Server-side status filter (`null` = all statuses). */
    var statusFilter by mutableStateOf<String?>(null); private set
    private var filteredRows by mutableStateOf<List<VisitorItemDto>?>(null)
    /** `true` when the server-filtered fetch was offline and the loaded rows stand in. */
    var filterOffline: Boolean by mutableStateOf(false); private set
    var filtering by mutableStateOf(false); private set

    /** Follow-up and visit catalogs; the follow-up form defaults to their first method. */
    var meta by mutableStateOf<VisitorMetaResponse?>(null); private set
    var detail by mutableStateOf<VisitorDetailDto?>(null); internal set
    var detailLoading by mutableStateOf(false); internal set
    var detailError by mutableStateOf<String?>(null); private set

    /** `true` while the open detail was seeded from the list row rather than the server. */
    var detailPartial by mutableStateOf(false); internal set

    // Log-a-follow-up form.
    var fuMethod by mutableStateOf(""); var fuOutcome by mutableStateOf(""); var fuNotes by mutableStateOf("")
    var fuNewStatus by mutableStateOf<String?>(null)
    var savingFollowup by mutableStateOf(false); private set
    var followupError by mutableStateOf<String?>(null); internal set

    // New-visitor capture form.
    var capName by mutableStateOf(""); var capVisitDate by mutableStateOf("")
    var capPhone by mutableStateOf(""); var capEmail by mutableStateOf("")
    var capHowHeard by mutableStateOf(""); var capGender by mutableStateOf("")
    var capAddress by mutableStateOf(""); var capOccupation by mutableStateOf("")
    var capServiceAttended by mutableStateOf(""); var capInvitedBy by mutableStateOf("")
    var capPrayerRequest by mutableStateOf(""); var capNextFollowup by mutableStateOf("")
    var capAssignedTo by mutableStateOf<Int?>(null)
    var capSendWelcomeSms by mutableStateOf(false); var capNotes by mutableStateOf("")
    var capFirstTime by mutableStateOf(true); var capWantsFollowup by mutableStateOf(true)
    var capturing by mutableStateOf(false); internal set
    var captureError by mutableStateOf<String?>(null); internal set
    /** "Mark visit" button spinner. */
    var markingVisit by mutableStateOf(false); private set
    /** Inline error for a failed visit mark, kept apart from [followupError]. */
    var visitError by mutableStateOf<String?>(null); private set

    /** Load the catalogs and the server's due count alongside the list. */
    private fun loadMeta() {
        metaJob?.cancel()
        metaJob = viewModelScope.launch {
            repo.observeMeta().collect { r ->
                // Re-checks cancellation after the request so a superseded meta fetch cannot
                // overwrite the catalogs set by a newer one.
                coroutineContext.ensureActive()
                if (r is SuccessResult) {
                    meta = r.data
                    // VisitorMetaCollector: default the follow-up method to the first offered one when none is set.
                    if (fuMethod.isBlank()) fuMethod = r.data.methods.firstOrNull()?.value ?: ""
                }
            }
        }
    }
    private var metaJob: Job? = null

    /** A `403` on a visitor request shows the Forbidden pane; a success clears a stale one. */
    private fun noteAccess(k: NetworkTag<*>) {
        // Only a Forbidden failure changes the pane. Other failures leave the current pane, and a
        // success restores List only when Forbidden was showing.
        if (k is Failure && k.error is Forbidden) pane = VisitorScreen.Forbidden
        else if (k is Success && pane == VisitorScreen.Forbidden) pane = VisitorScreen.List
    }

    fun load() {
        holder.load(); loadMeta()
        // Re-applying the same status refetches the server-filtered rows. Without this they would
        // stay stale after a reload.
        statusFilter?.let(::selectStatus)     // keep an active filter on (re)load
    }

    fun refresh() {
        holder.refresh(); loadMeta()
        statusFilter?.let(::selectStatus)
    }
    private var filterJob: Job? = null

    /** Apply a server-side status filter (or clear it with `null`). A running filter fetch is
     *  cancelled; its rows are kept apart from [holder] in [filteredRows]. */
    fun selectStatus(status: String?) {
        statusFilter = status
        // Dropping the previous status's rows first means visitors falls back to local filtering
        // at once rather than showing the old status.
        filteredRows = null; filterOffline = false; filterJob?.cancel()
        if (status == null) { filtering = false; return }
        filtering = true
        filterJob = viewModelScope.launch {
            val r = repo.list(status)
            // A newer selectStatus call cancels this job, so a stale answer for an earlier status
            // never lands in filteredRows. The new call sets filtering itself.
            coroutineContext.ensureActive()
            when (r) {
                is Success -> { filteredRows = r.data; filterOffline = false }
                // Offline keeps the loaded-rows fallback but flags it.
                is Failure -> if (r.error is OfflineError) filterOffline = true
            }
            noteAccess(r)
            filtering = false
        }
    }

    /** Cancel any running detail fetch and start a new one for [id]. */
    internal fun watchDetail(id: String) {
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            repo.observeDetail(id).collect { r ->
                // A detail fetch for a visitor that was closed or replaced by another stops here
                // instead of overwriting the open detail.
                coroutineContext.ensureActive()
                if (r is SuccessResult) applyDetail(r.data)
                else if (r is ErrorResult) detailError = r.error.message
                if (r is DataIdle) return@collect
                // Cleared on both outcomes. On failure the seeded header stays and detailPartial
                // stays true.
                detailLoading = false
                if (r is ErrorResult) noteAccess(Failure(r.error)) // 403 on the detail fetch is a gate, not a silent no-op
            }
        }
    }
    private var detailJob: Job? = null

    /** Clear the capture form and open the capture pane. */
    fun openCapture() {
        // Resets every field to its default. First-time and wants-follow-up start switched on.
        capName = ""; capVisitDate = ""; capPhone = ""; capEmail = ""; capHowHeard = ""
        capGender = ""; capAddress = ""; capOccupation = ""; capServiceAttended = ""
        capInvitedBy = ""; capPrayerRequest = ""; capNextFollowup = ""; capAssignedTo = null
        capSendWelcomeSms = false; capNotes = ""; capFirstTime = true; capWantsFollowup = true
        captureError = null; followupError = null; visitError = null
        pane = VisitorScreen.Capture
    }

    fun openDetail(row: VisitorItemDto) {
        // Clears errors left from the previously opened visitor so they do not show on this one.
        detailError = null; followupError = null; visitError = null; detailLoading = true
        resetFollowupForm()
        detail = seedFrom(row); detailPartial = true // paint the header now, flagged as seeded
        pane = VisitorScreen.Detail
        watchDetail(row.id)
    }

    fun back(onExit: () -> Unit) {
        when (pane) {
            VisitorScreen.Detail, VisitorScreen.Capture -> {
                // Cancelling stops a late detail answer from repopulating detail after the list is
                // shown again.
                detailJob?.cancel()
                detail = null; detailPartial = false
                detailError = null; followupError = null; visitError = null
                pane = VisitorScreen.List
            }
            else -> onExit()
        }
    }

    /** New-visitor capture. Name and visit date are required; a saved visitor opens on the
     *  detail pane. */
    fun capture() {
        // Checked before launching, so an incomplete form sends no request.
        if (capName.isBlank() || capVisitDate.isBlank()) {
            captureError = "Name and visit date are required."
            return
        }
        capturing = true; captureError = null
        viewModelScope.launch { createVisitor() }
    }

    /** The capture write before [createVisitor] (blank fields and the SMS tick sent as typed); unused. */
    private fun saveCapture() {
        viewModelScope.launch {
            val intake = VisitorCreateRequest(
                name = capName.trim(), visitDate = capVisitDate,
                phone = capPhone.trim(), email = capEmail.trim(), howHeard = capHowHeard.trim(),
                gender = capGender.trim(), address = capAddress.trim(), occupation = capOccupation.trim(),
                serviceAttended = capServiceAttended.trim(), invitedByName = capInvitedBy.trim(),
                prayerRequest = capPrayerRequest.trim(), nextFollowupAt = capNextFollowup,
                assignedToMemberId = capAssignedTo, sendWelcomeSms = capSendWelcomeSms,
                notes = capNotes.trim(), isFirstTime = capFirstTime, wantsFollowup = capWantsFollowup,
            )
            val result = repo.create(intake)
            coroutineContext.ensureActive()
            // Cleared before branching so the spinner stops on both success and failure.
            capturing = false
            when (result) {
                is Success -> {
                    val saved = result.data
                    // Reloads the list so the new visitor appears there when the user goes back.
                    holder.refresh()
                    detailError = null; followupError = null; visitError = null; detailLoading = true
                    // Shows the create response at once, then fetches the full detail in the
                    // background.
                    resetFollowupForm(); detail = saved; pane = VisitorScreen.Detail; watchDetail(saved.id)
                }
                is Failure -> captureError = writeFailure(result.error, "Saving a visitor")
            }
        }
    }

    /** Convert the open visitor into a member. */
    fun convert() {
        // Does nothing when no visitor is open.
        val v = detail ?: return
        followupError = null
        viewModelScope.launch { convertVisitor(v) }
    }

    /** The convert write before [convertVisitor] (the due count kept until the list reloads); unused. */
    private fun convertAndReload(v: VisitorDetailDto) {
        viewModelScope.launch {
            val r = repo.convert(v.id)
            coroutineContext.ensureActive()
            // Runs before the result is handled, so a 403 both switches to Forbidden and sets
            // followupError.
            noteAccess(r)
            when (r) {
                is Success -> { detailLoading = true; watchDetail(v.id) } // the server's detail shows it converted
                is Failure -> followupError = writeFailure(r.error, "Converting a visitor")
            }
        }
    }

    /** Mark a visit for the open visitor; [visitStatus] and [recordedAt] go to the server as
     *  given (`null` for its defaults). */
    fun markVisit(visitStatus: String? = null, recordedAt: String? = null) {
        val v = detail ?: return
        markingVisit = true; visitError = null
        viewModelScope.launch {
            val r = repo.markVisit(v.id, VisitorVisitRequest(visitedOn = recordedAt))
            coroutineContext.ensureActive()
            noteAccess(r)
            when (r) {
                is Success -> {
                    // The spinner is cleared before applyDetail, which suspends while saving the
                    // detail.
                    markingVisit = false
                    applyDetail(r.data)
                }
                is Failure -> { markingVisit = false; visitError = writeFailure(r.error, "Marking a visit") }
            }
        }
    }

    /** Log a follow-up on the open visitor; `newStatus` (when chosen) rides the same write.
     *  The form clears only on a server success. */
    fun logFollowup() {
        val v = detail ?: return
        // The method can be empty when meta had not loaded when the form was reset. The write is
        // refused until one is chosen.
        if (fuMethod.isBlank()) { followupError = "Choose a follow-up method."; return }
        savingFollowup = true; followupError = null
        viewModelScope.launch {
            val r = repo.followup(v.id, VisitorFollowupRequest(fuMethod, fuOutcome, fuNotes, newStatus = fuNewStatus))
            coroutineContext.ensureActive()
            noteAccess(r)
            when (r) {
                is Success -> { savingFollowup = false; resetFollowupForm(); applyDetail(r.data) }
                is Failure -> { savingFollowup = false; followupError = writeFailure(r.error, "Logging a follow-up") }
            }
        }
    }

    /** Re-seed the follow-up form, defaulting to the first method in [meta]. */
    private fun resetFollowupForm() {
        // Empty when meta has not arrived or lists no methods.
        fuMethod = meta?.methods?.firstOrNull()?.value ?: ""
        fuOutcome = ""; fuNotes = ""; fuNewStatus = null
    }

    /** A detail shell built from the list row so the header paints before the server answers;
     *  the follow-up timeline is left unset. */
    private fun seedFrom(row: VisitorItemDto): VisitorDetailDto = VisitorDetailDto(
        id = row.id, name = row.name, phone = row.phone, email = row.email,
        status = row.status, statusLabel = row.statusLabel, visitDate = row.visitDate,
        nextFollowupAt = row.nextFollowupAt, isDue = row.isDue, isConverted = row.isConverted,
        visitCount = row.visitCount, assignedTo = row.assignedTo,
    )


    /** Show and persist a server dto, then patch the list row with the fields the list shows
     *  (status/next follow-up/due/converted/visits) so it never disagrees with the detail. */
    private suspend fun applyDetail(dto: VisitorDetailDto) {
        // A server dto replaces any seeded shell, so the partial flag is cleared here.
        detail = dto; detailPartial = false
        repo.saveDetail(dto)
        // Only the row with a matching id is patched. When the visitor is not among the loaded
        // rows, the list is left unchanged.
        val patch = { row: VisitorItemDto -> if (row.id == dto.id) row.copy(
            status = dto.status, statusLabel = dto.statusLabel,
            nextFollowupAt = dto.nextFollowupAt,
            isDue = dto.isDue, isConverted = dto.isConverted,
            visitCount = dto.visitCount,
        ) else row }
        holder.mutate { current -> current.map(patch) }
        filteredRows = filteredRows?.map(patch)
    }


    /** Wording for a failed write: offline names [action] in a fixed message, anything else
     *  shows the error's own message. */
    internal fun writeFailure(error: NetworkError, action: String): String =
        if (error is OfflineError) "$action needs a connection — nothing was saved. Try again once you are back online."
        else error.message

}
