package org.veldador.echurch.feature.compose

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.veldador.echurch.core.data.PendingWrite
import org.veldador.echurch.core.data.PendingWriteDao
import org.veldador.echurch.core.network.BlogPostRequest
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DevotionalRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.RateLimited
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TimedOutError
import org.veldador.echurch.core.network.map
import org.veldador.echurch.core.network.safeApiCall
import java.io.File

/**
 * Offline authoring & sync — the write-side counterpart to the cache repos.
 * Owns the [PendingWriteDao] outbox and the write API calls.
 *
 * After a write is attempted, a *transient* failure (offline / timeout /
 * rate limit / 5xx) updates the queued intent and returns [QueuedState].
 * Any other error is also recorded in the outbox and surfaced as [Failed].
 * [drain] re-sends everything in the outbox.
 */
class OutboxSyncManager(
    private val api: ChurchApi,
    private val outbox: PendingWriteDao,
    private val json: Json,
) {
    suspend fun blogPosts() = safeApiCall { api.adminBlogPosts(30) }.map { it.data }

    suspend fun blogPost(uuid: String) = safeApiCall { api.adminBlogPost(uuid) }.map { it.data }

    suspend fun categories() = safeApiCall { api.blogCategories() }.map { it.data }

    suspend fun devotionals() = safeApiCall { api.adminDevotionals(30) }.map { it.data }

    suspend fun devotional(uuid: String) = safeApiCall { api.adminDevotional(uuid) }.map { it.data }

    suspend fun saveBlogPost(payload: BlogPostRequest, isCreate: Boolean): DeliveryState {
        // Without a uuid there is no outbox key, so this returns before any send and nothing is
        // queued.
        val id = payload.uuid ?: return Failed("This draft has no id.")
        val result = if (isCreate) {
            safeApiCall { api.createBlogPost(payload) }
        } else {
            safeApiCall { api.updateBlogPost(id, payload) }
        }
        return when (result) {
            is Success -> {
                // Sent — clear any earlier queued copy of this intent.
                outbox.remove(id)
                SentState.INSTANCE
            }
            is Failure -> handleFailure(
                id,
                KIND_BLOG,
                json.encodeToString(BlogPostRequest.serializer(), payload),
                result.error,
            )
        }
    }

    suspend fun saveDevotional(payload: DevotionalRequest, isCreate: Boolean): DeliveryState {
        val id = payload.uuid ?: return Failed("This draft has no id.")
        val result = if (isCreate) {
            safeApiCall { api.createDevotional(payload) }
        } else {
            safeApiCall { api.updateDevotional(id, payload) }
        }
        return when (result) {
            is Success -> {
                outbox.remove(id)
                SentState.INSTANCE
            }
            is Failure -> handleFailure(
                id,
                KIND_DEVOTIONAL,
                json.encodeToString(DevotionalRequest.serializer(), payload),
                result.error,
            )
        }
    }

    /** Upload a blog cover; returns the updated post (or a failure). */
    suspend fun uploadBlogCover(
        uuid: String,
        file: File,
        contentType: String,
    ) = run {
        // The server reads the file from the "cover" form field; a contentType that fails to parse
        // gives the body no media type.
        val part = MultipartBody.Part.createFormData(
            name = "cover",
            filename = file.name,
            body = file.asRequestBody(contentType.toMediaTypeOrNull()),
        )
        safeApiCall { api.uploadBlogCover(uuid, part) }.map { it.data }
    }

    suspend fun toggleBlogPublish(uuid: String) =
        safeApiCall { api.toggleBlogPublish(uuid) }.map { it.publishState }

    suspend fun toggleDevotionalPublish(uuid: String) =
        safeApiCall { api.toggleDevotionalPublish(uuid) }.map { it.publishState }

    suspend fun deleteBlogPost(uuid: String): NetworkTag<Boolean> {
        // A deleted-but-still-queued draft must not resurrect on the next sync.
        if (outbox.find(uuid) != null) outbox.remove(uuid)
        return safeApiCall { api.deleteBlogPost(uuid) }.map { true }
    }

    suspend fun deleteDevotional(uuid: String): NetworkTag<Boolean> {
        // The queued copy is dropped before the API call, so it is gone even if the server delete
        // then fails.
        if (outbox.find(uuid) != null) outbox.remove(uuid)
        return safeApiCall { api.deleteDevotional(uuid) }.map { true }
    }

    /**
     * Offline, timeout, rate limit and any 5xx count as transient; every other error, including
     * 4xx apart from rate limiting, goes to the second branch.
     */
    private suspend fun handleFailure(
        id: String,
        kind: String,
        encoded: String,
        error: NetworkError,
    ): DeliveryState =
        if (error is OfflineError ||
            error is TimedOutError ||
            error is RateLimited ||
            (error is HttpError && error.code >= 500)
        ) {
            // A retry keeps the first queuedAt and adds one attempt, so an entry stored with 2
            // attempts is written back with 3.
            val existing = outbox.find(id)
            outbox.enqueue(
                PendingWrite(
                    itemUuid = id,
                    kind = kind,
                    payload = encoded,
                    queuedAt = existing?.queuedAt ?: System.currentTimeMillis(),
                    attempts = (existing?.attempts ?: 0) + 1,
                    lastError = error.message,
                ),
            )
            QueuedState.INSTANCE
        } else {
            // A non-transient error is still stored, but queuedAt and attempts start over, as if
            // this were the first try.
            outbox.enqueue(
                PendingWrite(
                    itemUuid = id,
                    kind = kind,
                    payload = encoded,
                    queuedAt = System.currentTimeMillis(),
                    attempts = 1,
                    lastError = error.message,
                ),
            )
            Failed(error.message)
        }

    /**
     * Re-send every queued intent; returns how many were sent. Entries whose
     * payload can't be decoded, or of an unknown kind, are skipped.
     */
    suspend fun drain(): Int {
        var sent = 0
        // Each entry goes back through saveBlogPost or saveDevotional, so a successful send
        // removes it and a failure records it again through handleFailure. An item that the server
        // already holds (an edit made offline) is sent as an update, any other as a create.
        for (pending in outbox.all()) {
            val delivered = when (pending.kind) {
                KIND_BLOG -> {
                    // A payload that no longer decodes is skipped here and left in the outbox
                    // untouched.
                    val payload = runCatching {
                        json.decodeFromString(BlogPostRequest.serializer(), pending.payload)
                    }.getOrNull() ?: continue
                    // Only SentState counts; QueuedState and Failed both count as not delivered.
                    saveBlogPost(payload, isCreate = blogPost(pending.itemUuid) !is Success) == SentState.INSTANCE
                }
                KIND_DEVOTIONAL -> {
                    val payload = runCatching {
                        json.decodeFromString(DevotionalRequest.serializer(), pending.payload)
                    }.getOrNull() ?: continue
                    saveDevotional(payload, isCreate = devotional(pending.itemUuid) !is Success) == SentState.INSTANCE
                }
                else -> continue
            }
            if (delivered) sent++
        }
        return sent
    }

    /**
     * kind should be KIND_BLOG or KIND_DEVOTIONAL, the values handleFailure stores.
     */
    suspend fun pending(kind: String) = outbox.forKind(kind)

    suspend fun pendingCount(): Int = outbox.count()

    companion object {
        const val KIND_BLOG = "blog"
        const val KIND_DEVOTIONAL = "devotional"
    }
}
