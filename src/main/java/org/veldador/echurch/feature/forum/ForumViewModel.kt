/*
 * Holds the forum screen's state and updates it from repository calls launched in viewModelScope.
 * The thread list lives in a CachedListState that is loaded at construction and reloaded after a
 * post delete or a pin change, while a thread delete edits the cached list in place. Opening a
 * thread fetches it into detail, and later post edits and deletes patch that loaded detail locally
 * instead of fetching it again. The composer collects a title, a body, an optional voice clip and
 * an audience with its target, and createThread checks them before sending. Most results pass
 * through the private at helper, where 401s are ignored and messages go to replyError or
 * composeError.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ForumMetaDto
import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumThreadDto
import org.veldador.echurch.core.network.ForumThreadResponse
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.Http
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.Unauthorized
import org.veldador.echurch.core.network.map

/** The forum screen's state: the thread list, the open thread with its replies and edits,
 *  and the new-discussion composer. */
class ForumViewModel(
    internal val repo: ForumRepository,
    cache: JsonCacheStore,
) : ViewModel() {
    /**
     * The list is stored as JSON under the "forum" key using a list serializer for ForumThreadDto;
     * the loader calls repo.threads() and maps the result to its data field.
     */
    private val holder = CachedListState(viewModelScope, cache, "forum",
        ListSerializer(ForumThreadDto.serializer()),
    ) { repo.threads().map { it.data } }

    /**
     * These read through to the holder on every access, so the holder remains the single owner of
     * the list, the loading flag and the error.
     */
    val threads get() = holder.items
    val loading get() = holder.loading
    val error get() = holder.error

    /**
     * detail stays null while a thread is loading and after close; only detailOpen decides whether
     * the thread view is shown.
     */
    var detailOpen by mutableStateOf(false); private set
    var detail by mutableStateOf<ForumThreadResponse?>(null); internal set
    var detailLoading by mutableStateOf(false); private set
    /**
     * Tracks the in-flight thread fetch so a later open or close can cancel it before it writes
     * detail.
     */
    private var openJob: Job? = null
    var replyText by mutableStateOf(""); internal set
    var sending by mutableStateOf(false); internal set
    var replyError by mutableStateOf<String?>(null); internal set

    /**
     * The list load starts when the view model is created, so the screen does not need to call
     * load first.
     */
    init {
        holder.load()
    }

    fun load() = holder.load()

    /** Text content of an HTML body, used to tell whether anything was actually written. */
    private fun plainOf(s: String): String =
        HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()

    /**
     * Resets detail, the draft and the error synchronously before fetching, so the view never
     * shows the replies or draft of a previously opened thread while the new one loads.
     */
    fun open(thread: ForumThreadDto) {
        detailOpen = true
        detail = null
        detailLoading = true
        replyText = ""; replyError = null
        // Without this cancel, a slow response for an earlier thread could overwrite detail after
        // another thread was opened.
        openJob?.cancel()
        openJob = viewModelScope.launch {
            // On failure detail stays null and the message shows in replyError; a 401 changes
            // neither.
            repo.thread(thread.id).at(
                onSuccess = { detail = it },
                onUnauthorised = {},
                onFailure = { message, _ -> replyError = message },
                onError = { replyError = it },
            )
            detailLoading = false
        }
    }

    fun close() {
        openJob?.cancel()
        // Cleared here as well, because the cancelled fetch may not reach its own reset of
        // detailLoading.
        detailLoading = false
        detailOpen = false
        detail = null
        replyText = ""; replyError = null
        // Only the reference is dropped; unlike discardReplyClip, the recorded file is not deleted
        // here.
        replyClip = null
    }

    fun setReply(v: String) { replyText = v }

    fun sendReply() {
        // With no loaded thread, whether it is still fetching or closed, the call does nothing.
        val thread = detail?.thread ?: return
        val threadId = thread.id
        val body = replyText.trim()
        val clip = replyClip
        // The check uses the plain text of the HTML body, so markup with no visible text, such as
        // "<p> </p>", counts as empty unless a clip is attached.
        if (plainOf(body).isEmpty() && clip == null) {
            replyError = "Write something, or record a voice note."
            return
        }
        sending = true
        replyError = null
        // On success the sent clip file is deleted and the thread fetched again; on failure text and clip are kept.
        viewModelScope.launch(block = ReplyCoroutine(body, clip, this, threadId))
    }

    /** The first reply step: the post appended in place and the list reloaded, the clip file kept; [ReplyCoroutine] is used. */
    private fun replyInPlace(threadId: Int, body: String, clip: File?) {
        viewModelScope.launch {
            (if (clip == null) repo.reply(threadId, body) else repo.replyWithVoice(threadId, body, clip)).at(
                onSuccess = { post ->
                    detail = detail?.copy(posts = detail!!.posts.copy(data = detail!!.posts.data + post, meta = detail!!.posts.meta.copy(total = detail!!.posts.meta.total + 1)))
                    replyText = ""
                    replyClip = null
                    holder.load()
                },
                onUnauthorised = {},
                onFailure = { message, _ -> replyError = message },
                onError = { replyError = it },
            )
            sending = false
        }
    }

    /**
     * Replacing a clip does not delete the previous file; the reply error, such as the empty-reply
     * message, is cleared.
     */
    fun attachReplyClip(file: File) { replyClip = file; replyError = null }
    /**
     * Deletes the file as well as forgetting it; the result of delete is ignored.
     */
    fun discardReplyClip() { replyClip?.delete(); replyClip = null }

    var editingPost by mutableStateOf<ForumPostDto?>(null); private set
    /**
     * Draft text for editingPost, seeded by startEdit from the post body, or empty when the body
     * is null.
     */
    var editText by mutableStateOf(""); private set

    fun startEdit(post: ForumPostDto) {
        editingPost = post
        editText = post.body.orEmpty()
    }

    fun cancelEdit() { editingPost = null; editText = "" }
    fun onEditText(v: String) { editText = v }

    /**
     * Needs an open thread and a post in edit mode; a draft that is blank after trimming is
     * dropped silently, with no error shown.
     */
    fun saveEdit() {
        val current = detail ?: return
        val post = editingPost ?: return
        val body = editText.trim()
        if (body.isEmpty()) return

        viewModelScope.launch {
            // On success only the post with the returned id is replaced, so order and count stay
            // the same, and edit mode ends; on error the draft is kept and the message goes to
            // replyError. If the thread was closed meanwhile, detail stays null.
            repo.editPost(current.thread.id, post.id, body).at(
                onSuccess = { updated ->
                    detail = detail?.copy(posts = detail!!.posts.copy(data = detail!!.posts.data.map { if (it.id == updated.id) updated else it }))
                    editingPost = null
                    editText = ""
                },
                onUnauthorised = {},
                onFailure = { message, _ -> replyError = message },
                onError = { replyError = it },
            )
        }
    }

    fun deletePost(post: ForumPostDto) {
        val current = detail ?: return
        viewModelScope.launch {
            // On success the post is filtered out and meta.total drops by one but not below zero,
            // so 0 stays 0; then the thread list is reloaded.
            repo.deletePost(current.thread.id, post.id).at(
                onSuccess = {
                    detail = detail?.copy(
                        posts = detail!!.posts.copy(
                            data = detail!!.posts.data.filterNot { it.id == post.id },
                            meta = detail!!.posts.meta.copy(total = (detail!!.posts.meta.total - 1).coerceAtLeast(0)),
                        ),
                    )
                    holder.load()
                },
                onUnauthorised = {},
                onFailure = { message, _ -> replyError = message },
                onError = { replyError = it },
            )
        }
    }

    fun deleteThread(thread: ForumThreadDto) {
        viewModelScope.launch {
            // Only success changes state: the thread is filtered out of the cached list through
            // holder.mutate without a refetch, and any failure or 401 is ignored.
            repo.deleteThread(thread.id).at(
                onSuccess = {
                    holder.mutate { items -> items.filterNot { it.id == thread.id } }
                },
                onUnauthorised = {},
                onFailure = { _, _ -> },
                onError = { },
            )
        }
    }

    fun togglePin() {
        val current = detail ?: return
        // The new pin flag is taken from the server result rather than flipped locally, and it is
        // written only if the same thread is still open; any result that is not Success is
        // ignored.
        viewModelScope.launch {
            (repo.pin(current.thread.id) as? Success)?.let { result ->
                detail?.let { d ->
                    if (d.thread.id == current.thread.id) detail = d.copy(thread = d.thread.copy(isPinned = result.data.isPinned))
                }
                // Runs after any successful pin call, even if the thread was closed meanwhile.
                load()
            }
        }
    }

    /** New-discussion composer. The title is optional; a body or a voice clip is required. */
    var composeOpen by mutableStateOf(false); internal set
    var composeTitle by mutableStateOf(""); internal set
    var composeBody by mutableStateOf(""); internal set
    /**
     * The audiences checked in this class are "everyone", "bible_class", "organisation" and
     * "selected"; the last three need a class id, an org id or recipients respectively.
     */
    var composeAudience by mutableStateOf("everyone"); private set
    var creating by mutableStateOf(false); internal set
    var composeError by mutableStateOf<String?>(null); internal set
    var composeClip by mutableStateOf<File?>(null)
    /**
     * Loaded once by loadMeta; null means it is not yet loaded or the fetch failed.
     */
    var meta by mutableStateOf<ForumMetaDto?>(null); private set
    var composeClassId by mutableStateOf<Int?>(null)
    var composeOrgId by mutableStateOf<Int?>(null)
    /**
     * An observable list, so the recipient picker recomposes on each change; toggleRecipient keeps
     * the ids unique.
     */
    val composeRecipients = mutableStateListOf<Int>()
    /**
     * The voice note attached to the reply draft; sendReply accepts it in place of text.
     */
    var replyClip by mutableStateOf<File?>(null)

    fun openCompose() {
        composeOpen = true
        composeTitle = ""
        composeBody = ""
        composeAudience = "everyone"
        composeError = null
    }

    fun closeCompose() { composeOpen = false }
    fun onComposeTitle(v: String) { composeTitle = v }
    fun onComposeBody(v: String) { composeBody = v }
    /**
     * Appends with no separator, so the caller must include any space or newline in s.
     */
    fun appendBody(s: String) { composeBody = "${composeBody}$s" }
    fun onComposeAudience(v: String) { composeAudience = v }
    /**
     * Passing null detaches the clip without deleting its file; discardClip deletes the file too.
     */
    fun attachClip(file: File?) { composeClip = file; composeError = null }
    fun discardClip() { composeClip?.delete(); composeClip = null }

    /** Switches the audience and drops any target that belongs to a different audience. */
    fun chooseAudience(value: String) {
        composeAudience = value
        // Each target is cleared unless it matches the new audience: switching from "organisation"
        // to "selected" drops composeOrgId and keeps the recipients, and "everyone" clears all
        // three.
        if (value != "bible_class") composeClassId = null
        if (value != "organisation") composeOrgId = null
        if (value != "selected") composeRecipients.clear()
        composeError = null
    }

    fun toggleRecipient(id: Int) {
        // remove returns false when the id is absent, so one call adds a missing id and removes a
        // present one.
        if (!composeRecipients.remove(id)) {
            composeRecipients.add(id)
        }
        composeError = null
    }

    /** Fetches the forum metadata; does nothing once it is loaded. */
    fun loadMeta() {
        // Failures leave meta null, so a later call tries again.
        if (meta != null) return
        viewModelScope.launch { repo.meta().at(onSuccess = { meta = it }, onUnauthorised = {}, onFailure = { _, _ -> Unit }, onError = { }) }
    }

    fun createThread() {
        // A blank title becomes null rather than an empty string.
        val title = composeTitle.trim().takeIf { it.isNotEmpty() }
        val body = composeBody.trim()
        val clip = composeClip
        // The same rule as for replies: either visible text in the HTML body or a recorded clip is
        // required.
        if (plainOf(body).isEmpty() && clip == null) {
            composeError = "Write something, or record a voice note, to start the discussion."
            return
        }
        // A targeted audience needs its target chosen before sending.
        when (composeAudience) {
            "bible_class" -> if (composeClassId == null) {
                // Checks stop at the first missing target; "everyone" and any other audience value
                // need no target.
                composeError = "Choose which Bible class this is for."
                return
            }
            "selected" -> if (composeRecipients.isEmpty()) {
                composeError = "Choose at least one person to send this to."
                return
            }
            "organisation" -> if (composeOrgId == null) {
                composeError = "Choose which group this is for."
                return
            }
        }

        creating = true
        composeError = null
        // On success title, body and recipients are cleared and the recorded clip file deleted.
        viewModelScope.launch { CreatePostCoroutine(clip, title, body) }
    }

    /** The first create step: the draft, recipients and clip file kept after posting; [CreatePostCoroutine] is used. */
    private fun createInPlace(title: String?, body: String, clip: File?) {
        viewModelScope.launch {
            val recipients = composeRecipients.toList()
            (if (clip == null) repo.create(title, body, composeAudience, composeClassId, composeOrgId, recipients)
            else repo.createWithVoice(title, body, composeAudience, clip, composeClassId, composeOrgId, recipients)).at(
                onSuccess = {
                    creating = false
                    composeOpen = false
                    composeClip = null
                    holder.load()
                },
                onUnauthorised = { creating = false },
                onFailure = { message, _ -> creating = false; composeError = message },
                onError = { creating = false; composeError = it },
            )
        }
    }
}

/**
 * Routes a result to one branch: the data, a 401, a refusal with the server's message and status,
 * or any other error (offline, timeout, rate limit, unexpected).
 */
private inline fun <T> NetworkTag<T>.at(
    onSuccess: (T) -> Unit,
    onUnauthorised: () -> Unit,
    onFailure: (String, Int) -> Unit,
    onError: (String) -> Unit,
) {
    // Forbidden carries no code here, so it reaches onFailure with a fixed 403; any error type
    // other than Unauthorized, Http and Forbidden goes to onError with just its message.
    when (this) {
        is Success -> onSuccess(data)
        is Failure -> when (val e = error) {
            is Unauthorized -> onUnauthorised()
            is Http -> onFailure(e.message, e.code)
            is Forbidden -> onFailure(e.message, 403)
            else -> onError(e.message)
        }
    }
}
