package org.veldador.echurch.feature.profile

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.ProfileMutationResponse
import org.veldador.echurch.core.network.ProfileResponse
import org.veldador.echurch.core.network.ProfileUpdateRequest
import org.veldador.echurch.core.network.safeApiCall

/**
 * Member profile: a cached profile stream stored as JSON under [KEY], plus the
 * update and photo upload calls.
 */
class ProfileRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /**
     * Emits null when nothing is stored under KEY. A stored row is decoded back into
     * ProfileResponse and keeps its original fetch time, so its age survives restarts.
     */
    fun observe() =
        cachedResource(
            readCache = {
                val cached = cacheDao.get(KEY) ?: return@cachedResource null
                json.decodeFromString<ProfileResponse>(cached.payload) to cached.updatedAt
            },
            fetch = {
                safeApiCall { api.profile() }
            },
            writeCache = { data ->
                cacheDao.upsertAll(
                    listOf(
                        CacheEntry(KEY, json.encodeToString(data), System.currentTimeMillis()),
                    ),
                )
            },
        )

    /** Updates the current member's contact/profile details. */
    suspend fun update(request: ProfileUpdateRequest): NetworkTag<ProfileMutationResponse> =
        safeApiCall { api.updateProfile(request) }

    /** Uploads a new profile picture as the multipart `photo` part. */
    suspend fun uploadPhoto(
        bytes: ByteArray,
        contentType: String,
    ): NetworkTag<ProfileMutationResponse> {
        // The file bytes and their MIME type travel as the multipart `photo` part.
        val part =
            MultipartBody.Part.createFormData(
                "photo",
                "photo.jpg",
                bytes.toRequestBody(contentType.toMediaTypeOrNull()),
            )
        // The part always carries the file name photo.jpg. The MIME type comes only from
        // contentType, which becomes null if it cannot be parsed.
        return safeApiCall { api.uploadProfilePhoto(part) }
    }

    private companion object {
        /**
         * One fixed key, so the cache holds a single profile row at a time.
         */
        const val KEY = "profile"
    }
}
