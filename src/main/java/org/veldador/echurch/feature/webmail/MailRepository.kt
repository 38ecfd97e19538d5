/*
 * Wraps the church API's webmail endpoints and a key-value cache table. One-shot actions (save,
 * send, toggle read, delete, disconnect) go through safeApiCall and return a NetworkResult. The
 * observe methods hand cachedResource a cache reader, a network fetch and a cache writer, and
 * return a Flow of DataResult. Cached entries are JSON strings stored under keys built from
 * folder, page or uid, each stamped with the current time.
 */
package org.veldador.echurch.feature.webmail

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.WmDeleteResponse
import org.veldador.echurch.core.network.WmDisconnectResponse
import org.veldador.echurch.core.network.WmInboxPage
import org.veldador.echurch.core.network.WmMessage
import org.veldador.echurch.core.network.WmSaveResponse
import org.veldador.echurch.core.network.WmSendRequest
import org.veldador.echurch.core.network.WmSendResponse
import org.veldador.echurch.core.network.WmSettings
import org.veldador.echurch.core.network.WmSettingsRequest
import org.veldador.echurch.core.network.WmToggleResponse
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class MailRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    /**
     * The cache write runs only on Success, and it sits inside also, so the caller still gets the
     * original result, failures included.
     */
    suspend fun settings(): NetworkResult<WmSettings> = safeApiCall { api.webmailSettings() }
        .also { if (it is Success) cacheSettings(it.data) }

    fun observeSettings(): Flow<DataResult<WmSettings>> =
        cachedResource({ LoadCachedSettings(this)() }, { FetchSettingsSafe(this)() }, { CacheSettings(this)(it) })

    /**
     * Unlike settings(), save writes nothing to the cache, so callers must refresh the cached
     * settings themselves when they need to.
     */
    suspend fun save(request: WmSettingsRequest): NetworkResult<WmSaveResponse> =
        safeApiCall { api.webmailSaveSettings(request) }

    fun observeInbox(folder: String, page: Int): Flow<DataResult<WmInboxPage>> =
        cachedResource({ cachedInbox(folder, page) }, { safeFetchInbox(folder, page) }, { CacheInboxPageAction(this, folder, page)(it) })

    /**
     * For example, folder "INBOX" and page 2 give "misc-b:mail_INBOX_2". Each folder and page pair
     * has its own entry, so an upsert for the same pair replaces its earlier copy.
     */
    internal fun inboxKey(folder: String, page: Int) = "misc-b:mail_${folder}_$page"
    /**
     * The extra "msg_" keeps message keys apart from page keys: uid 2 in INBOX becomes
     * "misc-b:mail_msg_INBOX_2", not "misc-b:mail_INBOX_2".
     */
    internal fun messageKey(folder: String, uid: Int) = "misc-b:mail_msg_${folder}_$uid"
    private companion object { const val SETTINGS_KEY = "misc-b:mail_settings" }

    /** Caches an inbox page; pages carrying an error are skipped and write failures are ignored. */
    suspend fun cacheInbox(folder: String, page: Int, data: WmInboxPage) {
        // Returning early leaves any earlier cached copy of the page in place, so an error result
        // never replaces it.
        if (data.error != null) return
        runCatching {
            cacheDao.upsert(CacheEntry(inboxKey(folder, page), json.encodeToString(data), System.currentTimeMillis()))
        }
    }

    /** Caches the mailbox settings; write failures are ignored. */
    suspend fun cacheSettings(data: WmSettings) {
        runCatching {
            cacheDao.upsert(CacheEntry(SETTINGS_KEY, json.encodeToString(data), System.currentTimeMillis()))
        }
    }

    suspend fun send(request: WmSendRequest): NetworkResult<WmSendResponse> =
        safeApiCall { api.webmailSend(request) }

    suspend fun toggleRead(uid: Int, folder: String): NetworkResult<WmToggleResponse> =
        safeApiCall { api.webmailToggleRead(uid, folder) }

    suspend fun delete(uid: Int, folder: String): NetworkResult<WmDeleteResponse> =
        safeApiCall { api.webmailDeleteMessage(uid, folder) }

    suspend fun disconnect(): NetworkResult<WmDisconnectResponse> =
        safeApiCall { api.webmailDisconnect() }

    /**
     * This method takes uid before folder, but the cache steps take folder then uid. Keep each
     * argument order when editing these lambdas, or keys will be built wrong.
     */
    fun observeMessage(uid: Int, folder: String): Flow<DataResult<WmMessage>> =
        cachedResource({ LoadCachedMessage(this, folder, uid)() }, { FetchMessageSafe(this, uid, folder)() }, { CacheMessage(this, folder, uid)(it) })

}
