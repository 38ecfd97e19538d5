package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminBlogItemResponse

/** Suspending call that loads a single admin blog post by its [uuid]. */
class FetchBlogPostCoroutine(
    private val outbox: OutboxSyncManager,
    private val uuid: String,
) {
    /**
     * Loads through the outbox's api. Any failure propagates to the caller.
     */
    suspend operator fun invoke(): AdminBlogItemResponse = outbox.api.adminBlogPost(uuid)
}
