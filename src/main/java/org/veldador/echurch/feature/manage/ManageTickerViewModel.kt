package org.veldador.echurch.feature.manage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import java.time.OffsetDateTime
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.core.network.ManageTickerListResponse
import org.veldador.echurch.core.network.ManageTickerRequest
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TickerPriorityDto
import org.veldador.echurch.core.network.TimedOutError
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.map
import org.veldador.echurch.core.network.safeApiCall
import org.veldador.echurch.feature.home.HomeEventChannel

/**
 * Manages the ticker lines: a list of every line, and one editor for writing a
 * new line or changing an existing one.
 */
class ManageTickerViewModel(
    internal val api: ChurchApi,
    private val cache: JsonCacheStore,
    /** Signalled after a line changes, so the ticker views refetch. */
    private val lineChanges: HomeEventChannel,
) : ViewModel() {

    // The full set of lines, cached under [LINES_KEY] so an offline open still
    // has lines to put on screen.
    private val holder = CachedListState(
        scope = viewModelScope, cache = cache, key = LINES_KEY,
        serializer = LINES_SERIALIZER,
        source = { RefreshPriorities(this)() },
    )

    /** The list's first built fetch, before RefreshPriorities; unused. */
    private suspend fun fetchLines() =
            safeApiCall { api.manageTicker() }.map { response ->
            priorities = response.priorities.ifEmpty { DEFAULT_PRIORITIES }
            fresh = true
            response.ticker.orEmpty()
            }

    /** The full set, as the server stores it. */
    val lines: List<ManageTickerDto> by holder::items
    val loading: Boolean by holder::loading
    val listError: String? by holder::error

    var pane by mutableStateOf(ViewMode.List); private set
    /**
     * Replaced by the server's list on refresh, unless that list is empty.
     */
    var priorities: List<TickerPriorityDto> by mutableStateOf(DEFAULT_PRIORITIES); internal set

    /** True once the list has been refreshed from the server since the pane was opened. */
    var fresh by mutableStateOf(false); internal set
    var staleBecause by mutableStateOf<String?>(null); internal set

    var error by mutableStateOf<String?>(null)
    var notice by mutableStateOf<String?>(null)
    var saving by mutableStateOf(false); private set
    var editError by mutableStateOf<String?>(null)

    // Ids of lines with a toggle or delete in flight; actions on different
    // lines can overlap.
    var busyIds by mutableStateOf(setOf<Int>()); private set

    /** Which line is open in the editor; null means the one being written is new. */
    var editingId by mutableStateOf<Int?>(null); private set

    var text by mutableStateOf("")
    var link by mutableStateOf("")
    var priority by mutableStateOf("info")
    var startAt by mutableStateOf<String?>(null)
    var endAt by mutableStateOf<String?>(null)
    var active by mutableStateOf(true)

    /** The text of a create that timed out, together with the ids present before
     *  it was sent, so a retry can find the line if it landed after all.
     */
    private var unconfirmedCreate: LineChange? = null

    /** Set when the list check for a timed-out create could not be made. */
    private var landedCheckFailure: NetworkError? = null

    private var loadJob: Job? = null

    fun open() {
        // Reset so fresh reports a refresh made since this open, not one from a previous visit.
        fresh = false
        load()
    }

    fun load() {
        staleBecause = null
        // Cancels any earlier refresh, so only the latest load updates the list.
        loadJob?.cancel()
        loadJob = holder.load()
    }

    /** Switch to writing a new line. */
    fun startNew() {
        // Clearing this means a save from a fresh draft never updates a line left over from an
        // earlier timed-out create.
        unconfirmedCreate = null
        editingId = null
        text = ""
        link = ""
        priority = "info"
        startAt = null
        endAt = null
        active = true
        editError = null
        pane = ViewMode.Edit
    }

    /** Open an existing line in the shared editor. */
    fun edit(line: ManageTickerDto) {
        // Editing another line drops any pending create check, so its save is always an update of
        // line.id.
        unconfirmedCreate = null
        editingId = line.id
        text = line.text
        link = line.link.orEmpty()
        priority = line.priority
        startAt = line.startAt
        endAt = line.endAt
        active = line.isActive
        editError = null
        pane = ViewMode.Edit
    }

    /** Leave the editor and go back to the list. */
    fun closeEditor() {
        if (saving) return // don't tear down an in-flight request
        editError = null
        pane = ViewMode.List
    }

    // ---- Saving ----

    fun save() {
        // Blocks a double tap from sending the same line twice while a request is out.
        if (saving) return

        val line = text.trim()
        if (line.isEmpty()) { editError = "Write the line first — the ticker has nothing to show."; return }
        // Length is counted after trimming, in UTF-16 chars. A 501-char line is rejected and 500
        // passes.
        if (line.length > MAX_TEXT) { editError = "Keep it to $MAX_TEXT characters — this is ${line.length}."; return }

        // A time that fails to parse is ignored by these checks, but the raw string is still sent
        // in the request unchanged.
        val start = startAt?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        val end = endAt?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        if (start != null && end != null && end.isBefore(start)) {
            editError = "\"Show until\" is before \"Show from\" — the line would never show."
            return
        }
        // Only new lines are checked against the current time. Edits to an existing line may keep
        // or set an end that has already passed.
        if (editingId == null && end != null && end.isBefore(OffsetDateTime.now())) {
            // A new line whose end has already passed would never show.
            editError = "That end time has already passed, so the line would never show."
            return
        }

        val request = ManageTickerRequest(
            text = line,
            link = normaliseLink(link),
            priority = priority,
            startAt = startAt, endAt = endAt, isActive = active,
        )
        val existing = editingId
        // Captured at the press, so a retry after a timeout can tell which line is new.
        val idsBefore = lines.map { it.id }.toSet()
        saving = true
        editError = null
        viewModelScope.launch {
            try {
                // A create that timed out may have reached the server after all;
                // if so, that line is updated rather than a second one added.
                landedCheckFailure = null
                val landed = if (existing == null) unconfirmedCreate?.let { findLanded(it) } else null
                val checkFailure = landedCheckFailure
                if (checkFailure != null) {
                    editError = if (checkFailure is OfflineError) OFFLINE_SAVE else say(checkFailure)
                    return@launch
                }
                val targetId = existing ?: landed?.id
                val result = if (targetId != null) {
                    safeApiCall { api.updateTicker(targetId, request) }
                } else {
                    safeApiCall { api.createTicker(request) }
                }
                if (result is Failure) {
                    val result = result.error
                    when {
                        // This also covers a landed line that vanished before the retry. In that
                        // case editingId is already null, so only the error is set.
                        result is HttpError && result.code == 404 && targetId != null -> lineGone(targetId)
                        result is OfflineError -> editError = OFFLINE_SAVE
                        // Only a create that timed out is remembered for a retry check. A
                        // timed-out update falls through to the generic message, since saving it
                        // again just updates the same id.
                        result is TimedOutError && targetId == null -> {
                            unconfirmedCreate = LineChange(request.text, idsBefore)
                            editError = TIMED_OUT_CREATE
                        }
                        else -> editError = say(result)
                    }
                } else {
                    unconfirmedCreate = null
                    notice = if (landed != null) LANDED_NOTICE else "Ticker line saved."
                    pane = ViewMode.List
                    lineChanges.announce()
                    load()
                }
            } finally {
                saving = false
            }
        }
    }

    /**
     * Looks for a line that a timed-out create may have added: one with the
     * same text whose id wasn't in the list before it was sent.
     */
    private suspend fun findLanded(unconfirmed: LineChange): ManageTickerDto? {
        val listed = safeApiCall { api.manageTicker() }
        landedCheckFailure = (listed as? Failure)?.error
        return (listed as? Success<*>)
            ?.let { it.data as ManageTickerListResponse? }
            ?.ticker
            ?.firstOrNull { it.id !in unconfirmed.knownIds && it.text == unconfirmed.text }
    }

    /** Applies [transform] to the lines, both in the cache and on screen. */
    private suspend fun editLines(transform: (List<ManageTickerDto>) -> List<ManageTickerDto>) {
        // The cache and the screen get the same transform of the current list, so an offline
        // reopen shows the line already removed.
        cache.write(LINES_KEY, LINES_SERIALIZER, transform(lines))
        holder.mutate(transform)
    }

    /** The line being edited was deleted elsewhere; what was typed stays and can be saved as a new line. */
    private suspend fun lineGone(id: Int) {
        editLines { list -> list.filterNot { it.id == id } }
        if (editingId == id) editingId = null
        editError = GONE_WHILE_EDITING
    }

    // ---- Toggling and deleting ----

    fun toggle(id: Int) {
        // Ignores a second tap on a line whose toggle or delete is still running. The id is
        // released in finally, so a failure or cancellation never leaves the line stuck busy.
        if (id in busyIds) return
        busyIds = busyIds + id
        viewModelScope.launch {
            try {
                val result = safeApiCall { api.toggleTicker(id) }
                if (result is Failure) {
                    handleActionFailure(id, result.error)
                } else {
                    lineChanges.announce()
                    load()
                }
            } finally { busyIds = busyIds - id }
        }
    }

    fun delete(id: Int) {
        if (id in busyIds) return
        busyIds = busyIds + id
        viewModelScope.launch {
            try {
                val result = safeApiCall { api.deleteTicker(id) }
                if (result is Failure) {
                    handleActionFailure(id, result.error)
                } else {
                    notice = "Ticker line deleted."
                    // A deleted line can't stay open in the editor, so the view returns to the
                    // list.
                    if (editingId == id) pane = ViewMode.List
                    lineChanges.announce()
                    load()
                }
            } finally { busyIds = busyIds - id }
        }
    }

    /** A 404 means the line is already gone, so it is dropped locally. */
    private suspend fun handleActionFailure(id: Int, failure: NetworkError) {
        // A toggle answered with 404 is treated like a delete: the line is dropped, and the editor
        // closes if it had that line open.
        if (failure is HttpError && failure.code == 404) {
            editLines { list -> list.filterNot { it.id == id } }
            if (editingId == id) pane = ViewMode.List
            error = "That line had already been deleted."
            return
        }
        error = if (failure is OfflineError) OFFLINE_ACTION else say(failure)
    }

    /** A blank link means no link, so it is sent as absent; a link without a
     *  scheme gets "https://".
     */
    private fun normaliseLink(raw: String): String? {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) return null
        return if ("://" in trimmed) trimmed else "https://$trimmed"
    }

    /**
     * The server's message is used when it has one. Otherwise an HTTP 500 reads "Something went
     * wrong (500)."
     */
    internal fun say(failure: NetworkError): String = failure.message.ifBlank {
        if (failure is HttpError) "Something went wrong (${failure.code})." else "Something went wrong."
    }

    companion object {
        const val MAX_TEXT = 500

        internal val DEFAULT_PRIORITIES = listOf(
            TickerPriorityDto("info", "Info", "#1e3a8a"),
            TickerPriorityDto("success", "Success", "#065f46"),
            TickerPriorityDto("warning", "Warning", "#b45309"),
            TickerPriorityDto("alert", "Alert", "#991b1b"),
        )

        const val LINES_KEY = "ticker:admin_lines"
        internal val LINES_SERIALIZER = ListSerializer(ManageTickerDto.serializer())

        const val LANDED_NOTICE =
            "Saved. Your first try had reached the server after all, so that line was updated rather than added twice."

        const val OFFLINE_ACTION =
            "You're offline, so nothing was changed. Try again once you're back on a connection."

        const val OFFLINE_SAVE =
            "You're offline, so this line can't be saved yet. Stay on this screen — nothing you've typed is lost — and tap Save line again once you're back on a connection."

        const val TIMED_OUT_CREATE =
            "That took too long to answer, so the line may already be saved. Nothing you've typed is lost — tap Save line again: it checks the list first, so it won't be added twice."

        const val GONE_WHILE_EDITING =
            "This line was deleted elsewhere (on the web, or by another admin) after the list was loaded. What you typed is still here — tap Save line to add it back as a new line, or go back to drop it."
    }
}
