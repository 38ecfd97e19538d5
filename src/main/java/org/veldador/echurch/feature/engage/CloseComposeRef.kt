/*
 * Another closeCompose callback; invoking it fails unless the receiver is a SuggestionsViewModel.
 */
package org.veldador.echurch.feature.engage

class CloseComposeRef(private val receiver: Any?) : () -> Unit {
    override operator fun invoke(): Unit = (receiver as SuggestionsViewModel).closeCompose()
}
