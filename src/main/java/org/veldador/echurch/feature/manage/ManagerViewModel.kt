/*
 * Holds the state of the managers screen: a manager list fed from the repository, a candidate
 * search, and an area and capability editor. Each refresh bumps a generation counter that restarts
 * observation of the repository. After a write, afterWrite records the new generation so the
 * picker can tell when the list has caught up. An edit starts from appoint or editManager, changes
 * through the toggles and is sent by save on the view-model scope.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.network.ManagerAreaDto
import org.veldador.echurch.core.network.ManagerCandidateDto
import org.veldador.echurch.core.network.ManagerCapabilityDto
import org.veldador.echurch.core.network.ManagerDto
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Failure

/**
 * Managers screen: the managers list, the candidate picker and the
 * area/capability editor used to appoint or edit a manager.
 */
class ManagerViewModel(internal val repo: ManagersRepository) : ViewModel() {

    /**
     * Generation counter. Each increment restarts the collection in state, and afterWrite reads it
     * as the generation to wait for.
     */
    private val refreshTrigger = MutableStateFlow(0)

    /**
     * transformLatest cancels the previous repository collection when the counter changes, so only
     * the newest generation emits, and the collector is given that generation number. The flow
     * stays active for five seconds after the last subscriber leaves and starts as DataIdle.
     */
    val state: StateFlow<DataMarker<ManagersUi>> = refreshTrigger
        .transformLatest { gen ->
            repo.observe().collect(GenerationMappingCollector(this, gen))
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DataIdle)

    /**
     * appoint and editManager switch this to Edit, and backToList switches it back to List.
     */
    var pane: ManageMode by mutableStateOf(ManageMode.List)
        internal set

    /** An error message, or null. */
    var error: String? by mutableStateOf(null)

    /** A success message, or null. */
    var notice: String? by mutableStateOf(null)

    // the picker
    var search: String by mutableStateOf("")
        private set
    /**
     * The running search is kept so that a newer query can cancel it before its result lands.
     */
    private var searchJob: Job? = null

    /**
     * Server results for the current query. While this is null, candidatesFor filters the local
     * candidates instead.
     */
    var searchResults: List<ManagerCandidateDto>? by mutableStateOf(null)
        internal set
    var searching: Boolean by mutableStateOf(false)
        internal set
    var searchFailure: NetworkError? by mutableStateOf(null)
        internal set

    // refresh generation the picker waits for after a write, or null
    private var awaitedGen: Int? by mutableStateOf(null)

    // edit state
    var editingUserId: Int? by mutableStateOf(null) // null = grant mode
        private set
    var editingMemberId: Int? by mutableStateOf(null) // the grant pick
        private set
    var editingName: String by mutableStateOf("")
        private set
    var pickedAreas: Set<String> by mutableStateOf(emptySet())
        private set
    var pickedCaps: Set<String> by mutableStateOf(emptySet())
        private set
    var saving: Boolean by mutableStateOf(false)
        internal set

    /**
     * Order matters: refresh runs first so that awaitedGen is the new generation, e.g. counter 3
     * becomes 4 and the picker waits for gen 4. Stale server results are dropped, and a non-blank
     * query is searched again.
     */
    internal fun afterWrite() {
        refresh()
        awaitedGen = refreshTrigger.value
        searchResults = null
        if (!search.isBlank()) {
            onSearch(search)
        }
    }

    /**
     * An offline failure gets a fixed message that names the action; any other failure passes its
     * own message through, which may be null.
     */
    internal fun writeFailed(action: String, failure: NetworkError): String? =
        if (failure is OfflineError) "$action needs a connection. Nothing has changed." else failure.message

    /**
     * Starts grant mode with no user id, the candidate's member id and empty picks.
     */
    fun appoint(c: ManagerCandidateDto) {
        editingUserId = null
        editingMemberId = c.memberId
        editingName = c.name
        pickedAreas = emptySet()
        pickedCaps = emptySet()
        pane = ManageMode.Edit
    }

