package org.veldador.echurch.feature.organisations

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
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Http
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.OrganisationCandidateDto
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationDto
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto
import org.veldador.echurch.core.network.OrganisationLeadershipDto
import org.veldador.echurch.core.network.OrganisationMemberDto
import org.veldador.echurch.core.network.OrganisationMembersResponse
import org.veldador.echurch.core.network.OrganisationSeatDto
import org.veldador.echurch.core.network.OrganisationSkippedDto

/**
 * The organisations list and the open organisation's detail. The list is cached under `orgs:list`.
 */
class OrganisationsViewModel(
    internal val repo: OrganisationRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    internal val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "orgs:list",
        serializer = ListSerializer(OrganisationDto.serializer()),
        source = { repo.organisations() },
    )

    val items: List<OrganisationDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    fun load() = holder.load()
    fun refresh() = holder.refresh()

    // ---- detail --------------------------------------------------------------------------------

    /** The organisation we're looking at. Seeded from the list row so something shows at once. */
    var open by mutableStateOf<OrganisationDetailDto?>(null)
        internal set

    var openLoading by mutableStateOf(false)
        private set

    /** Why the open organisation couldn't load. */
    var openError by mutableStateOf<String?>(null)
        private set

    fun clearOpenError() { openError = null }

    private var openJob: Job? = null

    /**
     * Open one. Prefers what the list already has for the first paint, then fetches the detail.
     */
    fun openOrganisation(id: Int) {
        // A second open while one is still loading is ignored, so callers that mean to reload go
        // through reopen(), which clears openLoading first.
        if (openLoading) return
        openLoading = true
        openError = null
        val seen = items.firstOrNull { it.id == id }
        // Null when the row is not in the list, so the screen shows only the loading state until
        // the detail arrives.
        open = seen?.let {
            OrganisationDetailDto(
                id = it.id, name = it.name, description = it.description,
                leader = it.leader, assistant = it.assistant, memberCount = it.memberCount,
                maleCount = it.maleCount, femaleCount = it.femaleCount, iLead = it.iLead,
                president = it.president, secretary = it.secretary,
                canManageMembers = it.canManageMembers,
            )
        }
        openJob?.cancel()
        openJob = viewModelScope.launch {
            repo.observeDetail(id).collect { r -> when (r) {
                is SuccessResult -> { open = r.data; openLoading = false }
                is ErrorResult -> {
                    openLoading = false
                    // Only touch what we are still showing, or still waiting for.
                    if (open == null || open?.id == id) {
                        if ((r.error as? Http)?.code == 404) {
                            open = null
                            openError = "This organisation is no longer available to you — it may have been removed or reassigned."
                            // Drop it from the list instead of leaving it to fail again.
                            holder.mutate { rows -> rows.filterNot { it.id == id } }
                        } else {
                            openError = r.error.message
                        }
                    }
                }
                else -> {}
            } }
        }
    }

    /**
     * Closes the innermost layer first: add-members, then the editor, then the detail. Returns
     * false when nothing was open, so the caller can handle back itself.
     */
    fun back(): Boolean {
        if (addingTo != null) { closeAddMembers(); return true }
        if (editorOpen) { closeEditor(); return true }
        openJob?.cancel()
        openLoading = false
        if (open != null) { open = null; dropLeadership(); return true }
        return false
    }

    var notice by mutableStateOf<String?>(null)
        internal set

    // ---- leadership ----------------------------------------------------------------------------

    /** The seats and who may be put in them, loaded for the open organisation. */
    var leadership by mutableStateOf<OrganisationLeadershipDto?>(null)
        internal set

    /** Which organisation a leadership load is in flight for. */
    internal var leadershipLoadingFor: Int? = null

    var leadershipLoading by mutableStateOf(false)
        internal set

    var leadershipSaving by mutableStateOf(false)
        internal set

    internal var leadershipJob: Job? = null

    /**
     * Load who can be leader and which members hold the seats, for the open organisation.
     * Skipped when already loaded or loading for it, unless [force] is set.
     */
    fun loadLeadership(force: Boolean = false) {
        val detail = open ?: return
        if (!force) {
            if (leadership?.organisationId == detail.id) return
            // A request for this organisation is already in flight.
            if (leadershipLoadingFor == detail.id) return
        }
        leadershipJob?.cancel()
        leadershipLoadingFor = detail.id
        leadershipLoading = true
        leadershipJob = viewModelScope.launch { LoadLeadershipCall(this@OrganisationsViewModel, detail)() }
    }

    /** Which organisation the "add members" flow is open for. */
    var addingTo by mutableStateOf<Int?>(null)
        private set

    fun openAddMembers() {
        val o = open ?: return
        // Reopening for the same organisation keeps the query, results and selection; switching
        // organisation starts empty.
        if (addingTo != o.id) {
            addQuery = ""; addResults = emptyList()
            addSelected = emptyMap()
        }
        addError = null
        addingTo = o.id
    }

    fun closeAddMembers() {
        searchJob?.cancel()
        addingTo = null
        addQuery = ""; addResults = emptyList(); addSelected = emptyMap()
        addSearching = false; addError = null
    }

    private var searchJob: Job? = null

    /**
     * Search members to add. Queries shorter than two characters clear the results without
     * searching.
     */
    fun onAddQueryChange(q: String) {
        addQuery = q
        searchJob?.cancel()
        val org = addingTo ?: return
        val query = q.trim()
        // Measured after trimming, so " a " (length 1) clears rather than searches.
        if (query.length < 2) {
            addResults = emptyList(); addSearching = false; addError = null
            return
        }
        addSearching = true
        searchJob = viewModelScope.launch {
            // The delay is cancelled by the next keystroke, so typing faster than every 350 ms
            // sends no request until the typing pauses.
            kotlinx.coroutines.delay(SEARCH_DEBOUNCE_MS)
            val r = repo.candidates(org, query)
            // A slow answer for an older query must not draw over the latest.
            if (addingTo != org || addQuery.trim() != query) return@launch
            when (r) {
                is Success -> addResults = r.data
                is Failure -> { addResults = emptyList(); addError = r.error.message }
            }
            addSearching = false
        }
    }

    fun toggleCandidate(c: OrganisationCandidateDto) {
        // Rows already in the organisation, at the membership limit, or without a uuid can never
        // be selected.
        if (c.inOrganisation || c.atLimit || c.memberUuid.isBlank()) return
        addSelected = if (addSelected.containsKey(c.memberUuid)) {
            addSelected - c.memberUuid
        } else if (addSelected.size >= MAX_ADD_AT_ONCE) {
            addError = "$MAX_ADD_AT_ONCE at a time — add these, then search for the rest."
            return
        } else {
            addSelected + (c.memberUuid to c)
        }
    }

    /** Adds the whole selection in one request. */
    fun addSelectedMembers() {
        val org = addingTo ?: return
        // Blocks a second submit while one is in flight, and an empty add.
        if (addSaving || addSelected.isEmpty()) return
        val picks = addSelected.keys.toList()
        addSaving = true; addError = null
        viewModelScope.launch { AddMembersAction(this@OrganisationsViewModel, org, picks)() }
    }

    /**
     * The server's message, or a count of added members, followed by who was not added and why.
     */
    internal fun addedNotice(r: OrganisationMembersResponse): String {
        val asked = r.added
        // A blank server message falls back to a count, e.g. added = 1 gives "1 member added." and
        // 3 gives "3 members added."
        val head = r.message?.takeIf { it.isNotBlank() }
            ?: "$asked member${if (asked == 1) "" else "s"} added."
        if (r.skipped.isEmpty()) return head
        val why = r.skipped.joinToString(", ") { s: OrganisationSkippedDto ->
            val who = s.name.ifBlank { "One member" }
            when (s.reason) {
                "already_member" -> "$who is already in it"
                "at_limit" -> "$who is in ${OrganisationsViewModel.MAX_ORGANISATIONS} organisations already"
                "not_found" -> "$who could not be found"
                else -> "$who was skipped"
            }
        }
        // E.g. "2 members added. Not added: One member is in 4 organisations already."
        return "$head Not added: $why."
    }

    /** Take one member out, one at a time. */
    fun removeMember(m: OrganisationMemberDto) {
        val org = open ?: return
        // One removal at a time; a member without a uuid cannot be removed.
        if (removing == null && !m.uuid.isBlank()) {
            removing = m.uuid
            viewModelScope.launch(block = RemoveMemberCall2(this, org, m))
        }
    }

    /**
     * Cancels the running load and clears openLoading, otherwise the guard in openOrganisation
     * would swallow this call.
     */
    private fun reopen(org: Int) { openJob?.cancel(); openLoading = false; openOrganisation(org) }

    fun saveOrganisation(name: String, description: String) {
        if (editorSaving) return
        val cleanName = name.trim()
        // A blank name is rejected before any request; the description is sent as typed.
        if (cleanName.isEmpty()) { editorError = "Give the organisation a name."; return }
        // Captured now, so a later startCreate or startRename cannot change which call this save
        // makes.
        val target = editorTarget
        editorSaving = true
        editorError = null
        save(target, cleanName, description)
    }

    fun closeEditor() { if (!editorSaving) { editorOpen = false; editorError = null } }
    fun clearNotice() { notice = null }

    fun startRename() { val o = open ?: return; editorTarget = o.id; editorError = null; editorOpen = true }

    var editorOpen by mutableStateOf(false)
        internal set

    /** Which organisation is being renamed. Null = creating a new one. */
    var editorTarget by mutableStateOf<Int?>(null)
        private set

    var editorSaving by mutableStateOf(false)
        internal set

    var editorError by mutableStateOf<String?>(null)
        internal set

    fun startCreate() { editorTarget = null; editorError = null; editorOpen = true }

    /**
     * Set or clear a leadership seat. Giving a seat to whoever holds the other one clears
     * the other seat in the same request.
     */
    fun setSeat(seat: OfficeRole, chosen: OrganisationLeaderCandidateDto?) {
        val org = open ?: return
        var current = leadership
        // Seats loaded for another organisation are not used to plan this change.
        if (current?.organisationId != org.id) current = null
        current ?: return
        if (leadershipSaving) return
        val asking = chosen?.userId
        val other = if (seat == OfficeRole.PRESIDENT) OfficeRole.SECRETARY else OfficeRole.PRESIDENT
        val otherHolder = (if (other == OfficeRole.PRESIDENT) current.president else current.secretary)
        // When the chosen member holds the other seat, that seat is cleared.
        val plan = buildMap {
            put(seat, asking)
            // E.g. the secretary is user 7 and president is set to 7: the plan is {PRESIDENT: 7,
            // SECRETARY: null}. Clearing a seat sends only that seat.
            if (asking != null && otherHolder?.userId == asking) put(other, null)
        }
        leadershipSaving = true
        viewModelScope.launch { saveLeadership(org, plan, chosen, seat) }
    }

    /** Checked candidates, keyed by member uuid. */
    var addSelected by mutableStateOf<Map<String, OrganisationCandidateDto>>(emptyMap())
        private set

    companion object {
        /** Most candidates that can be selected for one add. */
        const val MAX_ADD_AT_ONCE = 50

        /** Most organisations one member can be in. */
        const val MAX_ORGANISATIONS = 4

        private const val SEARCH_DEBOUNCE_MS = 350L
    }

    var addQuery by mutableStateOf("")
        private set

    var addResults by mutableStateOf<List<OrganisationCandidateDto>>(emptyList())
        private set

    var addSearching by mutableStateOf(false)
        private set

    var addError by mutableStateOf<String?>(null)
        internal set

    var addSaving by mutableStateOf(false)
        internal set

    /** Uuid of the member being removed, if any. */
    var removing by mutableStateOf<String?>(null)
        internal set

    private fun dropLeadership() { leadershipJob?.cancel(); leadershipLoadingFor = null; leadershipLoading = false; leadership = null }

    /**
     * Apply a fresh detail to the open organisation, the saved detail and the list row.
     * An id of 0 means the detail is gone: the open organisation is reloaded instead.
     */
    internal suspend fun applyDetail(fresh: OrganisationDetailDto) {
        // Nothing is written for id 0; only the open organisation is reloaded.
        if (fresh.id == 0) { open?.let { reopen(it.id) }; return }

        val target = open?.id
        // The open detail is replaced only when it is this organisation; the saved detail and list
        // row are patched either way.
        if (target == fresh.id) open = fresh

        repo.saveDetail(fresh)
        // Match on id; patch in position.
        holder.mutate { rows ->
            rows.map {
                // Rows keep their order; only the matching row's fields change.
                if (it.id != fresh.id) it
                else it.copy(
                    name = fresh.name, description = fresh.description,
                    leader = fresh.leader, assistant = fresh.assistant,
                    memberCount = fresh.memberCount, maleCount = fresh.maleCount, femaleCount = fresh.femaleCount,
                    iLead = fresh.iLead, president = fresh.president, secretary = fresh.secretary,
                    canManageMembers = fresh.canManageMembers,
                )
            }
        }

        // Only reloads seats already shown for this organisation.
        if (leadership?.organisationId == fresh.id) loadLeadership(force = true)
    }

    internal suspend fun applySeats(organisationId: Int, president: OrganisationSeatDto?, secretary: OrganisationSeatDto?) {
        val on = open?.let { if (it.id == organisationId) it else null }
        if (on != null) {
            // A blank uuid never matches a seat. If one uuid holds both seats, the president label
            // wins.
            fun roleOf(u: OrganisationMemberDto) =
                if (u.uuid.isNotBlank() && u.uuid == president?.memberUuid) OfficeRole.PRESIDENT.label
                else if (u.uuid.isNotBlank() && u.uuid == secretary?.memberUuid) OfficeRole.SECRETARY.label
                else null
            // The members' role badges follow the seats as well.
            val synced = on.copy(
                leader = president?.name, assistant = secretary?.name,
                president = president, secretary = secretary,
                members = on.members.map { it.copy(role = roleOf(it)) },
            )
            open = synced
            repo.saveDetail(synced)
        }
        holder.mutate { rows ->
            rows.map {
                if (it.id != organisationId) it
                else it.copy(
                    leader = president?.name, assistant = secretary?.name,
                    president = president, secretary = secretary,
                )
            }
        }
    }
}
