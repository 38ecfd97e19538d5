/*
 * Backs the member directory screen: CachedListState loads and caches the member list under the
 * "members" key, and the query either filters that list locally or, once search() runs, is
 * replaced by server matches. Changing the query cancels any search and drops its matches.
 */
package org.veldador.echurch.feature.directory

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
import org.veldador.echurch.core.network.MemberListDto

class DirectoryViewModel2(
    val repo: DirectoryRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "members",
        serializer = ListSerializer(MemberListDto.serializer()),
        source = FetchAllMembers(this)::invoke,
    )
    private var inFlight: Job? = null

    var query by mutableStateOf("")
        private set

    internal var serverMatches by mutableStateOf<List<MemberListDto>?>(null)
    var searching by mutableStateOf(false)
        internal set
    var searchNotice by mutableStateOf<String?>(null)
        internal set
    private var searchJob: Job? = null

    init { load() }

    fun load() {
        // Ignores a second load while the previous job is still active, so repeated calls don't
        // start parallel fetches.
        if (inFlight?.isActive == true) return
        inFlight = holder.load()
    }

    fun refresh(): Job = holder.refresh()

    fun onQueryChange(q: String) {
        query = q
        // Until search() runs again, members falls back to filtering the cached list by the new
        // text.
        searchJob?.cancel()
        searching = false
        serverMatches = null
        searchNotice = null
    }

    fun search() {
        val term = query.trim()
        searchJob?.cancel()
        // A blank query clears the search state and returns without calling the server.
        if (term.isBlank()) {
            searching = false
            serverMatches = null
            searchNotice = null
            return
        }
        searching = true
        searchNotice = null
        searchJob = viewModelScope.launch {
            RunMemberSearch(this@DirectoryViewModel2, term).invoke(this)
        }
    }

    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    /**
     * Null while cached rows exist, so a failed refresh keeps showing the old list.
     */
    val error: String? get() = holder.error.takeIf { holder.items.isEmpty() }
    val hasCachedRows: Boolean get() = holder.items.isNotEmpty()

    val members: List<MemberListDto>
        get() = serverMatches ?: holder.items.filter { matches(it, query) }
}
