package org.veldador.echurch.feature.finance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.CollectionBatchDto
import org.veldador.echurch.core.network.CollectionClassDto
import org.veldador.echurch.core.network.CollectionMemberDto
import org.veldador.echurch.core.network.CollectionMetaDto
import org.veldador.echurch.core.network.CollectionMethodDto
import org.veldador.echurch.core.network.CollectionSourceDto
import org.veldador.echurch.core.network.OfflineError

/**
 * Uses the default locale's grouping and decimal marks, e.g. 1234.5 → "GHS 1,234.50" where the
 * grouping mark is a comma.
 */
private val money: (Double) -> String = { "GHS " + "%,.2f".format(it) }

/**
 * State for the class collection screen: pick a class and contribution source, enter the member
 * amounts and submit them as one collection. "My recent batches" is a separate pane.
 */
class FinanceCollectionViewModel(
    internal val repo: CollectionRepository,
    cache: org.veldador.echurch.core.data.JsonCacheStore,
) : ViewModel() {

    /**
     * Starts in Loading; loadMeta moves it to Form once the meta call finishes.
     */
    var pane by mutableStateOf(PaneState.Loading)

    // Picker data from the collection meta.
    var classes by mutableStateOf<List<org.veldador.echurch.core.network.CollectionClassDto>>(emptyList()); private set
    var sources by mutableStateOf<List<org.veldador.echurch.core.network.CollectionSourceDto>>(emptyList()); private set
    var methods by mutableStateOf<List<org.veldador.echurch.core.network.CollectionMethodDto>>(emptyList()); private set
    var today by mutableStateOf(""); private set

    // Form state.
    var selectedClassId by mutableStateOf<Int?>(null); private set
    var selectedSourceId by mutableStateOf<Int?>(null)
    var method by mutableStateOf("cash")
    var notes by mutableStateOf("")

    // Class picker search.
    var classSearch by mutableStateOf("")

    var members by mutableStateOf<List<org.veldador.echurch.core.network.CollectionMemberDto>>(emptyList())
    var search by mutableStateOf("")

    // member-level amounts, keyed by member id.
    val amounts = mutableStateMapOf<Int, String>()

    var loadingMembers by mutableStateOf(false)
    var submitting by mutableStateOf(false); internal set
    var error by mutableStateOf<String?>(null); internal set
    var banner by mutableStateOf<String?>(null)
    var loadError by mutableStateOf<String?>(null)
    var membersError by mutableStateOf<String?>(null)

    /** "My recent batches" (Pane.Mine): cache-first via the shared [CachedListState] holder;
     *  loaded when that pane is opened. */
    private val mineHolder: CachedListState<CollectionBatchDto> = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "finance:collection_mine",
        serializer = ListSerializer(CollectionBatchDto.serializer()),
        source = { repo.mine() },
    )

    /** This worker's recent batches. */
    val mine: List<CollectionBatchDto> get() = mineHolder.items
    val mineError: String? get() = mineHolder.error
    val mineLoading: Boolean get() = mineHolder.loading
    val mineRefreshing: Boolean get() = mineHolder.refreshing

    /**
     * True only when both lists are empty; one empty list alone does not count as missing.
     */
    val metaMissing: Boolean
        get() = classes.isEmpty() && sources.isEmpty()

    private var membersJob: Job? = null

    fun loadMine(): Job = mineHolder.load()

    fun loadMeta(): Job = viewModelScope.launch {
        loadError = null
        repo.metaCached().collect(MetaResultCollector(this@FinanceCollectionViewModel))
    }

    /** Applies the picker data; today's date is only taken over when [withToday] is set. */
    fun applyMeta(dto: CollectionMetaDto, withToday: Boolean) {
        classes = dto.classes
        sources = dto.sources
        methods = dto.paymentMethods
        if (withToday) today = dto.today.orEmpty()
        // The initial "cash" is kept; a server method is taken only when the field was blanked.
        if (method.isBlank()) method = methods.firstOrNull()?.value ?: "cash"
        // Default the contribution to the first one offered.
        selectedSourceId = selectedSourceId ?: sources.firstOrNull()?.id
    }

    /** Opens "My recent batches" and refreshes it through the shared holder. */
    fun showMine() {
        pane = PaneState.Mine
        loadMine()
    }

    fun showForm() {
        pane = PaneState.Form
        banner = null
    }

    fun selectClass(id: Int) {
        selectedClassId = id
        amounts.clear() // a different class → its own set of members → reset any prior confirmation/edits
        members = emptyList()
        search = ""
        loadingMembers = true
        membersError = null
        // Cancelling the earlier load keeps a slow response for a previous class from overwriting
        // this class's members.
        membersJob?.cancel()
        membersJob = viewModelScope.launch { loadMembers(id) }
    }

    fun setAmount(memberId: Int, v: String) {
        // Blank removes the entry. Non-numeric text stays but is ignored by the counts and by
        // submit.
        if (v.isBlank()) amounts.remove(memberId) else amounts[memberId] = v
    }

    /**
     * Unparseable, zero, negative or sub-0.01 amounts are skipped, e.g. {"5", "abc", "0", "2.5"} →
     * 2 payers, total 7.5.
     */
    fun payerCount(): Int = amounts.values.count { (it.toDoubleOrNull() ?: 0.0) >= 0.01 }
    fun payingTotal(): Double = amounts.values.mapNotNull { it.toDoubleOrNull() }.filter { it >= 0.01 }.sum()

    fun submit() {
        // error(...) here is the private setter below and returns Unit, so this sets the message
        // and returns.
        val classId = selectedClassId ?: return error("Pick a class and contribution first.")
        val sourceId = selectedSourceId ?: return error("Pick a class and contribution first.")
        // The date comes only from the server meta. A blank date means the meta never loaded, so
        // nothing is submitted.
        if (today.isBlank()) {
            error = "Reopen this screen with a connection so today's date can be confirmed with the church."
            return
        }
        // filterValues builds a new map, so edits made while submitting don't change what is sent.
        val entries = amounts.filterValues { (it.toDoubleOrNull() ?: 0.0) >= 0.01 }
        if (entries.isEmpty()) return error("Enter an amount for at least one member.")
        submitting = true
        error = null
        viewModelScope.launch { submitCollection(sourceId, classId, entries) }
    }

    fun back(onExit: () -> Unit) {
        // From Mine this returns to the form; from any other pane it exits.
        if (pane == PaneState.Mine) pane = PaneState.Form else onExit()
    }

    fun clearBanner() { banner = null }

    /**
     * Offline is detected only by an exact match with OfflineError's message text.
     */
    fun offline(error: String?) = error == OfflineError.message
    /**
     * This member takes precedence over the standard-library error(), which would throw instead.
     */
    private inline fun error(message: String) { error = message }

    /** The class list narrowed by `classSearch` (client-side substring match on the class name). */
    fun visibleClasses(): List<org.veldador.echurch.core.network.CollectionClassDto> {
        // Matching is case-insensitive, and a blank query returns the full list.
        val q = classSearch.trim().lowercase()
        if (q.isEmpty()) return classes
        return classes.filter { it.name.lowercase().contains(q) }
    }

    /** Members narrowed by `search` (name or membership code). */
    fun visibleMembers(): List<org.veldador.echurch.core.network.CollectionMemberDto> {
        val q = search.trim().lowercase()
        if (q.isEmpty()) return members
        // Name and code are joined with a space, so a query can span both, e.g. "doe m01" matches
        // "Jane Doe" with code "M01".
        return members.filter { "${it.name} ${it.code.orEmpty()}".lowercase().contains(q) }
    }
}
