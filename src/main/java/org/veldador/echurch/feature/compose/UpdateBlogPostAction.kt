package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminBlogItemResponse
import org.veldador.echurch.core.network.BlogPostRequest

/**
 * Updates a post by uuid. Same operator-class pattern as [CreateBlogPostAction].
 */
class UpdateBlogPostAction(
    private val outbox: OutboxSyncManager,
    private val uuid: String,
    private val body: BlogPostRequest,
) {
    /**
     * The uuid and body are captured once, so every invocation repeats the same update request.
     */
    suspend operator fun invoke(): AdminBlogItemResponse = outbox.api.updateBlogPost(uuid, body)
}
