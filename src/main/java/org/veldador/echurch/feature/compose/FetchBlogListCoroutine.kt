package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminBlogListResponse

/** Suspending call that loads the admin blog post list. */
class FetchBlogListCoroutine(
    private val outbox: OutboxSyncManager,
) {
    /**
     * Loads through the outbox's api. Any failure propagates to the caller.
     */
    suspend operator fun invoke(): AdminBlogListResponse = outbox.api.adminBlogPosts()
}
