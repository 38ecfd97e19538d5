/*
 * Refreshes the view model's devotional list from the repository and records which devotionals
 * still wait in the local outbox.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class LoadDevotionalsAction(private val vm: DevotionalEditorViewModel) {
    suspend operator fun invoke() {
        // The spinner shows only when nothing is listed yet, so existing rows stay visible during
        // a refresh.
        vm.loading = vm.rows.isEmpty()
        when (val r = vm.repo.devotionals()) {
            is Success -> {
                vm.rows = r.data
                vm.error = null
            }
            is Failure -> vm.error = r.error.message
        }
        // Runs after success or failure, so queued markers stay current while offline.
        vm.queued = vm.repo.pending("devotional")
            .map { it.itemUuid }.toSet()
        vm.loading = false
    }
}
