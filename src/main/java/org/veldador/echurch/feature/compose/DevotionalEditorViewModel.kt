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
class DevotionalEditorViewModel(private val repo: OutboxSyncManager) : ViewModel() {
    var rows by mutableStateOf<List<AdminDevotionalDto>>(emptyList())
        private set
    var loading by mutableStateOf(true)
        private set
    var error by mutableStateOf<String?>(null)
        private set
    var notice by mutableStateOf<ScreenState?>(null)
    var queued by mutableStateOf<Set<String>>(emptySet())
        private set

    var editing by mutableStateOf(false)
        private set
    var isNew by mutableStateOf(true)
        private set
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
        private set

    /**
     * Unlike the blog list, the spinner shows on every load. On a failed fetch the old rows stay
     * and only the error changes.
     */
    fun load() {
        viewModelScope.launch {
            loading = true
            when (val r = repo.devotionals()) {
                is Failure -> error = r.error.message
                is Success -> { rows = r.data; error = null }
            }
            // The set of queued item uuids is refreshed even when the fetch failed, so pending
            // badges stay current.
            queued = repo.pending("devotional").map { it.itemUuid }.toSet()
            loading = false
        }
    }

    fun startNew() {
        // A new devotional gets its uuid on the phone, before any server id exists.
        uuid = UUID.randomUUID().toString(); isNew = true
        contentDate = LocalDate.now().toString()
        title = ""; scriptureRef = ""; scriptureText = ""; authorName = ""; body = ""
        publish = false; publishAt = null; editing = true
    }

    fun startEdit(row: AdminDevotionalDto) {
        // A row with no server id cannot be fetched; the call does nothing.
        val id = row.id ?: return
        viewModelScope.launch {
            // isNew is cleared before the fetch and stays cleared if the fetch fails.
            isNew = false
            when (val r = repo.devotional(id)) {
                is Success -> {
                    val full = r.data
                    uuid = full.uuid
                    contentDate = full.contentDate; title = full.title
                    scriptureRef = full.scriptureRef ?: ""; scriptureText = full.scriptureText ?: ""
                    authorName = full.authorName; body = full.body
                    // Any publishState other than "published" opens as unpublished.
                    publish = full.publishState == "published"; publishAt = full.publishAt
                    editing = true; notice = null
                }
                is Failure -> { uuid = row.uuid; contentDate = row.contentDate; notice = Failed(r.error.message) }
            }
        }
    }

    fun cancelEdit() { editing = false }

    fun save() {
        // A second tap while a save is running is ignored.
        if (saving) return
        // Validation runs before saving is set, so a rejected save never leaves the flag stuck.
        if (title.isBlank() || body.isBlank()) { notice = Failed("A title and some words are required."); return }
        saving = true
        viewModelScope.launch {
            // A blank scripture reference is sent as null. Scripture text is trimmed but may be
            // empty. The body is sent as typed.
            val res = repo.save("devotional", uuid, isNew, DevotionalDraft(
                uuid, contentDate, title.trim(), scriptureRef.trim().ifBlank { null },
                scriptureText.trim(), authorName.trim(), body, publishAt))
            notice = when (res) {
                is SentState -> Sent(if (publish) "Published." else "Saved.")
                is QueuedState -> Queued("Saved on this phone. It will be sent the next time you open the app with a connection.")
                is FailedState -> Failed(res.message)
            }
            saving = false
            // A sent or queued save closes the editor and reloads. A failure keeps the input open
            // for a retry.
            if (res !is FailedState) { editing = false; load() }
        }
    }

    fun togglePublish(row: AdminDevotionalDto) {
        val id = row.id ?: return
        viewModelScope.launch {
            when (repo.publish(DevotionalPublishRequest("devotional", id))) {
                is Success -> { notice = Sent("Updated."); load() }
                else -> notice = Failed("Could not update; try again.")
            }
        }
    }

    fun delete(row: AdminDevotionalDto) {
        val id = row.id ?: return
        viewModelScope.launch {
            when (val r = repo.deleteDevotional(id)) {
                is Success -> load()
                is Failure -> notice = Failed(r.error.message)
            }
        }
    }

    fun badge(row: AdminDevotionalDto) = publishBadge(row.publishState, row.id in queued)
}
