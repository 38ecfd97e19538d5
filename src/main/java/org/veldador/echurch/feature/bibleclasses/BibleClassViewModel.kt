package org.veldador.echurch.feature.bibleclasses

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.BibleClassDetailDto
import org.veldador.echurch.core.network.BibleClassDto
import org.veldador.echurch.core.network.BibleClassLeadershipDto
import org.veldador.echurch.core.network.BibleClassReportsDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.LeadershipCandidateDto
import org.veldador.echurch.core.network.Success

/**
 * Bible-class hub data: the class list and the open class's detail, leadership and figures.
 * The list is cached in JsonCacheStore.
 */
class BibleClassViewModel(
    private val repo: BibleClassRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    /**
     * The list is cached under "bibleclasses:list"; a response without data loads
     * as an empty list rather than an error.
     */
    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "bibleclasses:list",
        serializer = ListSerializer(BibleClassDto.serializer()),
        source = repo::classes,
    )

    val items: List<BibleClassDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    fun load() = holder.load()
    fun refresh() = holder.refresh()

    // ---- Open-class hub state ----
    var open: BibleClassDetailDto? by mutableStateOf(null)
        private set
    var openLoading: Boolean by mutableStateOf(false)
        private set
    var openError: String? by mutableStateOf(null)
        private set
    // The list's summary (or just the name) shows right away while the full detail loads.
    private var openJob: Job? = null

    fun openClass(classId: Int, name: String? = null) {
        // Calls made while a detail is still loading are dropped, so a second class tapped before
        // the first resolves does not open.
        if (openLoading) return
        openLoading = true
        openError = null
        // Opening a class always starts on the hub, never on the reports panel.
        showingReports = false
        reportsJob?.cancel()
        reportsLoading = false
        leadershipJob?.cancel()
        leadershipLoading = false
        val summary = items.firstOrNull { it.id == classId }
        // The list summary is preferred, then a name-only stub. With neither, open is null until
        // the first cached or fetched detail arrives.
        open = summary?.let { BibleClassDetailDto(it.id, it.name, it.leader, it.assistant, it.memberCount, it.iLead) }
            ?: name?.let { BibleClassDetailDto(classId, it) }
        // Cancelling the previous observer keeps an earlier class's emissions from overwriting the
        // newly opened one.
        openJob?.cancel()
        openJob = viewModelScope.launch {
            repo.observeDetail(classId).collect { item ->
                // Idle emissions are skipped, so openLoading clears only on the first real detail,
                // an error, or in back().
                if (item is SuccessResult) {
                    open = item.data
                    openError = null
                    openLoading = false
                } else if (item is ErrorResult) {
                    open = null
                    openError = item.error.message
                    openLoading = false
                }
            }
        }
    }

    // Opens the class unless it is already the open one.
    fun openDirect(classId: Int, name: String?) {
        // Re-opening the class already shown keeps its loaded state instead of restarting the
        // detail load.
        if (open?.id == classId) return
        openClass(classId, name)
    }

    // ---- Class leadership (leader + assistant assignment) ----
    var leadership: BibleClassLeadershipDto? by mutableStateOf(null)
        private set
    var leadershipLoading: Boolean by mutableStateOf(false)
        private set
    var leadershipSaving: Boolean by mutableStateOf(false)
        private set
    var leadershipNotice: String? by mutableStateOf(null)
        private set
    private var leadershipJob: Job? = null
    fun clearLeadershipNotice() { leadershipNotice = null }

    // Loads the open class's leadership; without [force] it skips when already loaded for this class or loading.
    fun loadLeadership(force: Boolean = false) {
        val cls = open ?: return
        // The classId check ties loaded roles to a class, so opening another class refetches even
        // though leadership still holds the old one.
        if (!force && (leadership?.classId == cls.id || leadershipLoading)) return
        leadershipLoading = true
        leadershipJob?.cancel()
        leadershipJob = viewModelScope.launch {
            val response = repo.leadership(cls.id)
            // A response that arrives after another class was opened is discarded.
            if (open?.id != cls.id) { leadershipLoading = false; return@launch }
            when (response) {
                is Success -> {
                    leadership = response.data
                    leadershipNotice = null
                }
                is Failure -> leadershipNotice = response.error.message
            }
            leadershipLoading = false
        }
    }

    /** Put [user] (or null to clear) into [seat]. */
    fun setSeat(seat: LeadershipRole, user: LeadershipCandidateDto?) {
        val cls = open ?: return
        // Seats can only be changed once roles for the open class have loaded.
        val current = leadership?.takeIf { it.classId == cls.id } ?: return
        // Only one save runs at a time; taps during a save are ignored.
        if (leadershipSaving) return
        val userId = user?.userId
        val otherSeat = if (seat == LeadershipRole.LEADER) LeadershipRole.ASSISTANT else LeadershipRole.LEADER
        val otherHolder = if (otherSeat == LeadershipRole.LEADER) current.leader else current.assistant
        // Only changed seats are sent. For example, making user 7 leader while 7 is assistant
        // sends LEADER=7, ASSISTANT=null. Clearing a seat sends just that seat as null.
        val members = buildMap<LeadershipRole, Int?> {
            put(seat, userId)
            // leader/assistant are mutually exclusive: the user leaves the other seat
            if (userId != null && otherHolder?.userId == userId) put(otherSeat, null)
        }
        leadershipSaving = true
        viewModelScope.launch {
            when (val result = repo.setLeadership(cls.id, members)) {
                is Success -> {
                    val data = result.data
                    leadership = data
                    // The open class takes the new names only when it is this class.
                    open = open?.let { if (it.id == cls.id) it.copy(leader = data.leader?.name, assistant = data.assistant?.name) else it }
                    holder.mutate { list ->
                        list.map { if (it.id == cls.id) it.copy(leader = data.leader?.name, assistant = data.assistant?.name) else it }
                    }
                    leadershipNotice = user?.let { "${it.name} is now the ${seat.label.lowercase()} of ${cls.name}." }
                        ?: "${cls.name} has no ${seat.label.lowercase()} now."
                }
                is Failure -> leadershipNotice = result.error.message
            }
            leadershipSaving = false
        }
    }

    private var reportsJob: Job? = null
    var reports: BibleClassReportsDto? by mutableStateOf(null)
        private set
    var reportsLoading: Boolean by mutableStateOf(false)
        private set
    var reportsError: String? by mutableStateOf(null)
        private set
    // The reports panel is a sub-page of the open-class hub.
    var showingReports: Boolean by mutableStateOf(false)
        private set

    fun openReports() {
        val cls = open ?: return
        // Classes without report access never show the panel.
        if (!cls.canSeeReports) return
        showingReports = true
        // Already loaded figures for this class: keep them.
        if (reports?.classId == cls.id || reportsLoading) return
        reportsLoading = true
        reportsError = null
        reportsJob?.cancel()
        reportsJob = viewModelScope.launch {
            repo.observeReports(cls.id).collect { item ->
                // A fast close/reopen can leave two requests racing. Only the request for the
                // currently opened class can update the inline panel.
                if (open?.id != cls.id || !showingReports) return@collect
                if (item is SuccessResult) reports = item.data
                else if (item is ErrorResult) reportsError = item.error.message
            }
            // When another class is open, its own loading flag is left alone.
            if (open?.id == cls.id) reportsLoading = false
        }
    }

    // Unwinds one level: reports panel → hub → list. Returns false when nothing was open,
    // so the host can navigate back normally.
    fun back(): Boolean {
        // Leaving the reports panel keeps the class and its figures loaded, so reopening the panel
        // is instant.
        if (showingReports) {
            showingReports = false
            return true
        }
        // Pending detail and report loads are stopped before the hub closes so they cannot
        // repopulate it.
        openJob?.cancel()
        reportsJob?.cancel()
        openLoading = false
        reportsLoading = false
        if (open != null) {
            open = null
            // Figures are dropped with the class so the next class never shows them.
            reports = null
            return true
        }
        return false
    }

    fun clearOpenError() { openError = null }
    fun clearReportsError() { reportsError = null }

    // ---- Reports panel filters ----
    var metric: GivingCategory by mutableStateOf(GivingCategory.ATTENDANCE)
        private set
    var period: String by mutableStateOf("monthly")
        private set
    fun selectMetric(m: GivingCategory) { metric = m }
    fun selectPeriod(p: String) { period = p }
}
