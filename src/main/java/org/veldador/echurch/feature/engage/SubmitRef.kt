/*
 * Callback that calls submit on a receiver that must be a SuggestionsViewModel.
 */
package org.veldador.echurch.feature.engage

class SubmitRef(private val receiver: Any?) : () -> Unit {
    override operator fun invoke(): Unit = (receiver as SuggestionsViewModel).submit()
}
