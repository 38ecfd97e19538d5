/*
 * Holds one devotional create request and posts it through the handler's api when invoked.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminDevotionalItemResponse
import org.veldador.echurch.core.network.DevotionalRequest

class CreateDevotionalCall(
    private val handler: OutboxSyncManager,
    private val body: DevotionalRequest,
) {
    suspend operator fun invoke(): AdminDevotionalItemResponse {
        // The body goes out exactly as it was at construction.
        return handler.api.createDevotional(body)
    }
}