    fun backToList() {
        pane = ManageMode.List
    }

    /**
     * A blank query returns all candidates. Otherwise server results win when present, and until
     * they arrive the trimmed query is matched case-insensitively against name or contact, e.g. "
     * ann " becomes "ann" and matches "Joanne".
     */
    fun candidatesFor(ui: ManagersUi?): List<ManagerCandidateDto> {
        val candidates = ui?.candidates ?: emptyList()
        val q = search.trim()
        if (q.isBlank()) {
            return candidates
        }
        searchResults?.let { return it }
        return candidates.filter { dto ->
            dto.name.contains(q, ignoreCase = true) ||
                dto.contact?.contains(q, ignoreCase = true) == true
        }
    }

    /**
     * Starts edit mode from the manager's current areas and capabilities. The member id is cleared
     * so the two modes don't mix.
     */
    fun editManager(m: ManagerDto) {
        editingUserId = m.userId
        editingMemberId = null
        editingName = m.name
        pickedAreas = m.areas.toSet()
        pickedCaps = m.caps.toSet()
        pane = ManageMode.Edit
    }

    /** Labels of the picked areas that have none of their capabilities picked. */
    fun emptyAreas(areas: List<ManagerAreaDto>): List<String> =
        areas.filter { area ->
            area.key in pickedAreas &&
                area.capabilities.none { cap: ManagerCapabilityDto -> cap.key in pickedCaps }
        }.map { it.label }

    fun onSearch(q: String) {
        search = q
        searchResults = null
        searchFailure = null
        // Cancelling first keeps an older, slower search from overwriting the results of this one.
        searchJob?.cancel()
        if (q.isBlank()) {
            searching = false
            return
        }
        searching = true
        searchJob = viewModelScope.launch {
            val result = repo.search(q)
            // A success fills searchResults and a Failure fills searchFailure; the other one stays
            // null.
            searchResults = (result as? org.veldador.echurch.core.network.Success)?.data
            searchFailure = (result as? Failure)?.error
            searching = false
        }
    }

    /**
     * True while a write's generation is awaited and the list either has no managers yet or comes
     * from an older generation. With nothing awaited it is false.
     */
    fun pickerBehind(ui: ManagersUi): Boolean {
        val gen = awaitedGen ?: return false
        return ui.managers == null || ui.gen < gen
    }

    fun refresh() {
        refreshTrigger.value = refreshTrigger.value + 1
    }

    /**
     * Clears both messages before the job runs; RevokeAccessJob is invoked with the launched
     * coroutine's scope.
     */
    fun revoke(userId: Int) {
        error = null
        notice = null
        viewModelScope.launch { RevokeAccessJob(this@ManagerViewModel, userId)(this) }
    }

    fun save() {
        // A second tap while a save is running does nothing.
        if (saving) {
            return
        }
        saving = true
        error = null
        notice = null
        // The sets are copied to lists before launching, so picks toggled during the save don't
        // change what is sent.
        val areas = pickedAreas.toList()
        val caps = pickedCaps.toList()
        viewModelScope.launch { SaveAccessJob(this@ManagerViewModel, areas, caps)(this) }
    }

    /** Unpicking an area also unpicks its capabilities. */
    fun toggleArea(area: ManagerAreaDto) {
        // For example, dropping an area whose capabilities are a and b turns picked capabilities
        // {a, b, c} into {c}.
        if (area.key in pickedAreas) {
            pickedCaps = pickedCaps - area.capabilities.map { it.key }.toSet()
            pickedAreas = pickedAreas - area.key
        } else {
            pickedAreas = pickedAreas + area.key
        }
    }

    fun toggleCap(capKey: String) {
        pickedCaps = if (capKey in pickedCaps) pickedCaps - capKey else pickedCaps + capKey
    }

    /**
     * Stops the picker waiting, so pickerBehind returns false until the next afterWrite.
     */
    fun writeSettled() {
        awaitedGen = null
    }
}
