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
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.BibleClassDetailDto
import org.veldador.echurch.core.network.BibleClassDto
import org.veldador.echurch.core.network.BibleClassLeadershipDto
import org.veldador.echurch.core.network.BibleClassReportsDto
import org.veldador.echurch.core.network.LeadershipCandidateDto

/**
 * Bible-class hub data: the class list and the open class's detail, leadership and figures.
 * The list is cached in JsonCacheStore.
 */
class BibleClassViewModel(
    private val repo: BibleClassRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    /**
     * The list is cached under "bibleclasses:list"; a response whose classes field is null loads
     * as an empty list rather than an error.
     */
    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        cacheKey = "bibleclasses:list",
        serializer = ListSerializer(BibleClassDto.serializer()),
        load = {
            val response = repo.api.bibleClasses()
            response.classes ?: emptyList()
        },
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
        val summary = items.firstOrNull { it.id == classId }
        // The list summary is preferred, then a name-only stub. With neither, open is null until
        // the first cached or fetched detail arrives.
        open = summary?.let { BibleClassDetailDto(it.id, it.name, it.leader, it.assistant, it.memberCount, it.iLead) }
            ?: name?.let { BibleClassDetailDto(classId, it) }
        // Cancelling the previous observer keeps an earlier class's emissions from overwriting the
        // newly opened one.
        openJob?.cancel()
        openJob = viewModelScope.launch {
            observeClassDetail(
                cacheDao = repo.cacheDao,
                json = repo.json,
                key = BibleClassRepository.detailKey(classId),
                detailSerializer = BibleClassDetailDto.serializer(),
                fetch = { repo.api.bibleClass(classId) },
            ).collect { item ->
                if (item == null) return@collect
                // Null emissions are skipped, so openLoading clears only on the first real detail
                // or in back().
                open = item.detail
                openError = null
                openLoading = false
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
            try {
                val response = repo.api.bibleClassLeadership(cls.id)
                // A response that arrives after another class was opened is discarded.
                if (open?.id != cls.id) return@launch
                leadership = response.classLeadership
                leadershipNotice = null
            } catch (e: BadResponseException) {
                if (open?.id == cls.id) leadershipNotice = friendlyError(e)
            } catch (e: ClientRequestException) {
                if (open?.id == cls.id) leadershipNotice = friendlyError(e)
            } catch (e: Exception) {
                if (open?.id == cls.id) leadershipNotice = e.message ?: "Couldn't load roles."
            } finally {
                if (open?.id == cls.id) leadershipLoading = false
            }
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
            try {
                val response = repo.api.setBibleClassLeadership(
                    classId = cls.id,
                    request = BibleClassLeadersUpdateRequest(
                        leaders = members.mapKeys { it.key.wireKey },
                    ),
                )
                leadership = response.classLeadership
                leadershipNotice = null
            } catch (e: BadResponseException) {
                leadershipNotice = e.friendlyError()
            } catch (e: ClientRequestException) {
                leadershipNotice = e.friendlyError()
            } catch (e: Exception) {
                leadershipNotice = e.message ?: "Couldn't save the role."
            } finally {
                leadershipSaving = false
            }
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
            try {
                val response = repo.api.bibleClassReports(cls.id)
                // A fast close/reopen can leave two requests racing. Only the request for the
                // currently opened class can update the inline panel.
                if (open?.id != cls.id || !showingReports) return@launch
                reports = response.reports
            } catch (e: BadResponseException) {
                if (open?.id == cls.id) reportsError = e.friendlyError()
            } catch (e: ClientRequestException) {
                if (open?.id == cls.id) reportsError = e.friendlyError()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Navigation cancelled the request. There is no reportable failure.
            } catch (e: Exception) {
                if (open?.id == cls.id) reportsError = e.message ?: "Couldn't load the reports."
            } finally {
                // When another class is open, its own loading flag is left alone.
                if (open?.id == cls.id) reportsLoading = false
            }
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
