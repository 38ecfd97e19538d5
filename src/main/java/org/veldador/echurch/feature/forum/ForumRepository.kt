/*
 * Wraps ChurchApi forum calls for listing, reading, creating, replying, pinning, editing and
 * deleting, each run through safeApiCall. Simple calls pass a lambda. Create, reply and pin pass
 * safeApiCall a separate coroutine object built with this repository, and that object can reach
 * api and the internal part builders below. The voice variants also pass one audio file, which
 * filePart turns into a multipart attachment next to the text fields.
 */
package org.veldador.echurch.feature.forum

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.safeApiCall
import java.io.File

class ForumRepository(
    internal val api: ChurchApi
) {

    suspend fun threads() =
        safeApiCall {
            api.forumThreads(30)
        }

    suspend fun thread(
        id: Int
    ) =
        safeApiCall {
            api.forumThread(id, 50)
        }

    suspend fun meta() =
        safeApiCall {
            fetchForumMeta()
        }

    suspend fun create(
        subject: String?,
        body: String,
        category: String,
        ministryId: Int? = null,
        groupId: Int? = null,
        recipientIds: List<Int>? = null
    ) =
        safeApiCall(
            block = CreateThreadCoroutine(
                this,
                subject,
                body,
                category,
                ministryId,
                groupId,
                recipientIds
            )
        )

    suspend fun reply(
        threadId: Int,
        body: String
    ) =
        safeApiCall(
            block = PostReplyCoroutine(
                this,
                threadId,
                body
            )
        )

    suspend fun createWithVoice(
        subject: String?,
        body: String,
        category: String,
        file: File,
        ministryId: Int? = null,
        groupId: Int? = null,
        recipientIds: List<Int>? = null
    ) =
        safeApiCall(
            block = CreateThreadWithFilesCoroutine(
                this,
                subject,
                body,
                category,
                ministryId,
                groupId,
                recipientIds,
                file
            )
        )

    suspend fun replyWithVoice(
        threadId: Int,
        body: String,
        file: File
    ) =
        safeApiCall(
            block = PostReplyWithFilesCoroutine(
                this,
                threadId,
                body,
                file
            )
        )

    suspend fun deleteThread(
        threadId: Int
    ) =
        safeApiCall {
            deleteForumThread(
                threadId
            )
        }

    suspend fun deletePost(
        threadId: Int,
        postId: Int
    ) =
        safeApiCall {
            deleteForumPost(
                threadId,
                postId
            )
        }

    suspend fun editPost(
        threadId: Int,
        postId: Int,
        body: String
    ) =
        safeApiCall {
            updateForumPost(
                threadId,
                postId,
                body
            )
        }

    suspend fun pin(
        threadId: Int
    ) =
        safeApiCall(
            block = PinThreadCoroutine(
                this,
                threadId
            )
        )

    /**
     * A null value gives a null body, so an absent subject stays null instead of becoming an empty
     * text part.
     */
    internal fun plainPart(
        value: String?
    ) =
        value?.toRequestBody(
            "text/plain".toMediaType()
        )

    /**
     * Builds one repeated form field for each recipient: the ids 4 and 9 give two
     * recipient_member_ids[] parts with the values "4" and "9". Each part has no filename and no
     * media type.
     */
    internal fun idPart(
        id: Int
    ) =
        MultipartBody.Part.createFormData(
            "recipient_member_ids[]",
            null,
            id.toString()
                .toRequestBody(null)
        )

    /**
     * Every attachment is sent under attachments[] with the file's own name and is labelled
     * audio/mp4, whatever the file actually holds.
     */
    internal fun filePart(
        file: File
    ) =
        MultipartBody.Part.createFormData(
            "attachments[]",
            file.name,
            file.asRequestBody(
                "audio/mp4".toMediaType()
            )
        )
}
