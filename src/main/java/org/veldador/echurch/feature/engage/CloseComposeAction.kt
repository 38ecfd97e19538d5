/*
 * Callback that calls closeCompose on the receiver, which must be a SuggestionsViewModel.
 */
package org.veldador.echurch.feature.engage

class CloseComposeAction(private val receiver: Any?) : () -> Unit {
    override operator fun invoke() = (receiver as SuggestionsViewModel).closeCompose()
}
