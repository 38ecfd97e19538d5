/*
 * Flips one blog post's publish state by uuid through the handler's api and returns the resulting
 * state.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.PublishStateResponse

class ToggleBlogPublishCall(
    private val handler: OutboxSyncManager,
    private val uuid: String,
) {
    suspend operator fun invoke(): PublishStateResponse {
        return handler.api.toggleBlogPublish(uuid)
    }
}
