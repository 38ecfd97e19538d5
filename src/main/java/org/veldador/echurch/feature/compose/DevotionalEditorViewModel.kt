/*
 * Holds Compose state for a devotional list and a single edit form, backed by an outbox
 * repository. load refreshes rows, error and the set of queued item ids. startNew or startEdit
 * fill the form and set editing, and save validates the form, then hands off to
 * SaveDevotionalAction. Publish toggles and deletes reload the list on success, and badge shows
 * queued rows as pending.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.UUID
import org.veldador.echurch.core.network.AdminDevotionalDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/** Lists and edits devotionals. */
class DevotionalEditorViewModel(internal val repo: OutboxSyncManager) : ViewModel() {
    var rows by mutableStateOf<List<AdminDevotionalDto>>(emptyList())
        internal set
    var loading by mutableStateOf(true)
        internal set
    var error by mutableStateOf<String?>(null)
        internal set
    /**
     * Unlike the other list state, notice has a public setter, so the screen can clear it after
     * showing it.
     */
    var notice by mutableStateOf<ScreenState?>(null)
    var queued by mutableStateOf<Set<String>>(emptySet())
        internal set

    var editing by mutableStateOf(false)
        internal set
    var isNew by mutableStateOf(true)
        internal set
    var uuid by mutableStateOf("")
    var contentDate by mutableStateOf(LocalDate.now().toString())
    var title by mutableStateOf("")
    var scriptureRef by mutableStateOf("")
    var scriptureText by mutableStateOf("")
    var authorName by mutableStateOf("")
    var body by mutableStateOf("")
    var publish by mutableStateOf(false)
    var publishAt by mutableStateOf<String?>(null)
    var saving by mutableStateOf(false)
        internal set

    fun load() {
        viewModelScope.launch {
            loading = true
            // On failure, rows keep their previous contents and only error changes.
            when (val r = repo.devotionals()) {
                is Failure -> error = r.error.message
                is Success -> { rows = r.data; error = null }
            }
            // Queued ids are read even when the fetch failed, so pending badges still show
            // offline.
            queued = repo.pending("devotional").map { it.itemUuid }.toSet()
            loading = false
        }
    }

    fun startNew() {
        // A new entry gets a fresh random UUID before it is ever saved.
        uuid = UUID.randomUUID().toString(); isNew = true
        contentDate = LocalDate.now().toString()
        title = ""; scriptureRef = ""; scriptureText = ""; authorName = ""; body = ""
        publish = false; publishAt = null; editing = true
    }

    fun startEdit(row: AdminDevotionalDto) {
        val id = row.id ?: return
        viewModelScope.launch { OpenDevotionalAction(this@DevotionalEditorViewModel, id, row)() }
    }

    fun cancelEdit() { editing = false }

    fun save() {
        // The saving flag is set before launching, so a second tap returns here even before the
        // coroutine starts.
        if (saving) return
        // A blank title or body stops the save without touching saving.
        if (title.isBlank() || body.isBlank()) { notice = FailureNotice("A title and some words are required."); return }
        saving = true
        viewModelScope.launch { SaveDevotionalAction(this@DevotionalEditorViewModel)() }
    }

    fun togglePublish(row: AdminDevotionalDto) {
        val id = row.id ?: return
        viewModelScope.launch {
            // Any non-Success result, not just Failure, gives the generic retry message.
            when (repo.toggleDevotionalPublish(id)) {
                is Success -> { notice = SentNotice("Updated."); load() }
                else -> notice = FailureNotice("Could not update; try again.")
            }
        }
    }

    fun delete(row: AdminDevotionalDto) {
        val id = row.id ?: return
        viewModelScope.launch {
            when (val r = repo.deleteDevotional(id)) {
                is Success -> load()
                is Failure -> notice = FailureNotice(r.error.message)
            }
        }
    }

    fun badge(row: AdminDevotionalDto) = publishBadge(row.publishState, row.id in queued)
}
