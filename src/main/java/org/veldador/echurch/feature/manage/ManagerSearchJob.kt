package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/**
 * Debounced member search: waits briefly, then queries the repository and publishes
 * the results or the failure.
 */
class ManagerSearchJob(private val vm: ManagerViewModel, private val query: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling this job within the 350 ms sends no request at all.
        delay(350) // debounce
        when (val result = vm.repo.search(query)) {
            is Success -> vm.setSearchResults(result.data)
            is Failure -> vm.setSearchFailure(result.error)
        }
        // Runs after success or failure, but not if cancelled during the delay or search.
        vm.setSearching(false)
    }
}
