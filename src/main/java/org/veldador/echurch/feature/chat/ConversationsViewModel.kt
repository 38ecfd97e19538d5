/*
 * Backs the conversation list screen. Loading, refreshing, error and items all come from one
 * CachedListState that caches repo.conversations() under "chat:conversations", and this class adds
 * only creating a conversation. create sets creating and clears createError, then calls the
 * repository in viewModelScope. On success it opens the new id and reloads the list.
 */
package org.veldador.echurch.feature.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ConversationDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class ConversationsViewModel(
    private val repo: ConversationRepository,
    cache: JsonCacheStore,
) : ViewModel() {
    private val holder =
        CachedListState(
            scope = viewModelScope,
            cache = cache,
            key = "chat:conversations",
            serializer = ListSerializer(ConversationDto.serializer()),
            source = { repo.conversations() },
        )

    val loading get() = holder.loading
    val refreshing get() = holder.refreshing
    val error get() = holder.error
    val conversations get() = holder.items

    var creating by mutableStateOf(false)
        private set
    var createError by mutableStateOf<String?>(null)
        private set

    fun load() = holder.load()

    fun refresh() = holder.refresh()

    fun clearCreateError() {
        createError = null
    }

    /** Creates a conversation and reports the id to open. */
    fun create(
        memberUuids: List<String>,
        title: String?,
        onOpen: (Int) -> Unit,
    ) {
        // An empty member list is ignored, and so is any call made while a create is still
        // running, so a double tap sends one request.
        if (memberUuids.isEmpty() || creating) return
        creating = true
        createError = null
        viewModelScope.launch {
            when (val res = repo.create(memberUuids, title)) {
                is Success -> {
                    // onOpen runs before holder.load(), so the caller gets the new id before the
                    // list is reloaded to include it.
                    onOpen(res.data.conversation.id)
                    holder.load()
                }
                is Failure -> createError = res.error.message
            }
            // This is reached after either branch, so another create is allowed whether this one
            // succeeded or failed.
            creating = false
        }
    }
}
