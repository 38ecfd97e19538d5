/*
 * Each invoke fetches the admin devotional matching uuid through manager.api, packaged as a
 * no-argument suspend function.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminDevotionalItemResponse

class AdminDevotionalLoader(
    private val manager: OutboxSyncManager,
    private val uuid: String,
) : suspend () -> AdminDevotionalItemResponse {
    override suspend fun invoke(): AdminDevotionalItemResponse = manager.api.adminDevotional(uuid)
}
