package org.veldador.echurch.feature.compose

import okhttp3.MultipartBody
import org.veldador.echurch.core.network.AdminBlogItemResponse

/** Uploads a blog cover image part through the repository's API. */
internal class BlogCoverUpload(
    private val outbox: OutboxSyncManager,
    private val uuid: String,
    private val part: MultipartBody.Part,
) { suspend operator fun invoke(): AdminBlogItemResponse = outbox.api.uploadBlogCover(uuid, part) }
