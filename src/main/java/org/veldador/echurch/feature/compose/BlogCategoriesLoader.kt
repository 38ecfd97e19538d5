/*
 * Each invoke fetches blog categories anew through manager.api, packaged as a no-argument suspend
 * function.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.BlogCategoriesResponse

class BlogCategoriesLoader(private val manager: OutboxSyncManager) : suspend () -> BlogCategoriesResponse {
    override suspend fun invoke(): BlogCategoriesResponse = manager.api.blogCategories()
}
