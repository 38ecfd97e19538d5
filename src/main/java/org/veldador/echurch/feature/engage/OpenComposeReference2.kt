/*
 * Returns a bound reference to the view model's openCompose without calling it.
 */
package org.veldador.echurch.feature.engage

private fun OpenComposeReference2(vm: SuggestionsViewModel) = vm::openCompose
