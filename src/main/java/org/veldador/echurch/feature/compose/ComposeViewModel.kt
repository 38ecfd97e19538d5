/*
 * Holds the Compose state for a list of blog posts and for the editor of one post, backed by an
 * OutboxSyncManager. load and save pass this view model to action objects, which run on
 * viewModelScope and work on its fields. startNew and startEdit fill the editor fields and set
 * editing. startEdit then fetches the post body without blocking the form. togglePublish and
 * delete call the repo, reload the list on success and set notice on failure.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.AdminBlogPostDto
import org.veldador.echurch.core.network.BlogCategoryDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class ComposeViewModel(internal val repo: OutboxSyncManager) : ViewModel() {

    var rows           by mutableStateOf<List<AdminBlogPostDto>>(emptyList()); internal set
    var categories     by mutableStateOf<List<BlogCategoryDto>>(emptyList());  internal set
    var loading        by mutableStateOf(true);  internal set
    var error          by mutableStateOf<String?>(null); internal set
    /**
     * Unlike most fields here, notice has a public setter.
     */
    var notice         by mutableStateOf<ScreenState?>(null)
    /** Uuids with a queued, not-yet-synced change; marks the row's badge. */
    var queued         by mutableStateOf<Set<String>>(emptySet());               internal set

    // Editor state.
    var editing        by mutableStateOf(false);  internal set
    var isNew          by mutableStateOf(true);   internal set
    /**
     * Holds a fresh random UUID for a new post, or the remote id of the post being edited;
     * editingId uses isNew to tell which.
     */
    var uuid           by mutableStateOf("")
    var title          by mutableStateOf("")
    /** Capped at 500 characters by the editor field. */
    var excerpt        by mutableStateOf("")
    var body           by mutableStateOf("")
    var categoryId     by mutableStateOf<Int?>(null)
    var publish        by mutableStateOf(false)
    var publishAt      by mutableStateOf<String?>(null)

    /** Optional cover image picked in the editor (attached at save). */
    var pendingCover   by mutableStateOf<File?>(null); internal set
    /**
     * Neither startNew nor startEdit resets this, so it keeps the last picked type, starting at
     * "image/jpeg".
     */
    var coverMime      by mutableStateOf("image/jpeg"); internal set
    /** An existing cover carried over when editing (shown as the current cover). */
    var coverUrl       by mutableStateOf<String?>(null); internal set

    var saving         by mutableStateOf(false);  internal set

    /**
     * The action gets this view model and does the loading work itself.
     */
    fun load() {
        viewModelScope.launch { LoadBlogListAction(this@ComposeViewModel)() }
    }

    /**
     * Resets every editor field, including both cover fields, before it opens the editor.
     */
    fun startNew() {
        uuid = UUID.randomUUID().toString()
        isNew = true
        title = ""
        excerpt = ""
        body = ""
        categoryId = null
        publish = false
        publishAt = null
        pendingCover = null
        coverUrl = null
        editing = true
    }

    fun startEdit(row: AdminBlogPostDto) {
        // A row without a remote id is ignored, and no editor opens.
        val remoteId = row.id ?: return
        // The fields are set before the suspending fetch, so the form opens at once with an empty
        // body that fills in when the fetch returns.
        viewModelScope.launch {
            uuid = remoteId
            isNew = false
            title = row.title.orEmpty()
            excerpt = row.excerpt.orEmpty()
            categoryId = row.categoryId
            publish = row.isPublished
            publishAt = row.publishedAt
            coverUrl = row.coverImageUrl
            pendingCover = null
            body = ""
            editing = true
            // While this call suspends, the user may type a body, cancel, or open another post.
            when (val postResult = repo.blogPost(remoteId)) {
                is Success -> {
                    // Applied only while the same post is still open and its body is untouched.
                    if (editing && !isNew && uuid == remoteId && body.isEmpty()) {
                        body = postResult.data.body.orEmpty()
                    }
                }
                is Failure -> {
                    // On failure the editor stays open with an empty body.
                    error = postResult.error.message
                }
            }
        }
    }

    /** Remember a picked cover; it's uploaded once the entry is saved. */
    fun pickCover(file: File, mime: String) {
        pendingCover = file
        coverMime = mime
    }

    fun clearPendingCover() { pendingCover = null }

    /**
     * The editor fields are kept; with editing false, a late body fetch from startEdit is
     * discarded.
     */
    fun cancelEdit() { editing = false }

    /** The remote id of the post being edited; null while the form is a new post. */
    val editingId: String? get() = if (isNew) null else uuid

    /** Empties the form into a new post, which leaves editing the existing one. */
    fun clearForm() = startNew()

    fun save() {
        // A second tap while a save is running does nothing.
        if (saving) return
        // Blank includes whitespace only, so a title of "   " shows the notice and nothing is
        // saved.
        if (title.isBlank() || body.isBlank()) {
            notice = FailureNotice("A title and some words are required.")
            return
        }
        // This is set before the launch, so the guard above also catches calls that come before
        // the coroutine starts.
        saving = true
        viewModelScope.launch { SaveBlogPostAction(this@ComposeViewModel)() }
    }

    fun togglePublish(row: AdminBlogPostDto) {
        val remoteId = row.id ?: return
        viewModelScope.launch {
            when (val toggleResult = repo.toggleBlogPublish(remoteId)) {
                is Success -> {
                    // The whole list is reloaded, not just the toggled row.
                    load()
                }
                is Failure -> {
                    notice = FailureNotice(toggleResult.error.message)
                }
            }
        }
    }

    fun delete(row: AdminBlogPostDto) {
        val remoteId = row.id ?: return
        viewModelScope.launch {
            when (val deleteResult = repo.deleteBlogPost(remoteId)) {
                is Success -> {
                    // The list is reloaded so that the deleted row disappears.
                    load()
                }
                is Failure -> {
                    notice = FailureNotice(deleteResult.error.message)
                }
            }
        }
    }

    /**
     * A row counts as queued when its id is in queued.
     */
    fun badge(row: AdminBlogPostDto): String =
        publishBadge(
            row.publishState,
            row.id in queued,
        )

}
