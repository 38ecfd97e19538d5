/*
 * Holds the state of an attendance screen with two panes: a list of registers grouped by date, and
 * one open register whose marks the user edits. The list comes from a cached holder fed by the
 * repository. A server register is followed through a session observation tagged with a generation
 * number. A draft is built from a roster kept on the phone. Edits go into the marks map, measured
 * against a seeded baseline. Saving hands off to action objects or to the offline queue, whose
 * delivery events fold accepted marks back into the open register. Opening or leaving a register
 * clears marks, seeded and deliveredHere together, so nothing from the previous register leaks in.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.connectivity.ConnectivityMonitor
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.data.PendingRegister
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.AttendanceGroupDto
import org.veldador.echurch.core.network.AttendanceMetaDto
import org.veldador.echurch.core.network.AttendancePackGroupDto
import org.veldador.echurch.core.network.AttendanceSessionDto
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.TimedOutError
import org.veldador.echurch.core.network.Unauthorized
import org.veldador.echurch.core.network.onFailure
import org.veldador.echurch.core.network.onSuccess

/**
 * The cache store is only used to build the session list holder; the repository, queue and
 * connectivity monitor are exposed internally to the action objects that receive this view model.
 */
class AttendanceViewModel(
    internal val repo: AttendanceRepository,
    internal val offline: AttendanceOfflineQueue,
    internal val connectivity: ConnectivityMonitor,
    cache: JsonCacheStore,
) : ViewModel() {

    /** Bumped whenever the open register changes; async work compares it to know it is still current. */
    internal var detailGen = 0
    /**
     * The collection started by watchSession; it is cancelled whenever another register opens or
     * the user goes back.
     */
    internal var detailJob: Job? = null

    /** True once the user has touched the marks of the open register. */
    internal var marksDirty = false

    /** Server id of the open register, or null for a draft kept only on this phone. */
    internal var openId: Int? = null
    /**
     * The pending-rows collection and the account id it was started for; watchPending restarts it
     * only when that id changes.
     */
    private var pendingJob: Job? = null
    private var pendingUid: Int? = null

    /** The class set currently kept on this device. */
    var pack by mutableStateOf<AttendancePack?>(null); internal set

    /** Registers held on this device for the signed-in account. */
    var pending by mutableStateOf<List<PendingRegister>>(emptyList()); private set

    /**
     * Mirrors the connectivity monitor through the first collector in init.
     */
    var online by mutableStateOf(true); private set

    /** Set during a drain so nothing can drain twice at once. */
    var sending by mutableStateOf(false); private set

    /**
     * Guards saveForOffline so a second tap while a pack refresh runs does nothing.
     */
    var packing by mutableStateOf(false); private set

    /** A message about offline keeping and sending, shown on the list. */
    var offlineMessage by mutableStateOf<String?>(null); internal set

    /** Natural key of the open draft, or null when a server register is open. */
    var localKey by mutableStateOf<String?>(null); private set

    /** The marks the open register started from, by member id. */
    internal val seeded = HashMap<Int, String?>()

    /** Marks delivered from this phone for the open register, by member id. */
    internal val deliveredHere = HashMap<Int, String>()

    /**
     * Both collectors run for the lifetime of viewModelScope, so they start as soon as the view
     * model is created, before load is called.
     */
    init {
        viewModelScope.launch {
            connectivity.online.collect { isOnline ->
                online = isOnline
            }
        }
        viewModelScope.launch {
            offline.applied.collect { delivered ->
                onDelivered(delivered)
                // onDelivered is a no-op for an empty list, but the list refresh is skipped too so
                // an empty event costs no network call.
                if (delivered.isNotEmpty()) {
                    sessionsStale = true
                    refreshQuietly()
                }
            }
        }
    }

    /**
     * Set to Register by openSession and openDraft, and back to List only by back.
     */
    var pane by mutableStateOf(AttendanceTab.List); private set

    /**
     * True from a delivery until the quiet refresh that follows it has finished.
     */
    var sessionsStale by mutableStateOf(false); private set

    /**
     * The session list is cached under a fixed key and reloaded from repo.sessions when refreshed.
     */
    internal val holder = CachedListState<AttendanceSessionDto>(
        scope = viewModelScope,
        cache = cache,
        key = "attendance:sessions",
        serializer = ListSerializer(AttendanceSessionDto.serializer()),
        source = { repo.sessions() },
    )

    /**
     * Filled by applyMeta; together with packGroups these decide canStart.
     */
    var classes by mutableStateOf<List<AttendanceGroupDto>>(emptyList()); private set
    var organisations by mutableStateOf<List<AttendanceGroupDto>>(emptyList()); private set

    var creating by mutableStateOf(false); internal set
    var createError by mutableStateOf<String?>(null); internal set
    var createNotice by mutableStateOf<String?>(null); internal set

    /**
     * State of the open register. rosterPartial starts true for a server register and false for a
     * draft; rosterFromCache is true only for a draft built from the phone's roster.
     */
    var open by mutableStateOf<AttendanceSessionDto?>(null); internal set
    var detailLoading by mutableStateOf(false); internal set
    var detailError by mutableStateOf<String?>(null); internal set
    var rosterPartial by mutableStateOf(false); internal set
    var rosterFromCache by mutableStateOf(false); internal set

    /** Expanded state of the date sections the user has toggled. */
    private val expanded = mutableStateMapOf<String, Boolean>()

    /**
     * Targets awaiting confirmation; the confirm methods consume them and the cancel methods drop
     * them.
     */
    var pendingDelete by mutableStateOf<AttendanceSessionDto?>(null); private set
    var pendingDiscard by mutableStateOf<PendingRegister?>(null); private set

    /** Current marks of the open register, by member id. */
    internal val marks = mutableStateMapOf<Int, String>()

    /**
     * Starts from the catalogue and is replaced only by a non-empty list from the server or the
     * pack.
     */
    var serverMarks by mutableStateOf<List<Mark>>(AttendanceMarkCatalog.ALL); private set

    var saving by mutableStateOf(false); internal set
    var saveError by mutableStateOf<String?>(null); internal set
    var saveNotice by mutableStateOf<String?>(null); internal set

    val sessions: List<AttendanceSessionDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    /** Drafts kept on this phone that have no server register yet. */
    private val drafts: List<PendingRegister>
        get() = pending.filter { AttendanceKeys.isDraftKey(it.naturalKey) && it.state != "notice" }

    /** Server registers that have marks held on this phone. */
    private val heldSessionIds: Set<Int>
        get() = pending
            .filter { it.naturalKey.startsWith("s:") && it.state != "notice" }
            .mapNotNullTo(HashSet()) { it.sessionId }

    /** The mark of each member of the open register, in roster order. */
    private val rosterCodes: List<String?>
        get() = (open?.members ?: emptyList()).map { marks[it.id] }

    val queued: List<PendingRegister> get() = pending.filter { it.state == "queued" }

    val needsAttention: List<PendingRegister> get() = pending.filter { it.state == "needs_attention" }

    val notices: List<PendingRegister> get() = pending.filter { it.state == "notice" }

    val canStart: Boolean get() = classes.isNotEmpty() || organisations.isNotEmpty() || packGroups.isNotEmpty()

    val packGroups: List<AttendancePackGroupDto>
        get() = (pack?.groups ?: emptyList()).filter { it.canOpen }

    val hasMarks: Boolean get() = marks.isNotEmpty()

    val presentCount: Int get() = rosterCodes.count { it == "P" }

    /**
     * Any non-null code other than "P" counts as absent. For codes P, A, unmarked and L,
     * presentCount is 1, absentCount 2 and unmarkedCount 1.
     */
    val absentCount: Int get() = rosterCodes.count { it != null && it != "P" }

    val unmarkedCount: Int get() = rosterCodes.count { it == null }

    /** Whether the open register has marks held on this phone. */
    val openHeld: Boolean
        get() {
            // A draft key wins over the server id; with neither set, no register is open and
            // nothing can be held.
            val key = localKey ?: openId?.let { AttendanceKeys.sessionKey(it) } ?: return false
            return pending.any { it.naturalKey == key && it.state != "notice" }
        }

    /** Sessions and drafts by date; when drafts bring new dates, all dates are sorted newest first. */
    val grouped: List<DateGroup>
        get() {
            // Sessions without a date are grouped under the empty string.
            val byDate = sessions.groupBy { it.date ?: "" }
            val draftsByDate = drafts.groupBy { it.sessionDate }
            // When every draft date is already a session date, the dates keep the order in which
            // they first appear in the session list; otherwise the union is sorted descending as
            // strings.
            val dates = if (draftsByDate.keys.all { it in byDate }) {
                byDate.keys.toList()
            } else {
                (byDate.keys + draftsByDate.keys).toList().sortedDescending()
            }
            // Totals sum only the server sessions of that date, so a date that has only drafts
            // gets an empty session list and zero totals.
            return dates.map { date ->
                val day = byDate[date] ?: emptyList()
                DateGroup(
                    date,
                    day,
                    day.sumOf { it.totalPresent },
                    day.sumOf { it.totalAbsent },
                    draftsByDate[date] ?: emptyList(),
                )
            }
        }

    internal fun applyMeta(meta: AttendanceMetaDto?) {
        // A null meta leaves classes, organisations and mark options as they were.
        if (meta == null) return
        classes = meta.classes
        organisations = meta.organisations
        applyServerMarks(meta.marks.map { Mark(it.code, it.label, it.short) })
    }

    /** @param announce whether failures are shown to the user. */
    internal fun applyPackOutcome(outcome: AttendanceState?, announce: Boolean) {
        // A Saved pack is applied whether or not announce is set; only the unsupported and failed
        // outcomes depend on it.
        when (outcome) {
            is Saved -> {
                pack = outcome.pack
                applyServerMarks(outcome.pack.marks.map { Mark(it.code, it.label, it.short) })
            }
            UnsupportedState.INSTANCE -> if (announce) {
                offlineMessage = "This church's server cannot save classes for offline use yet. Registers you have opened here are still saved."
            }
            is Failed -> if (announce) {
                offlineMessage = if (outcome.error is OfflineError) {
                    "Saving classes for offline needs a connection. Try again once you are back online."
                } else {
                    // Any failure other than being offline shows the error's own message.
                    outcome.error.message
                }
            }
            null -> Unit
        }
    }

    internal fun applyServerMarks(options: List<Mark>) {
        // An empty list leaves the current options in place.
        if (options.isNotEmpty()) {
            serverMarks = options
        }
    }

    /**
     * The stop cause is checked before the counts. With 2 sent and an offline stop, the text reads
     * "Still no connection — 2 sent, the rest stay…". With no stop, 0 attempted gives no message,
     * and attempts with 0 sent give the "Nothing was sent" text.
     */
    private fun drainSummary(result: DrainReport): String? {
        val stoppedBy = result.stoppedBy
        return when {
            stoppedBy is OfflineError || stoppedBy is TimedOutError ->
                "Still no connection \u2014 " +
                    (if (result.sent > 0) "${result.sent} sent, the rest " else "they ") +
                    "stay on this phone and are sent when you're next online with the app open."
            stoppedBy is Unauthorized -> "Sign in again to send them \u2014 they stay on this phone until you do."
            // A 404 from the server is reported as the server lacking the receiving endpoint, not
            // as a missing register.
            stoppedBy is HttpError && stoppedBy.code == 404 ->
                "This church's server cannot receive registers from the app yet \u2014 they stay on this phone."
            stoppedBy != null -> stoppedBy.message
            result.sent == 1 -> "1 register sent."
            result.sent > 1 -> "${result.sent} registers sent."
            result.attempted == 0 -> null
            else -> "Nothing was sent \u2014 see the registers below."
        }
    }

    /**
     * Keeps a register's marks on the phone for sending later.
     *
     * @param stillHere whether the register is still the one on screen.
     * @return whether the marks were kept.
     */
    internal suspend fun keepOnPhone(
        naturalKey: String,
        sessionId: Int?,
        session: AttendanceSessionDto?,
        marked: Map<Int, String>,
        seededNow: Map<Int, String?>,
        stillHere: () -> Boolean,
    ): Boolean {
        // Without a session there is nothing to queue, so the marks are reported as not kept.
        if (session == null) return false
        val outcome = offline.queue(session, sessionId, naturalKey, marked, seededNow)
        // Read after the suspending queue call, so it reflects whether the user left the register
        // while the marks were being written.
        val here = stillHere()
        return when (outcome) {
            Kept -> {
                // While the register is on screen, the notice appears there; after the user has
                // left, it goes to the list message instead.
                if (here) {
                    marksDirty = true
                    saveNotice = "Saved on this phone \u2014 it will be sent when you're next online with the app open."
                } else {
                    offlineMessage = "Saved on this phone \u2014 it will be sent when you're next online with the app open."
                }
                true
            }
            NothingChanged.INSTANCE -> {
                if (here) {
                    saveNotice = "Nothing has changed since these marks were last recorded \u2014 there is nothing to send."
                }
                false
            }
            else -> {
                if (here) {
                    saveError = "These marks could not be kept on this phone: the app does not know which account is signed in yet. Connect once, then save again. The marks are still here."
                } else {
                    offlineMessage = "The register you left while it was saving could not be kept on this phone: the app does not know which account is signed in yet. Connect once, then mark it again."
                }
                false
            }
        }
    }

    /** Folds registers delivered from this phone into the open register. */
    private fun onDelivered(delivered: List<Delivered>) {
        for (register in delivered) {
            // The open key is recomputed for each delivered register, because openSession below
            // can change which register is open.
            val openKey = localKey ?: openId?.let { AttendanceKeys.sessionKey(it) }
            if (register.naturalKey != openKey) continue
            val session = register.session
            // The open draft is swapped for its new server register only when the delivery is not
            // superseded, the server returned a session and the local marks match the accepted
            // ones exactly; otherwise the accepted marks are merged.
            if (localKey == register.naturalKey && !register.superseded && session != null &&
                marks.toMap() == register.accepted
            ) {
                openSession(session)
                continue
            }
            // For example, seeded null, an unmarked member and accepted P gives the mark P. If the
            // user had set A since opening, A stays, but seeded still becomes P.
            for ((id, code) in register.accepted) {
                // Only marks the user has not changed since opening follow the server.
                if (marks[id] == seeded[id]) {
                    marks[id] = code
                }
                // seeded and deliveredHere take every accepted code, so a later seedMarks for this
                // register reapplies them over the server's roster status.
                seeded[id] = code
                deliveredHere[id] = code
            }
            // Only the exact notice written by keepOnPhone is cleared; any other notice stays.
            if (!register.superseded &&
                saveNotice == "Saved on this phone \u2014 it will be sent when you're next online with the app open."
            ) {
                saveNotice = null
            }
        }
    }

    private suspend fun openDraft(naturalKey: String, session: AttendanceSessionDto) {
        // Held marks are read before any state changes, because this call suspends and the screen
        // should switch in one step.
        val held = offline.heldMarks(naturalKey)
        // Bumping the generation makes in-flight saves and the old session watch see that their
        // register is no longer open.
        detailGen++
        detailJob?.cancel()
        detailJob = null
        detailLoading = false
        pane = AttendanceTab.Register
        openId = null
        localKey = naturalKey
        detailError = null
        saveError = null
        saveNotice = null
        open = session
        rosterPartial = false
        rosterFromCache = true
        marks.clear()
        seeded.clear()
        deliveredHere.clear()
        marksDirty = false
        overlayHeld(held)
    }

    /**
     * Opens a register for a class from the phone's copy: an existing server register of
     * the same class and date is opened instead when there is one.
     */
    internal suspend fun openLocalDraft(scope: String, scopeId: Int?, date: String) {
        // Only real server registers (positive id) of the same scope, scope id and date with no
        // service segment match; the loaded list is searched before the pack's sessions.
        val existing = (sessions + (pack?.sessions ?: emptyList())).firstOrNull {
            it.id > 0 && it.scope == scope && it.scopeId == scopeId && it.date == date && it.serviceSegment == null
        }
        val group = pack?.groups?.firstOrNull { it.scope == scope && it.id == scopeId }
        val roster = offline.roster(scope, scopeId)
        if (existing != null) {
            // Without a roster on the phone, the server register is the only way to open this
            // class.
            if (group == null || roster == null) {
                openSession(existing)
                return
            }
            // With a phone roster, the server register is preferred only when the repository
            // already has its roster saved; otherwise a draft is opened even though a server
            // register exists.
            if (repo.hasSavedRoster(existing.id)) {
                openSession(existing)
                return
            }
        }
        if (group == null || roster == null) {
            createError = NOT_ON_PHONE
            return
        }
        val draftKey = AttendanceKeys.draftKey(scope, scopeId, date)
        // A draft uses id 0 and status open, and can be marked only if the pack allows opening the
        // group.
        val session = AttendanceSessionDto(
            id = 0,
            date = date,
            scope = scope,
            scopeLabel = group.name,
            scopeId = scopeId,
            status = "open",
            canMark = group.canOpen,
            members = roster,
        )
        openDraft(draftKey, session)
    }

    /** Puts marks held on this phone over the current ones. */
    private fun overlayHeld(held: Map<Int, String>?) {
        // Held codes overwrite current marks, but a null or empty map leaves the marks untouched
        // and never clears any.
        if (!held.isNullOrEmpty()) {
            for ((id, code) in held) {
                marks[id] = code
            }
        }
    }

    /** Drops marks of people no longer on the roster. */
    internal fun pruneMarks(session: AttendanceSessionDto) {
        // Marks are removed for any id missing from the session's member list.
        val ids = session.members.mapTo(HashSet()) { it.id }
        val gone = marks.keys.filter { it !in ids }
        for (id in gone) {
            marks.remove(id)
        }
    }

    private fun refreshQuietly() {
        viewModelScope.launch {
            // The stale flag is cleared only after the refresh job has finished, unlike refresh,
            // which does not wait.
            holder.refresh().join()
            sessionsStale = false
        }
    }

    private fun saveDraft(naturalKey: String) {
        // stillHere compares the generation and key captured now, so it turns false if the user
        // opens another register or goes back while saving.
        val gen = detailGen
        val stillHere = { detailGen == gen && localKey == naturalKey }
        val session = open ?: return
        // Snapshots are taken before launching, so edits made during the save do not change what
        // is saved.
        val snapshot = marks.toMap()
        val seededNow = seeded.toMap()
        saving = true
        saveError = null
        saveNotice = null
        viewModelScope.launch {
            OpenSummaryAction(this@AttendanceViewModel, naturalKey, session, snapshot, seededNow, stillHere)()
        }
    }

    /** Starts the open register from the server's marks, then the ones delivered here, then held ones. */
    internal fun seedMarks(session: AttendanceSessionDto, held: Map<Int, String>?) {
        marks.clear()
        seeded.clear()
        for (member in session.members) {
            // The member's status is used first; if it is null, isPresent true gives "P" and
            // anything else leaves the member unmarked. Only non-null codes become marks, but
            // every member gets a seeded entry.
            val status = member.status ?: if (member.isPresent == true) "P" else null
            seeded[member.id] = status
            if (status != null) {
                marks[member.id] = status
            }
        }
        // Marks delivered from this phone override the server's roster status and become the new
        // baseline.
        for ((id, code) in deliveredHere) {
            seeded[id] = code
            marks[id] = code
        }
        // Held marks go last, so they win over both the server and the delivered marks.
        overlayHeld(held)
    }

    private fun watchPending() {
        val uid = offline.userId()
        // The first call always starts the collection because pendingJob is null; later calls
        // restart it only for a different account.
        if (pendingJob != null && uid == pendingUid) return
        pendingJob?.cancel()
        pendingUid = uid
        pendingJob = viewModelScope.launch {
            offline.observePending().collect { rows ->
                pending = rows
            }
        }
    }

    internal fun watchSession(sessionId: Int) {
        detailLoading = true
        detailError = null
        detailJob?.cancel()
        // The pre-incremented generation is handed to the collector so it can drop results once
        // another register opens.
        val gen = ++detailGen
        detailJob = viewModelScope.launch {
            repo.observeSession(sessionId).collect(SessionStateCollector(this@AttendanceViewModel, sessionId, gen))
            // Runs only when the flow completes; a cancelled watch skips it, which is why back and
            // openDraft reset detailLoading themselves.
            detailLoading = false
        }
    }

    /** The message for a failed write; [hint] is added when the failure was a missing connection. */
    internal fun writeFailure(error: NetworkError, action: String, hint: String? = null): String =
        if (error is OfflineError) {
            // With action "Saving" and a hint, the message reads "Saving needs a connection —
            // nothing was saved. <hint> Try again once you are back online."
            buildString {
                append(action)
                append(" needs a connection \u2014 nothing was saved.")
                if (hint != null) {
                    append(' ')
                    append(hint)
                }
                append(" Try again once you are back online.")
            }
        } else {
            error.message
        }

    fun askDelete(session: AttendanceSessionDto) {
        pendingDelete = session
    }

    fun askDiscard(row: PendingRegister) {
        pendingDiscard = row
    }

    /** Leaves the open register, or the screen when the list is showing. */
    fun back(onExit: () -> Unit) {
        if (pane == AttendanceTab.Register) {
            // The generation bump makes any in-flight save or watch for the register being left
            // see that it is gone.
            detailGen++
            detailJob?.cancel()
            detailJob = null
            detailLoading = false
            pane = AttendanceTab.List
            open = null
            openId = null
            localKey = null
            rosterPartial = false
            rosterFromCache = false
            detailError = null
            marks.clear()
            seeded.clear()
            deliveredHere.clear()
            marksDirty = false
            saveError = null
            saveNotice = null
        } else {
            // Only the list pane hands control back to the caller.
            onExit()
        }
    }

    fun cancelDelete() {
        pendingDelete = null
    }

    fun cancelDiscard() {
        pendingDiscard = null
    }

    fun clearCreateMessages() {
        createError = null
        createNotice = null
    }

    fun clearOfflineMessage() {
        offlineMessage = null
    }

    fun confirmDelete() {
        val session = pendingDelete ?: return
        // The target is cleared before launching so the dialog closes at once; creating stays set
        // until the delete work resets it.
        pendingDelete = null
        creating = true
        createError = null
        viewModelScope.launch {
            deleteSession(session)
        }
    }

    fun confirmDiscard() {
        val row = pendingDiscard ?: return
        pendingDiscard = null
        viewModelScope.launch {
            discardRowAndExit(row)
        }
    }

    fun dismissNotice(row: PendingRegister) {
        viewModelScope.launch {
            // Removes the row from the offline queue; the pending list updates through the
            // watchPending collection.
            offline.discard(row.naturalKey)
        }
    }

    fun heldMarkCount(row: PendingRegister): Int = offline.markCount(row)

    /** Sections the user has not toggled are expanded only for the newest date. */
    fun isExpanded(date: String): Boolean =
        expanded[date] ?: (grouped.firstOrNull()?.date == date)

    fun isHeldOnPhone(sessionId: Int): Boolean = sessionId in heldSessionIds

    fun load() {
        // The pending-rows collection is started synchronously, before the loading coroutine is
        // launched.
        watchPending()
        viewModelScope.launch {
            loadContinuation()
        }
    }

    fun markAllPresent() {
        saveError = null
        marksDirty = true
        // Every roster member is set to P, overwriting any other code they had.
        open?.members?.forEach { member ->
            marks[member.id] = "P"
        }
    }

    fun openDraftRow(row: PendingRegister) {
        viewModelScope.launch {
            openLocalDraft(row.scopeType, row.scopeId, row.sessionDate)
        }
    }

    /** Opens a row held on this phone: its server register when it has one, else its draft. */
    fun openHeldRow(row: PendingRegister) {
        val sessionId = row.sessionId
        // A row with a positive server id opens that register. When it is in neither the list nor
        // the pack, a minimal session is built from the row, and watchSession fills it in.
        if (sessionId != null && sessionId > 0) {
            val session = (sessions + (pack?.sessions ?: emptyList())).firstOrNull { it.id == sessionId }
                ?: AttendanceSessionDto(
                    id = sessionId,
                    date = row.sessionDate,
                    scope = row.scopeType,
                    scopeLabel = row.scopeLabel,
                    scopeId = row.scopeId,
                )
            openSession(session)
            return
        }
        // Rows with no id, or an id of zero or below, are opened as drafts from the phone's
        // roster.
        openDraftRow(row)
    }

    fun openSession(session: AttendanceSessionDto) {
        pane = AttendanceTab.Register
        openId = session.id
        localKey = null
        detailError = null
        saveError = null
        saveNotice = null
        marks.clear()
        seeded.clear()
        deliveredHere.clear()
        marksDirty = false
        open = session
        // The roster is treated as partial until the session watch replaces it.
        rosterPartial = true
        rosterFromCache = false
        // watchSession bumps the generation, so this method does not bump it itself.
        watchSession(session.id)
    }

    fun refresh() {
        viewModelScope.launch {
            holder.refresh()
        }
    }

    fun reopen() {
        // Restarts the session watch for a server register; with a draft open, openId is null and
        // nothing happens.
        val sessionId = openId
        if (sessionId != null) {
            watchSession(sessionId)
        }
    }

    fun save() {
        // With no marks at all, nothing is saved, neither a draft nor a server register.
        if (marks.isEmpty()) return
        val key = localKey
        val sessionId = openId
        // A draft has no server id, so it is saved through the phone.
        if (sessionId == null && key != null) {
            saveDraft(key)
            return
        }
        if (sessionId != null) {
            val snapshot = marks.toMap()
            val session = open ?: return
            val seededNow = seeded.toMap()
            val gen = detailGen
            // Besides the generation, this also checks that the same server register is still open
            // and no draft has replaced it.
            val stillHere = { detailGen == gen && openId == sessionId && localKey == null }
            saving = true
            saveError = null
            saveNotice = null
            viewModelScope.launch {
                PublishToggleAction(this@AttendanceViewModel, sessionId, snapshot, stillHere, session, seededNow)()
            }
        }
    }

    fun saveForOffline() {
        // Ignored while a pack refresh is already running; packing is reset only after the outcome
        // has been applied.
        if (packing) return
        packing = true
        offlineMessage = null
        viewModelScope.launch {
            applyPackOutcome(offline.refreshPack(), true)
            packing = false
        }
    }

    fun sendAsNew(row: PendingRegister) {
        viewModelScope.launch {
            ResendAsNewAction(this@AttendanceViewModel, row)()
        }
    }

    fun sendNow() {
        // Ignored while a drain runs; the summary replaces any earlier list message.
        if (sending) return
        sending = true
        offlineMessage = null
        viewModelScope.launch {
            offlineMessage = drainSummary(offline.drain())
            sending = false
        }
    }

    /** Sets a member's mark; setting the same mark again clears it. */
    fun set(memberId: Int, code: String) {
        saveError = null
        marksDirty = true
        // For example, if member 7 has P, set(7, "P") clears the mark and set(7, "A") replaces it.
        if (marks[memberId] == code) {
            marks.remove(memberId)
        } else {
            marks[memberId] = code
        }
    }

    fun startRegister(scope: String, scopeId: Int?, date: String) {
        creating = true
        createError = null
        createNotice = null
        viewModelScope.launch {
            // The launched coroutine's own scope is passed to the action.
            CreateSessionAction2(this@AttendanceViewModel, scope, scopeId, date).invoke(this)
        }
    }

    fun stateOf(memberId: Int): String? = marks[memberId]

    fun toggleDate(date: String) {
        // Stores the opposite of the current effective state, so the first toggle of the newest
        // date stores false and collapses it.
        expanded[date] = !isExpanded(date)
    }

    private companion object {
        /**
         * Shown by openLocalDraft when the class or its roster is missing from the phone's copy.
         */
        const val NOT_ON_PHONE = "This class isn't saved on this phone yet \u2014 tap 'Save all classes for offline' while online."
        const val PACK_ON_OPEN_MS = 900000L
    }
}
