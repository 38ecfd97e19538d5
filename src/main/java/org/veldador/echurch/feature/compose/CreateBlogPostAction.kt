/*
 * Holds one post request body and, when invoked, suspends while the outbox's API client creates
 * the post from it.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminBlogItemResponse
import org.veldador.echurch.core.network.BlogPostRequest

/**
 * Creates a post.
 */
class CreateBlogPostAction(
    private val outbox: OutboxSyncManager,
    private val body: BlogPostRequest,
) {
    suspend operator fun invoke(): AdminBlogItemResponse = outbox.api.createBlogPost(body)
}
