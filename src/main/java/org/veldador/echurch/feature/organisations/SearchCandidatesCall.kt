/*
 * Searches add-member candidates for organisation id after a 350 ms pause, then publishes the
 * results or an error to the view model.
 */
package org.veldador.echurch.feature.organisations

import kotlinx.coroutines.delay
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class SearchCandidatesCall(
    private val vm: OrganisationsViewModel,
    private val id: Int,
    private val term: String,
) {
    suspend operator fun invoke() {
        // Debounce before searching; stale results are dropped below.
        delay(350)
        vm.setAddError(null)
        val result = vm.repo.candidates(id, term)
        // If the trimmed query or the target organisation changed meanwhile, the result is
        // discarded and the searching flag is left for the newer search to clear.
        if (vm.addQuery.trim() != term || vm.addingTo != id) {
            return
        }
        when (result) {
            is Success -> vm.setAddResults(result.data)
            is Failure -> {
                vm.setAddResults(emptyList())
                vm.setAddError(result.error.message)
            }
        }
        vm.setAddSearching(false)
    }
}
