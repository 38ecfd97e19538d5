/*
 * Builds a list of upcoming-activity ticker items from the church API's weekly outlooks and
 * exposes it through a cached list holder. The holder's source calls composeForToday with the
 * current date. That call fetches outlook summaries, picks the week containing that date and the
 * next week, loads their details, and turns the activities into sorted labels via buildItems.
 * loadedFor records the day that produced a result, so loadIfNeeded skips repeat loads on that
 * day, while refresh goes straight to the holder without that check.
 */
package org.veldador.echurch.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WeeklyOutlookActivityDto
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto
import org.veldador.echurch.core.network.WeeklyTickerItemDto
import org.veldador.echurch.core.network.safeApiCall

class WeeklyTickerViewModel(
    private val api: ChurchApi,
    cache: JsonCacheStore,
) : ViewModel() {

    /**
     * The source lambda reads LocalDate.now() each time it runs, so each load uses that run's
     * date.
     */
    private val holder = CachedListState<WeeklyTickerItemDto>(
        scope = viewModelScope,
        cache = cache,
        key = "ticker:fallback",
        serializer = ListSerializer(WeeklyTickerItemDto.serializer()),
        source = { composeForToday(LocalDate.now()) },
    )

    /** Today's ticker items, as held by [holder]. */
    val fallback: List<WeeklyTickerItemDto>? get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    /**
     * Set only when a result counts as loaded, including an empty one. Failures leave it
     * unchanged, so the next loadIfNeeded tries again.
     */
    private var loadedFor: LocalDate? = null
    private var job: Job? = null

    /** Loads today's programme, at most once per calendar day and never while a load is running. */
    fun loadIfNeeded() {
        if (loadedFor == LocalDate.now()) return
        if (job?.isActive == true) return
        job = holder.load()
    }

    fun refresh(): Job = holder.refresh()

    /**
     * Fetches the outlook of the week containing [date] and that of the following week,
     * returning the first non-empty list of ticker items. A failure for the current week
     * is returned first; any other failure only when no week was loaded successfully.
     */
    private suspend fun composeForToday(date: LocalDate): NetworkTag<List<WeeklyTickerItemDto>> {
        // A failed summary list ends the whole compose with that failure.
        val summaries = when (val listResult = safeApiCall { api.weeklyOutlooks(10) }) {
            is Success -> listResult.data.data
            is Failure -> return listResult
        }

        fun startOf(dto: WeeklyOutlookSummaryDto) =
            dto.weekStartDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

        val current = summaries.firstOrNull { summary ->
            val start = startOf(summary)
            // A missing or unparseable end falls back to start plus 6 days, so a week starting on
            // day 2 covers day 8 inclusive.
            val end = summary.weekEndDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                ?: start?.plusDays(6)
            start != null && end != null && !date.isBefore(start) && !date.isAfter(end)
        }
        // Among weeks starting strictly after date, the earliest wins; the !! holds because the
        // filter kept only parseable starts.
        val next = summaries.filter { startOf(it)?.isAfter(date) == true }
            .minByOrNull { startOf(it)!! }

        var aggregatedError: Failure? = null
        var currentError: Failure? = null
        var attemptedWithoutError = false
        // The current week is tried before the next, and a summary without an id is skipped.
        for (candidate in listOfNotNull(current, next)) {
            val id = candidate.id ?: continue
            when (val detailResult = safeApiCall { api.weeklyOutlook(id) }) {
                is Success -> {
                    val items = buildItems(detailResult.data.data.activities, date)
                    if (items.isNotEmpty()) {
                        loadedFor = date
                        return Success(items)
                    }
                    attemptedWithoutError = true
                }
                is Failure -> {
                    aggregatedError = detailResult
                    if (candidate === current) currentError = detailResult
                }
            }
        }

        // If the current week fails and the next is empty, the current failure is returned. If the
        // current week is empty and the next fails, attemptedWithoutError is true, so an empty
        // success follows.
        if (currentError != null) return currentError
        if (!attemptedWithoutError && aggregatedError != null) return aggregatedError

        // Recording the date even for an empty list stops loadIfNeeded from fetching again today.
        loadedFor = date
        return Success(emptyList())
    }

    /** Build display items from a week's activities. */
    private fun buildItems(
        activities: List<WeeklyOutlookActivityDto>,
        date: LocalDate
    ): List<WeeklyTickerItemDto> {
        // Activities with no parseable date are kept and use their day text in the label.
        return activities.mapNotNull { act ->
            val activityDate = act.date?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            // Skip activities dated before [date].
            if (activityDate != null && activityDate.isBefore(date)) return@mapNotNull null

            // The first non-null field is taken even if blank, so a blank activityName hides a
            // usable title and drops the activity.
            val name = (act.activityName ?: act.activity ?: act.title)?.trim() ?: ""
            if (name.isEmpty()) return@mapNotNull null
            val shortDay = activityDate?.let {
                ordinalise(it.format(DAY_FORMAT), it.dayOfMonth)
            } ?: (act.day ?: "")
            val time = act.time?.trim().orEmpty()
            val timeSuffix = if (time.isNotEmpty()) " at $time" else ""
            // With shortDay X, time 18:00 and name Choir, the label is "X at 18:00 - Choir"; with
            // no time it is "X - Choir".
            val label = "$shortDay$timeSuffix - $name"

            // An activity without a parsed date is never marked isToday.
            WeeklyTickerItemDto(
                label = label,
                day = act.day,
                date = act.date,
                time = time.ifEmpty { null },
                activity = name,
                isToday = activityDate == date,
                false,
            )
        }.sortedWith(WeeklyTickerComparator())
    }

    /**
     * 11 to 13 take th; otherwise the last digit decides, so 1 gives st, 22 gives nd, 23 gives rd
     * and 13 gives th.
     */
    private fun ordinalise(text: String, day: Int): String {
        val suffix = when {
            day in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }
        // Only the first whole-number match is replaced; in this pattern the day comes before the
        // two-digit year, so day 24 in year 24 changes the day.
        return text.replaceFirst(Regex("\\b$day\\b"), "$day$suffix")
    }

    /**
     * The default locale is used, so day and month names follow the device setting.
     */
    private val DAY_FORMAT = DateTimeFormatter.ofPattern("EEEE, d MMM. yy")
}
