/*
 * Drives the member Give screen. Two CachedListState holders supply the giving history and the
 * giving sources, and loadConfig fills config separately. The year and type filters narrow the
 * history into filteredHistory, and the completed and pending totals are summed from it on every
 * read. Each form edit replaces the whole GiveForm in observable state. submit() checks the amount
 * and the effective source, sets SubmittingState, and then launches giveSubmitter.
 */
package org.veldador.echurch.feature.give

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.GivingConfigResponse
import org.veldador.echurch.core.network.GivingSourceDto
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.TransactionDto

/**
 * The member Give flow: the contribution form and its submission, plus the member's own
 * giving history with its filters and totals.
 */
class GivingViewModel(
    internal val repo: GivingRepository,
    session: AuthRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    @JvmField var configLive = false
    /**
     * thisMonthTotal reads this to tell a history that is really empty from one that has not been
     * fetched yet.
     */
    var historyLive by mutableStateOf(false); internal set
    /** The church's currency, "GHS" when the church sets none. */
    val currency = session.getChurch()?.currency ?: "GHS"
    val churchName = session.getChurch()?.name
    val memberName = session.memberName

    /** The member's giving history, cached under "give:history". */
    internal val historyHolder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "give:history",
        serializer = ListSerializer(TransactionDto.serializer()),
        source = historyLoader(),
    )
    val history by historyHolder::items
    val loading by historyHolder::loading
    val refreshing by historyHolder::refreshing
    val error by historyHolder::error
    /**
     * Offline is detected by comparing the error text with OfflineError.message, so any other
     * error leaves this false.
     */
    val offline get() = error == OfflineError.message

    /**
     * Starts the history and sources holders, then launches a new config load; each call to
     * loadConfig starts another coroutine.
     */
    fun load() { historyHolder.load(); sourcesHolder.load(); loadConfig() }

    /** Refreshes history and sources, and reloads the config. */
    fun refresh() { historyHolder.refresh(); sourcesHolder.refresh(); loadConfig() }

    // ── My Giving — history filters and derivations ──
    var selectedYear by mutableStateOf<Int?>(null); private set
    var selectedType by mutableStateOf<String?>(null); private set
    /**
     * Years are parsed from transactionDate, with duplicates dropped and the newest first; entries
     * with a missing or non-numeric date are skipped.
     */
    val availableYears: List<Int>
        get() = history.mapNotNull { yearOf(it.transactionDate) }.distinct().sortedDescending()
    val availableTypes: List<String>
        get() = history.mapNotNull { it.source?.name }.distinct().sorted()
    /** History narrowed by the selected year and type. */
    val filteredHistory: List<TransactionDto>
        get() = history.filter {
            (selectedYear == null || yearOf(it.transactionDate) == selectedYear) &&
                (selectedType == null || it.source?.name == selectedType)
        }
    /**
     * Both totals sum the filtered list, so they follow the chosen year and type. For example,
     * completed amounts of 50.0 and 20.0 and one pending 10.0 give 70.0 here and 10.0 below.
     */
    val totalCompleted get() = filteredHistory.filter { it.paymentStatus == "completed" }.sumOf { it.amount }
    val totalPending get() = filteredHistory.filter { it.paymentStatus == "pending" }.sumOf { it.amount }

    // Year comes from the YYYY prefix of the YYYY-MM-DD transactionDate.
    private fun yearOf(transactionDate: String?): Int? = transactionDate?.take(4)?.toIntOrNull()

    fun setYear(year: Int?) { selectedYear = year }
    fun setType(type: String?) { selectedType = type }

    /** Giving sources (categories), cached under "give:sources". */
    private val sourcesHolder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "give:sources",
        serializer = ListSerializer(GivingSourceDto.serializer()),
        source = sourcesLoader(),
    )
    val sources by sourcesHolder::items
    /**
     * A refresh counts as loading too, so submit() shows the wait message during either one.
     */
    val sourcesLoading get() = sourcesHolder.loading || sourcesHolder.refreshing
    val sourcesError by sourcesHolder::error
    val sourcesOffline get() = sourcesError == OfflineError.message

    val thisMonthTotal: Double?
        get() {
            // No total while the history is empty and not yet live.
            if (history.isEmpty() && !historyLive) return null
            // This is the first day of the current month in ISO form. ISO date strings sort in
            // date order, so the string comparison below keeps dates on or after this day, and a
            // missing date becomes an empty string that never passes.
            val monthStart = LocalDate.now().withDayOfMonth(1).toString()
            return history
                .filter { (it.transactionDate ?: "") >= monthStart && it.paymentStatus == "completed" }
                .sumOf { it.amount }
        }

    var form by mutableStateOf(GiveForm()); internal set
    var submit by mutableStateOf<GiveState>(IdleState.INSTANCE); internal set
    var config by mutableStateOf<GivingConfigResponse?>(null)

    init { pinDefaultSource() }

    /** Pins the config's default source when no source is chosen yet. */
    private fun pinDefaultSource() = viewModelScope.launch {
        // Waits for the last emission of the config flow; a non-success result or a missing
        // defaultSourceId leaves the form unchanged.
        val id = (repo.config().last() as? SuccessResult)?.data?.defaultSourceId ?: return@launch
        // Checked after the wait, so a source the member picked in the meantime is kept.
        if (form.sourceId == null) form = form.copy(sourceId = id)
    }

    /**
     * Returns the Job so a caller can wait for or cancel this load.
     */
    fun loadConfig(): Job = viewModelScope.launch(block = configCollector())

    /** The chosen source while it is still among [sources], else the first source. */
    val effectiveSourceId: Int?
        get() = form.sourceId?.takeIf { id -> sources.any { it.id == id } }
            ?: sources.firstOrNull()?.id

    fun setAmount(v: String) { form = form.copy(amount = v.filter { it.isDigit() || it == '.' }) }
    fun setSource(v: Int) { form = form.copy(sourceId = v) }
    fun setMethod(m: String) { form = form.copy(paymentMethod = m) }
    fun setProvider(p: String) { form = form.copy(momoProvider = p) }
    fun setMomoNumber(v: String) { form = form.copy(momoNumber = v) }
    fun setNotes(v: String) { form = form.copy(notes = v) }
    /**
     * Returns submit to idle, which clears a shown error or result.
     */
    fun dismissResult() { submit = IdleState.INSTANCE }

    fun submit() {
        val amount = form.amount.toDoubleOrNull()
        // Read once, so the validation and the launched submission use the same id.
        val sourceId = effectiveSourceId
        // Null covers empty or unparsable text; "0.5" parses but fails the 1.0 minimum.
        if (amount == null || amount < 1.0) {
            submit = Error("Enter a valid amount.")
            return
        }
        if (sourceId == null) {
            // The order matters: a load in progress wins, then a non-empty source list, then
            // offline, then any other error, and last a loaded but empty list.
            val message = when {
                sourcesLoading -> "Still checking your church's giving categories \u2014 try again in a moment."
                sources.isNotEmpty() -> "Choose what you're giving toward."
                sourcesOffline ->
                    "The giving categories haven't been saved to this phone yet \u2014 connect once to load them."
                sourcesError != null -> sourcesError!!
                else -> "Your church hasn't set up any giving categories yet."
            }
            submit = Error(message)
            return
        }
        // Set before launching so the progress state shows at once; giveSubmitter receives the
        // already validated amount and source id.
        submit = SubmittingState.INSTANCE
        viewModelScope.launch(block = giveSubmitter(amount, sourceId))
    }
}
