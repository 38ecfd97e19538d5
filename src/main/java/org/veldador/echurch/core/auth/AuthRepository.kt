package org.veldador.echurch.core.auth

import app.theme.ChurchBrand
import app.theme.toBrand
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.PendingCheckInDao
import org.veldador.echurch.core.data.PendingRegisterDao
import org.veldador.echurch.core.data.PendingWriteDao
import org.veldador.echurch.core.media.StatusVideoCache
import org.veldador.echurch.core.network.ChurchDto

/**
 * Single source of truth for the church selection + login state.
 *
 * Values are read synchronously + observable (so UI recomposes on change).
 */
class AuthRepository(
    private val store: AuthStore,
    private val cacheDao: CacheDao,
    private val pendingCheckInDao: PendingCheckInDao,
    private val pendingWriteDao: PendingWriteDao,
    private val pendingRegisterDao: PendingRegisterDao,
    /** Clears downloaded status-video files on session/church wipe (bytes, not queue rows). */
    private val statusVideoCache: StatusVideoCache,
    /**
     * Process-lifetime scope for fire-and-forget background work (the cache and queue wipes)
     * that must not be tied to a screen-scoped coroutine.
     */
    private val scope: CoroutineScope,
) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Joins a media path (e.g. `/media/logos/<file>`) to the persisted backend origin,
     * giving an absolute, loadable URL. Absolute URLs pass through, relative ones are
     * concatenated onto the server. Null or blank in → null out.
     */
    private fun absoluteMedia(media: String?): String? = when {
        media.isNullOrBlank() -> null
        media.startsWith("http", ignoreCase = true) -> media
        else -> "${serverUrl.trimEnd('/')}/${media.trimStart('/')}"
    }

    /**
     * Default backend origin: the build's API URL with its `/api/` path stripped, since only
     * the origin is persisted.
     */
    val defaultServer: String = run {
        val url = "https://church.example/api/v1/"
        val i = url.indexOf("/api/")
        if (i == -1) url else url.substring(startIndex = 0, endIndex = i)
    }

    /**
     * The state is computed once from the store at construction. Later changes reach it only
     * through the methods below.
     */
    private val _state = MutableStateFlow(resolveInitial())
    val state: StateFlow<AuthState> = _state.asStateFlow()

    /**
     * loadBrand reads json and defaultServer through getChurch and absoluteMedia, so both must be
     * declared above this line. Kotlin initializes properties in declaration order.
     */
    private val _brand = MutableStateFlow(loadBrand())
    val brand: StateFlow<ChurchBrand> = _brand.asStateFlow()

    /** The persisted church record, if any (restored across launches; not clobbered on sign-in). */
    fun getChurch(): ChurchDto? = store.churchJson()
        ?.let { runCatching { json.decodeFromString(ChurchDto.serializer(), it) }.getOrNull() }
        // Make a relative `logo_url` loadable. Only the returned copy is rewritten, never the
        // stored record.
        ?.let { it.copy(logoUrl = absoluteMedia(media = it.logoUrl)) }

    /** The persisted church code, if any. */
    fun churchCode(): String? = store.churchCode()

    /** Persisted display name of the signed-in member, if any. */
    val memberName: String? get() = store.userName()

    /** Persisted backend origin, or the default if never set. */
    val serverUrl: String get() = store.serverUrl() ?: defaultServer

    fun onConnected(church: ChurchDto, code: String? = null) {
        store.saveChurch(json.encodeToString(ChurchDto.serializer(), church), church.churchId)
        // A null or blank code keeps any previously saved code.
        if (!code.isNullOrBlank()) store.saveChurchCode(code)
        _brand.value = church.toBrand()
        // Connecting always lands on NeedsLogin, even if a token is still stored.
        _state.value = AuthState.NeedsLogin
    }

    fun onAuthenticated(token: String) {
        // A new sign-in: evict the previous member's cached reads, pending check-ins and
        // status videos so they don't show up under the new owner's session.
        wipeCache()
        // The wipe is started before the new token is saved, so clears are queued ahead of the new
        // session.
        store.saveToken(token)
        _state.value = AuthState.Authenticated
    }

    /** Drop the current token only — stay connected to the church (bad/expired token). */
    fun onUnauthorized() {
        store.clearSession()
        _state.value = AuthState.NeedsLogin
    }

    /** Church no longer valid (404 / gone) — back to onboarding and forget it. */
    fun onChurchInvalid() {
        // Nothing cached or queued for the old church is valid for a new one, and a queued
        // register/write payload must not replay against another church. Wipe everything
        // before flipping to NeedsChurch so the new context starts from a clean slate.
        wipeCache()
        // Fire-and-forget the queue wipes on the process-lifetime scope. The state flip below
        // doesn't depend on the queues being empty, so we don't await.
        scope.launch {
            // Each clear has its own runCatching, so a failure in one does not skip the other.
            runCatching { pendingRegisterDao.clear() }
            runCatching { pendingWriteDao.clear() }
        }
        // This clears the church record and the session together, so resolveInitial yields
        // NeedsChurch on the next launch.
        store.clearChurchAndSession()
        _brand.value = ChurchBrand.Default
        _state.value = AuthState.NeedsChurch
    }

    fun logout() {
        wipeCache()
        // Clear the outgoing member's pending writes so they can't replay under the next
        // member's token. Runs on the process-lifetime scope; nothing awaits it.
        scope.launch { runCatching { pendingWriteDao.clear() } }
        // The church record stays, so the user can sign in again without reconnecting.
        store.clearSession()
        _state.value = AuthState.NeedsLogin
    }

    /** Resets to onboarding (same as [onChurchInvalid]). */
    fun switchChurch() = onChurchInvalid()

    /** Remember the display name of whoever just signed in. Lives in the secure store, not the token. */
    fun rememberUser(name: String?) = store.saveUserName(name)

    /** Remember THIS signed-in member's own id. */
    fun rememberUserId(id: Int) = store.saveUserId(id)

    /**
     * Point the backend origin. Normalizes to `scheme://host[:port]` (drops any path like `/api/v1`,
     * adds `https://` if missing) so a misconfigured value can't break every request path.
     */
    fun setServer(input: String) = store.saveServerUrl(normalizeServer(input))

    /** Device label: manufacturer, model and the last 8 characters of the install id. */
    fun deviceName(): String =
        "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL} · ${store.installId().takeLast(8)}"

    private fun resolveInitial(): AuthState = when {
        // The church is checked first, so a stored token without a church record still means
        // NeedsChurch.
        store.churchJson() == null -> AuthState.NeedsChurch
        store.token() == null -> AuthState.NeedsLogin
        else -> AuthState.Authenticated
    }

    private fun loadBrand(): ChurchBrand = getChurch()?.toBrand() ?: ChurchBrand.Default

    /**
     * Evict the cached reads, the pending check-in queue and the downloaded status videos on any
     * identity/tenant boundary — sign-out, a new sign-in, or a church change — so the next
     * member doesn't see the previous member's cached data.
     */
    private fun wipeCache() {
        /**
         * Status-video files are disk bytes, NOT rows — but they're still per-member /
         * per-church content. Wipe them on the SAME boundary as the DB clear.
         */
        runCatching { statusVideoCache.clear() }
        /**
         * Fire-and-forget on the process-lifetime scope (not the caller's lifecycle), so a
         * cancelled screen scope can't skip the wipe.
         */
        scope.launch {
            // Separate runCatching calls keep a cacheDao failure from skipping the check-in clear.
            runCatching { cacheDao.clear() }
            runCatching { pendingCheckInDao.clear() }
        }
    }

    /** Persist an updated church record and refresh the brand from it. */
    fun refreshBrand(church: ChurchDto) {
        // This changes only the record and the brand. The auth state and church code are
        // untouched.
        store.saveChurch(json.encodeToString(ChurchDto.serializer(), church), church.churchId)
        _brand.value = church.toBrand()
    }

    /** Reduce free-form user input ("host/", "http://host:32768/api/v3") to a clean origin. */
    private fun normalizeServer(raw: String): String {
        val trimmed = raw.trim().removeSuffix("/")
        if (trimmed.isEmpty()) return defaultServer
        val withScheme = if (trimmed.startsWith("http://", ignoreCase = true) ||
            trimmed.startsWith("https://", ignoreCase = true)
        ) trimmed else "https://$trimmed"
        // A URISyntaxException falls back to the scheme-prefixed input, never the default server.
        return runCatching {
            val u = URI(withScheme)
            // URI can parse an authority yet leave host null. In that case the scheme-prefixed
            // input is returned unchanged.
            if (u.host.isNullOrBlank()) withScheme
            else "${u.scheme}://${u.host}${if (u.port > 0) ":${u.port}" else ""}"
        }.getOrDefault(withScheme)
    }
}
