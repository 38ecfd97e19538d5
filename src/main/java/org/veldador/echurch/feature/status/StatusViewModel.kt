package org.veldador.echurch.feature.status

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.connectivity.ConnectivityMonitor
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.data.SeenStatusStore
import org.veldador.echurch.core.media.StatusVideoCache
import org.veldador.echurch.core.network.AuthInterceptor
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusDurationDto
import org.veldador.echurch.core.network.StatusInteractionsResponse
import org.veldador.echurch.core.network.StatusReactionTypeDto
import org.veldador.echurch.core.network.StatusReactionsDto
import org.veldador.echurch.core.network.StatusUploadLimitsDto
import org.veldador.echurch.core.network.StatusesResponse
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TimedOutError
import org.veldador.echurch.core.network.safeApiCall

/**
 * Holds the status ring, the posting flow with its staged and legacy upload paths, the manage tab
 * and the viewer's reactions and comments. Network failures are surfaced as notes rather than
 * thrown.
 */
class StatusViewModel(
    internal val api: ChurchApi,
    private val store: AuthStore,
    internal val app: Application,
    /** Per-account "what I've already seen" state backing the in-list ring state. */
    val seen: SeenStatusStore,
    /** Disk store for pre-fetched video bytes. */
    val videoCache: StatusVideoCache,
    private val connectivity: ConnectivityMonitor,
    internal val jsonCache: JsonCacheStore,
) : ViewModel() {

    internal val _statuses = MutableStateFlow<List<StatusDto>>(emptyList())
    val statuses: StateFlow<List<StatusDto>> = _statuses.asStateFlow()

    /** Whether `statuses` came from the offline cache rather than a live fetch. */
    internal var ringFromCache: Boolean = false

    /** True while a status is open in the full-screen viewer — its background refresh is deferred. */
    internal var viewerOpen: Boolean = false

    /** Live network connectivity, shared while observed. */
    val online: StateFlow<Boolean> = connectivity.online.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), connectivity.isOnlineNow(),
    )

    init {
        refresh()
        // Backfill the current user's id for accounts stored before it was persisted.
        backfillUserId()
        // When connectivity returns, refresh.
        viewModelScope.launch { observeOnline() }
    }

    /** `posting` disables Post while in flight; `postDone` signals success. */
    var posting by mutableStateOf(false)
        private set
    /** Why a post failed (null = not failed). */
    var postError by mutableStateOf<String?>(null)
        private set
    /** One-shot flag the UI observes then clears. */
    var postDone by mutableStateOf(false)
        private set

    /** Live per-file upload progress, or null when idle. */
    internal val _uploadProgress = MutableStateFlow<StatusUploadProgress?>(null)
    val uploadProgress: StateFlow<StatusUploadProgress?> = _uploadProgress.asStateFlow()

    /** The server's upload limits, once a staging response has reported them; null until then. */
    var uploadLimits by mutableStateOf<StatusUploadLimitsDto?>(null)
        private set

    /** True once a staging upload was accepted; false once the server turned staging down; null = unknown. */
    internal var serverStages by mutableStateOf<Boolean?>(null)

    /** The current user's own statuses — feeds the manage tab. */
    internal val _managed = MutableStateFlow<List<StatusDto>>(emptyList())
    val managed: StateFlow<List<StatusDto>> = _managed.asStateFlow()

    /** Retention choices; defaults until the server responds. */
    var durations by mutableStateOf(DEFAULT_DURATIONS)
        private set
    var managedLoading by mutableStateOf(false)
        private set
    var manageNote by mutableStateOf<String?>(null)
        private set

    /** Per-status reaction/comment roll-up for the open viewer (absent id → not loaded yet). */
    private val _interactions = MutableStateFlow<Map<Int, StatusInteractionsResponse>>(emptyMap())
    val interactions: StateFlow<Map<Int, StatusInteractionsResponse>> = _interactions.asStateFlow()
    /** Reaction/comment failure surfaced in the viewer sheet. */
    var interactionNote by mutableStateOf<String?>(null)
        private set
    /** Status ids with a reaction in flight — the next tap waits until it settles. */
    private val reacting = mutableSetOf<Int>()

    /**
     * The per-file ceiling: the server's published cap, else the legacy 40MB against a server
     * without staging, else the 100MB default.
     */
    val maxFileBytes: Long
        get() = uploadLimits?.maxFileBytes ?: if (serverStages == false) LEGACY_MAX_BYTES else MAX_BYTES

    /** Posts the picked media: staged uploads first, the legacy multipart post when the server has no staging. */
    fun post(uris: List<Uri>, caption: String, hashtags: String? = null) {
        // Empty picks are ignored, and so is a call made while a post is already running.
        if (uris.isEmpty() || posting) return
        viewModelScope.launch {
            posting = true; postError = null; postDone = false
            try {
                val text = caption.trim().ifEmpty { null }
                val files = uris.mapIndexedNotNull { i, it -> StatusMediaUtils.probe(app.contentResolver, it, i) }
                // The files are checked up front against the limits known now. A return from here
                // still runs the finally block, which clears posting.
                val first = files.firstNotNullOfOrNull(::tooLargeMessage)
                if (first != null) { postError = first; return@launch }
                // Staging is tried while its support is unknown or confirmed, and skipped outright
                // once the server has turned it down.
                var staged = if (serverStages != false) postStaged(files, text, hashtags) else NoStaging.INSTANCE
                if (staged is NoStaging) {
                    // Remembering this sends later posts straight to the legacy path, and it also
                    // lowers maxFileBytes to the legacy cap.
                    serverStages = false
                    staged = postLegacy(files, text, hashtags)
                }
                _uploadProgress.value = null
                when (staged) {
                    is Posted -> {
                        val status = staged.status
                        // When the server returns the new status, it is put first without a
                        // refetch. Otherwise the list is reloaded.
                        if (status != null) _statuses.value = listOf(status) + _statuses.value else refresh()
                        postDone = true
                    }
                    is Failed -> postError = staged.message
                    else -> Unit
                }
            } finally { posting = false }
        }
    }

    /** One multipart request carrying every file. */
    internal suspend fun postLegacy(files: List<MediaUpload>, caption: String?, hashtags: String?): StagingState {
        // Without published limits, hold files to the legacy server's cap up front.
        if (uploadLimits == null) {
            // This runs only without published limits. Once limits are known, post has already
            // checked each file against them.
            val tooLarge = files.firstOrNull { it.size > LEGACY_MAX_BYTES }
            if (tooLarge != null) {
                return Failed(
                    "\u201c${tooLarge.name}\u201d is ${StatusMediaUtils.sizeMb(tooLarge.size)} MB. This church's server takes files up to " +
                        "${StatusMediaUtils.limitMb(LEGACY_MAX_BYTES)} MB each."
                )
            }
        }
        val media = files.mapIndexed { index, file ->
            MultipartBody.Part.createFormData("media[]", file.name, file.body(app.contentResolver, progressFor(index, files.size)))
        }
        val captionBody = caption?.toRequestBody("text/plain".toMediaType())
        val hashtagsBody = hashtags?.toRequestBody("text/plain".toMediaType())
        return when (val result = safeApiCall { api.statusCreate(captionBody, hashtagsBody, media) }) {
            is Success -> Posted(result.data.status)
            is Failure -> Failed(uploadFailureMessage(result.error, files.singleOrNull()))
        }
    }

    /**
     * Uploads each file on its own, then creates the status from the returned upload ids.
     * A 404/405 on the very first upload means the server has no staging.
     */
    internal suspend fun postStaged(files: List<MediaUpload>, caption: String?, hashtags: String?): StagingState {
        val ids = ArrayList<String>(files.size)
        for ((index, file) in files.withIndex()) {
            val part = MultipartBody.Part.createFormData("file", file.name, file.body(app.contentResolver, progressFor(index, files.size)))
            when (val result = safeApiCall { api.statusStageUpload(part) }) {
                is Success -> {
                    // Any accepted upload confirms that staging is supported.
                    serverStages = true
                    // A response without limits keeps those already known.
                    result.data.limits?.let { uploadLimits = it }
                    val id = result.data.upload?.id?.takeUnless { it.isBlank() }
                        ?: return Failed("The server did not keep \u201c${file.name}\u201d. Please try again.")
                    ids.add(id)
                    // The limits may have just arrived: re-check the files still to go.
                    val tooLarge = files.drop(index + 1).firstNotNullOfOrNull { tooLargeMessage(it) }
                    if (tooLarge != null) return Failed(tooLarge)
                }
                is Failure -> {
                    val error = result.error
                    // Only a 404 or 405 on the first file means staging is missing. The same code
                    // on a later file is reported as a failure.
                    if (index == 0 && error is HttpError && (error.code == 404 || error.code == 405)) {
                        return NoStaging.INSTANCE
                    }
                    return Failed(uploadFailureMessage(error, file))
                }
            }
        }
        // Progress is cleared before the final create request, which has no per-file progress.
        _uploadProgress.value = null
        return when (val result = safeApiCall { api.statusCreateFromUploads(caption, hashtags, ids) }) {
            is Success -> Posted(result.data.status)
            is Failure -> Failed(result.error.message)
        }
    }

    /** Publishes per-file progress as a percentage of the file's bytes. */
    private fun progressFor(index: Int, total: Int): (Long, Long) -> Unit = { written, totalBytes ->
        _uploadProgress.value = StatusUploadProgress(index + 1, total,
            if (totalBytes > 0) ((written * 100) / totalBytes).toInt().coerceIn(0, 100) else null)
    }

    /** Why [file] is over the per-file ceiling, or null when it fits (or its size is unknown). */
    internal fun tooLargeMessage(file: MediaUpload): String? {
        val maxFileBytes = maxFileBytes
        // A negative size means the size is unknown. Such files pass here and are left for the
        // server to judge.
        if (file.size < 0 || file.size <= maxFileBytes) return null
        val name = "\u201c${file.name}\u201d"
        val size = StatusMediaUtils.sizeMb(file.size)
        val limits = uploadLimits
        val policyMaxFileBytes = limits?.policyMaxFileBytes ?: MAX_BYTES
        // The hosting caps uploads below the policy the server publishes.
        val hostCapped = limits != null && maxFileBytes < policyMaxFileBytes
        return when {
            hostCapped && file.size <= policyMaxFileBytes ->
                "$name is $size MB, but the church's web server currently accepts only up to " +
                    "${StatusMediaUtils.limitMb(maxFileBytes)} MB per file. The hosting upload limit needs raising \u2014 until then, pick a smaller file."
            hostCapped ->
                "$name is $size MB. Each file must be under ${StatusMediaUtils.limitMb(policyMaxFileBytes)} MB, and the church's web server " +
                    "currently accepts only up to ${StatusMediaUtils.limitMb(maxFileBytes)} MB per file until the hosting upload limit is raised."
            else -> "$name is $size MB. Each file must be under ${StatusMediaUtils.limitMb(maxFileBytes)} MB."
        }
    }

    /** Classified upload errors, one plain sentence each. */
    private fun uploadFailureMessage(error: NetworkError, file: MediaUpload?): String {
        val name = file?.let { "\u201c${it.name}\u201d" }
        return when {
            error is HttpError && error.code == 413 -> buildString {
                append(if (name != null) "The church's web server refused $name as too large"
                       else "The church's web server refused these files as too large")
                val limits = uploadLimits
                // The host cap is mentioned only when the published limits show it below the
                // policy cap.
                if (limits != null && limits.maxFileBytes < limits.policyMaxFileBytes) {
                    append(" \u2014 it currently accepts only up to ${StatusMediaUtils.limitMb(limits.maxFileBytes)} MB per file")
                }
                append(". The hosting upload limit needs raising; until then, pick a smaller file.")
            }
            error is OfflineError ->
                if (name != null) "The upload of $name was interrupted. Check the connection and try again."
                else "The upload was interrupted. Check the connection and try again."
            error is TimedOutError ->
                if (name != null) "$name took too long to upload. Please try again on a stronger connection."
                else "The upload took too long. Please try again on a stronger connection."
            // A 422 for a named file carries the server's reason after the file name.
            error is HttpError && error.code == 422 && name != null -> "$name: ${error.message}"
            else -> error.message
        }
    }

    /** Looks up and stores the current user's id when it was never stored. */
    private fun backfillUserId() {
        // Nothing is fetched once an id is stored.
        if (store.userId() != null) return
        viewModelScope.launch {
            val email = store.email() ?: return@launch
            val result = safeApiCall { api.me() }
            if (result is Success) {
                // The user is matched by email, ignoring case. When no user matches, nothing is
                // stored, and the lookup runs again the next time this ViewModel is created.
                result.data.user.takeIf { it.email.equals(email, ignoreCase = true) }?.id
                    ?.let { store.saveUserId(it) }
            }
        }
    }

    /** Refreshes whenever the network comes back. */
    private fun resumeWhenOnline() {
        viewModelScope.launch {
            // This runs for the ViewModel's lifetime, and each online signal triggers a refresh.
            online.collect { if (it) refresh() }
        }
    }

    /**
     * Loads the posted statuses: a cached snapshot first, then a live read in the background.
     * While the viewer is open the live read waits, so the list doesn't change under it.
     */
    fun refresh() {
        viewModelScope.launch {
            // The cached snapshot is read only when the list is empty, so it never replaces data
            // already shown.
            if (_statuses.value.isEmpty()) {
                val cached = jsonCache.read(RING_CACHE_KEY, StatusesResponse.serializer())?.statuses
                if (cached != null) {
                    ringFromCache = true
                    _statuses.value = cached
                }
            }
            // While the viewer is open, or while offline, only the cached snapshot is applied.
            if (viewerOpen || !online.value) return@launch
            refreshStatuses()
        }
    }

    fun viewerOpened() {
        viewerOpen = true
        interactionNote = null
    }

    /**
     * The viewer just closed. Refresh now if cached data is showing — only when online.
     */
    fun viewerClosed() {
        viewerOpen = false
        interactionNote = null
        // A deferred live read is made up for only when the list still comes from the cache.
        if (ringFromCache && online.value) refresh()
    }

    /** The current user's own statuses plus the duration choices. */
    fun loadManaged() {
        viewModelScope.launch {
            managedLoading = true
            when (val result = safeApiCall { api.manageStatuses() }) {
                is Success -> {
                    _managed.value = result.data.statuses
                    // An empty duration list keeps the choices already shown.
                    if (result.data.durations.isNotEmpty()) durations = result.data.durations
                    manageNote = null
                }
                is Failure -> manageNote = result.error.message
            }
            managedLoading = false
        }
    }

    /** Edits a status' caption and/or retention duration. */
    fun update(id: Int, newCaption: String?, newDuration: String?) {
        viewModelScope.launch {
            manageNote = null
            when (val result = safeApiCall { api.statusUpdate(id, newCaption, newDuration) }) {
                is Success -> {
                    // An edit can change both the caption and the retention, so both lists are
                    // reloaded.
                    loadManaged()
                    refresh()
                }
                is Failure -> manageNote = result.error.message
            }
        }
    }

    /** Removes the post from the manage list and the ring. */
    fun delete(id: Int) {
        viewModelScope.launch {
            manageNote = null
            when (val result = safeApiCall { api.statusDelete(id) }) {
                is Success -> {
                    // The status is removed locally instead of refetching both lists.
                    _managed.value = _managed.value.filter { it.id != id }
                    _statuses.value = _statuses.value.filter { it.id != id }
                }
                is Failure -> manageNote = result.error.message
            }
        }
    }

    /** The bearer header for a media URL, only when it points at the active server. */
    fun authHeaderFor(mediaUrl: String): String? {
        // An unparseable URL never gets a header.
        val url = mediaUrl.toHttpUrlOrNull() ?: return null
        // The token is sent only to the active server's origin.
        if (!AuthInterceptor.isActiveServerOrigin(url, store.serverUrl())) return null
        return store.token()?.let { "Bearer $it" }
    }

    // The setters the extension files (LoadManagedStatusesSuspendLambda, PostStatusContinuation,
    // ApplyStatusUpdate, DeleteStatusSuspendLambda) call for the privately set state.
    internal fun setPosting(value: Boolean) { posting = value }
    internal fun setPostError(value: String?) { postError = value }
    internal fun setPostDone(value: Boolean) { postDone = value }
    internal fun setManagedLoading(value: Boolean) { managedLoading = value }
    internal fun setDurations(value: List<StatusDurationDto>) { durations = value }
    internal fun setUploadLimits(value: StatusUploadLimitsDto?) { uploadLimits = value }
    internal fun setManageNote(value: String?) { manageNote = value }

    fun clearInteractionNote() { interactionNote = null }

    fun clearManageNote() { manageNote = null }

    fun clearPostState() {
        postError = null
        postDone = false
    }

    fun comment(id: Int, body: String) {
        val text = body.trim()
        // Blank comments are never sent.
        if (text.isEmpty()) return
        viewModelScope.launch {
            when (val result = safeApiCall { api.statusComment(id, text) }) {
                is Success -> _interactions.value = _interactions.value + (id to (_interactions.value[id] ?: StatusInteractionsResponse()).let {
                    it.copy(commentCount = result.data.commentCount, threadId = result.data.threadId, comments = it.comments + listOfNotNull(result.data.comment))
                })
                is Failure -> interactionNote = result.error.message
            }
        }
    }

    fun loadInteractions(id: Int) {
        // Each status is fetched once per ViewModel. A failure leaves the id absent, so a later
        // call retries.
        if (_interactions.value.containsKey(id)) return // already loaded
        viewModelScope.launch {
            when (val result = safeApiCall { api.statusInteractions(id) }) {
                is Success -> _interactions.value = _interactions.value + (id to result.data)
                is Failure -> interactionNote = result.error.message
            }
        }
    }

    /**
     * Posts a reaction. Optimistic: the mark paints at once, a failure rolls the map back and
     * speaks, and a second tap waits while one is in flight.
     */
    fun react(id: Int, type: String) {
        // Only one reaction per status may be in flight. Without this guard, a second tap would
        // capture the optimistic state as its rollback point, and a failure would then restore a
        // mark the server never accepted.
        if (id in reacting) return // a tap in flight settles before the next
        reacting += id
        // This is the rollback point for a failure: the roll-up as it stood before this tap, or
        // null when nothing was loaded.
        val before = _interactions.value[id]
        // The mark is painted optimistically only when the type resolves to a token. An
        // unrecognised type is still sent, and the screen changes only once the server answers.
        EmojiCatalogue.tokenOf(type)?.let { marked ->
            val base = before ?: StatusInteractionsResponse()
            _interactions.value = _interactions.value + (id to base.copy(reactions = withTap(base.reactions, marked)))
        }
        viewModelScope.launch {
            try {
                when (val result = safeApiCall { api.statusReact(id, type) }) {
                    is Success -> _interactions.value = _interactions.value +
                        (id to (_interactions.value[id] ?: StatusInteractionsResponse()).copy(reactions = result.data.reactions))
                    is Failure -> {
                        // Removing the entry when nothing was loaded before lets loadInteractions
                        // fetch it again, since that function skips ids already present.
                        _interactions.value =
                            if (before != null) _interactions.value + (id to before) else _interactions.value - id
                        interactionNote = result.error.message
                    }
                }
            } finally {
                // The id is released on success, on failure and on cancellation alike, so the
                // status never stays locked against taps.
                reacting -= id
            }
        }
    }

    /**
     * The optimistic tap: the count moves by the transition — off the old mark (-1), on the new
     * one (+1); tapping the current mark clears it.
     */
    private fun withTap(dto: StatusReactionsDto, token: String): StatusReactionsDto {
        val mine = dto.mine
        val oldGroup = dto.mineGroup ?: mine?.let { EmojiCatalogue.groupOf(it) }
        val clearing = mine != null && mine == token
        val newMine = if (clearing) null else token
        val newGroup = newMine?.let { EmojiCatalogue.groupOf(it) }

        fun adjust(type: String, count: Int): Int {
            var adjusted = count
            if (type == oldGroup) adjusted--
            if (type == newGroup) adjusted++
            return adjusted.coerceAtLeast(0)
        }

        // The counts are worked on a copy so that the incoming dto keeps its own map.
        val counts = LinkedHashMap(dto.counts)
        // Moving off the old group takes one from it, floored at zero. For example, {heart=3} with
        // mine in heart, tapping heart again gives {heart=2}.
        if (oldGroup != null) counts[oldGroup] = ((counts[oldGroup] ?: 0) - 1).coerceAtLeast(0)
        if (newGroup != null) counts[newGroup] = (counts[newGroup] ?: 0) + 1
        // Groups that fall to zero are dropped rather than kept as zero entries.
        counts.entries.removeAll { it.value <= 0 }

        // With no types from the server, every catalogue family is seeded at zero so the
        // adjustment below has rows to move.
        val types = dto.types.ifEmpty {
            EmojiCatalogue.FAMILIES.map { StatusReactionTypeDto(it.key, it.base, it.label, 0) }
        }
        var updatedTypes = types.map { it.copy(count = adjust(it.type, it.count)) }
        // A brand-new mark appends.
        if (newGroup != null && updatedTypes.none { it.type == newGroup }) {
            val glyph = EmojiCatalogue.glyphOf(newGroup) ?: EmojiCatalogue.glyphOf(token) ?: ""
            val label = EmojiCatalogue.family(newGroup)?.label ?: glyph
            updatedTypes = updatedTypes + StatusReactionTypeDto(newGroup, glyph, label, 1)
        }

        // The total moves only when a mark appears or disappears. A first tap adds 1, clearing
        // subtracts 1, and switching from one mark to another leaves it unchanged.
        val delta = when {
            clearing -> -1
            mine != null -> 0
            else -> 1
        }
        // These arguments are positional, so reordering the properties of StatusReactionsDto would
        // silently shift them.
        return dto.copy(
            (dto.total + delta).coerceAtLeast(0),
            newMine,
            newMine?.let { EmojiCatalogue.glyphOf(it) },
            newGroup,
            counts,
            updatedTypes,
        )
    }

    private companion object {
        /** The per-file cap of a server without staging. */
        const val LEGACY_MAX_BYTES: Long = 40L * 1024 * 1024

        /** Fallback per-file cap when limits are unknown. */
        const val MAX_BYTES: Long = 100L * 1024 * 1024

        /** Fallback grouped-post file cap when limits are unknown. */
        const val MAX_FILES = 10

        /** Cache key of the status ring snapshot. */
        const val RING_CACHE_KEY = "status.ring"

        /** Retention choices shown until the server sends its own. */
        private val DEFAULT_DURATIONS = listOf(
            StatusDurationDto("24h", "24 hours"),
            StatusDurationDto("3d", "3 days"),
            StatusDurationDto("7d", "1 week"),
            StatusDurationDto("30d", "30 days"),
            StatusDurationDto("forever", "Until I delete it"),
        )
    }
}
