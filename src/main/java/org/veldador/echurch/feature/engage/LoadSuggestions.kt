/*
 * Fetches suggestions through the view model's repository and returns that result as is.
 */
package org.veldador.echurch.feature.engage

private suspend fun LoadSuggestions(vm: SuggestionsViewModel) = vm.repo.suggestions()
