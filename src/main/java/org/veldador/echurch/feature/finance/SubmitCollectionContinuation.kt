package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.CollectionStoreRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success

/**
 * Sends the entered amounts for approval. On success the amounts are cleared
 * and the Mine pane is shown; on failure the amounts stay and an error is set.
 */
internal suspend fun FinanceCollectionViewModel.submitCollection(src: Int, cls: Int, paying: Map<Int, String>) {
    val request = CollectionStoreRequest(
        src,
        cls,
        today.ifBlank { "" },
        method,
        paying.mapKeys { it.key.toString() },
        notes.ifBlank { null },
    )
    when (val result = repo.store(request)) {
        is Success -> {
            banner = result.data.message ?: "Submitted for approval."
            // Cleared only on success, so a failed submit keeps the typed amounts for another try.
            amounts.clear()
            loadMine()
            pane = PaneState.Mine
        }
        is Failure -> {
            error = if (result.error is OfflineError) {
                "You're offline, so nothing was submitted. The amounts stay on screen — tap Submit for approval again once you have a connection."
            } else {
                result.error.message
            }
        }
    }
    // Reset after success and failure alike.
    submitting = false
}
