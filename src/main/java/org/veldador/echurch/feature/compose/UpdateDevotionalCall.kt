/*
 * Holds one devotional update, its target uuid and full request body, and sends both through the
 * handler's api when invoked.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminDevotionalItemResponse
import org.veldador.echurch.core.network.DevotionalRequest

class UpdateDevotionalCall(
    private val handler: OutboxSyncManager,
    private val uuid: String,
    private val body: DevotionalRequest,
) {
    suspend operator fun invoke(): AdminDevotionalItemResponse {
        return handler.api.updateDevotional(uuid, body)
    }
}
