/*
 * Wraps the admin devotional list fetch as a suspend callable that delegates to the outbox's API
 * client.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.AdminDevotionalListResponse

/**
 * Lists devotionals.
 */
class FetchDevotionalListAction(private val outbox: OutboxSyncManager) {
    suspend operator fun invoke(): AdminDevotionalListResponse = outbox.api.adminDevotionals()
}
