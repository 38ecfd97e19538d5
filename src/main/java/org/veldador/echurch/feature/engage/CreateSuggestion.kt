/*
 * Sends a new suggestion built from the subject, the body and the view model's anonymous flag,
 * then sets the view model's compose state from the result.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.SuggestionCreateRequest

private suspend fun CreateSuggestion(vm: SuggestionsViewModel, subject: String, body: String) {
    when (val result = vm.repo.createSuggestion(SuggestionCreateRequest(subject, body, vm.anonymous))) {
        is NetworkTag.Success -> {
            vm.creating = false
            vm.composeOpen = false
            // Reloading after success brings the new suggestion into the list.
            vm.holder.load()
        }
        is NetworkTag.Failure -> {
            vm.creating = false
            vm.composeError = result.error.message
        }
    }
}
