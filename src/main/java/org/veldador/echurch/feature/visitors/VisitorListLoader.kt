/*
 * Loads the visitor list and keeps the view model's serverDueCount in step with page meta.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.VisitorPageMeta

internal object VisitorListLoader {
    suspend fun VisitorListViewModel.loadList(): NetworkTag {
        // Each meta passed to the callback overwrites serverDueCount; the result then goes to
        // noteAccess and is returned to the caller.
        val r = repo.list(null) { meta -> updateDueCount(meta) }
        noteAccess(r)
        return r
    }

    private fun VisitorListViewModel.updateDueCount(meta: VisitorPageMeta) {
        serverDueCount = meta.dueCount
    }
}
