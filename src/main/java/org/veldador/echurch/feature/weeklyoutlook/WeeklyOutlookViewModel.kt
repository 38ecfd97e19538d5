/*
 * Drives the weekly outlook screen, which switches between a week list and one week's detail. The
 * list comes from a CachedListState backed by the "outlook:weeks" cache entry and repo.list().
 * Opening a week moves the pane to Detail, cancels any earlier detail job and collects
 * repo.observeDetail into the detail fields through a DetailStateCollector. Going back cancels
 * that job and clears the detail state. A week can be opened automatically after load or by an
 * explicit request, and the autoOpened flag keeps the two from competing.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.WeeklyOutlookActivityDto
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import java.util.Locale
import java.util.TreeMap

class WeeklyOutlookViewModel(
    internal val repo: WeeklyOutlookRepository,
    cache: JsonCacheStore,
    session: AuthRepository,
) : ViewModel() {

    val origin = session.serverUrl

    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "outlook:weeks",
        serializer = ListSerializer(WeeklyOutlookSummaryDto.serializer()),
        source = { repo.list() },
    )

    val weeks get() = holder.items
    val listLoading get() = holder.loading
    val listError get() = holder.error
    val refreshing get() = holder.refreshing

    /**
     * Only this class sets the pane: openInternal, resetToList and retryDetail change it.
     */
    var pane by mutableStateOf(OutlookViewMode.List)
        private set

    /**
     * The internal setter lets code in this module write it, such as the collector that is handed
     * this view model.
     */
    var detail: WeeklyOutlookDetailDto? by mutableStateOf(null)
        internal set
    var detailLoading by mutableStateOf(false)
        internal set
    var detailError: String? by mutableStateOf(null)
        internal set
    /**
     * Label shown while a detail loads; it is the matching week's weekLabel, or its title when
     * weekLabel is null.
     */
    var pendingWeekLabel: String? by mutableStateOf(null)
        private set

    /**
     * When true, load no longer starts the automatic open of a week.
     */
    internal var autoOpened = false
    /**
     * The last uuid passed to openInternal; retryDetail reopens it.
     */
    private var openId: String? = null
    /**
     * The current detail collection. Keeping a single job means only one week's stream writes the
     * detail fields.
     */
    private var detailJob: Job? = null

    fun load() {
        val listJob = holder.load()
        // Once a week has been opened on request, the list still loads, but no automatic open is
        // launched.
        if (autoOpened) return
        viewModelScope.launch { AutoOpenFirstSuspendLambda(listJob, this@WeeklyOutlookViewModel) }
    }

    fun refresh() = holder.refresh()

    fun open(uuid: String) = openInternal(uuid, autoOpen = false)

    fun openRequested(uuid: String) {
        // A request for the week already shown in Detail does nothing, so its stream is not
        // restarted.
        if (detail?.id == uuid && pane == OutlookViewMode.Detail) return
        autoOpened = true
        open(uuid)
    }

    fun retryDetail() {
        val id = openId
        // With no earlier open there is nothing to retry, so the list pane is shown instead.
        if (id != null) open(id) else pane = OutlookViewMode.List
    }

    fun back(onBack: () -> Unit) {
        // In Detail, back stops the stream and returns to the list. From the list, it hands off to
        // the caller's navigation.
        if (pane == OutlookViewMode.Detail) {
            detailJob?.cancel()
            resetToList()
        } else {
            onBack()
        }
    }

    /** Groups the activities by day index, keeping only days that have a heading and activities. */
    fun days(d: WeeklyOutlookDetailDto): List<OutlookDay> =
        TreeMap(d.activities.groupBy { it.dayIndex })
            .map { (index, items) ->
                OutlookDay(
                    index = index,
                    heading = items.firstOrNull { !it.dayHeading.isBlank() }?.dayHeading ?: "",
                    activities = items.sortedWith(compareBy<WeeklyOutlookActivityDto> { minutesOfDay(it.time) }),
                )
            }
            .filter { !it.heading.isBlank() && it.activities.isNotEmpty() }

    /**
     * Parses a leading clock time such as "9", "9:30" or "7pm" into minutes after midnight;
     * anything unparseable sorts last.
     */
    private fun minutesOfDay(raw: String?): Int {
        // Null sorts last. Lowercasing lets "PM" match the am/pm group.
        val text = raw?.trim()?.lowercase(Locale.ROOT) ?: return Int.MAX_VALUE
        // The pattern is anchored at the start, so "9:30 service" parses but "service at 9" sorts
        // last.
        val match = Regex("^(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm)?").find(text) ?: return Int.MAX_VALUE
        val h = match.groupValues[1].toIntOrNull() ?: return Int.MAX_VALUE
        // Missing minutes count as zero: "9" gives 540.
        val min = match.groupValues[2].toIntOrNull() ?: 0
        val ampm = match.groupValues[3]
        // "12am" becomes hour 0 and "12pm" stays 12. Other pm hours add 12, so "7pm" becomes 19,
        // which is 1140 minutes.
        val hour = when {
            ampm == "am" -> if (h == 12) 0 else h
            ampm == "pm" && h != 12 -> h + 12
            else -> h
        }
        // Out-of-range times such as "25:00" or "9:75" sort last.
        return if (hour <= 23 && min <= 59) hour * 60 + min else Int.MAX_VALUE
    }

    /**
     * Shows the detail pane at once in a loading state, and clears the previous week's data and
     * error.
     */
    internal fun openInternal(uuid: String, autoOpen: Boolean) {
        pane = OutlookViewMode.Detail
        detail = null
        detailLoading = true
        detailError = null
        openId = uuid
        // Null when the week is not in the loaded list.
        pendingWeekLabel = weeks.firstOrNull { it.id == uuid }?.let { it.weekLabel ?: it.title }

        // Cancelling first stops an earlier week's stream from writing into this week's state.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            // On cancellation, collect throws and the next line is skipped. back and openInternal
            // set detailLoading themselves.
            repo.observeDetail(uuid).collect(DetailStateCollector(this@WeeklyOutlookViewModel, autoOpen))
            detailLoading = false
        }
    }

    /**
     * openId is kept, so retryDetail can still reopen the last week.
     */
    internal fun resetToList() {
        pane = OutlookViewMode.List
        detail = null
        detailError = null
        detailLoading = false
        pendingWeekLabel = null
    }
}
