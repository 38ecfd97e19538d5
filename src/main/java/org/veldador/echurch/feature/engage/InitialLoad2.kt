/*
 * Starts the suggestions view model's load from a suspending context.
 */
package org.veldador.echurch.feature.engage

private suspend fun InitialLoad2(vm: SuggestionsViewModel) {
    vm.load()
}
