/*
 * Wraps SuggestionsViewModel.onBody as a (String) -> Unit callback for body text changes.
 */
package org.veldador.echurch.feature.engage

class BodyChangeRef(private val receiver: Any?) : (String) -> Unit {
    override operator fun invoke(value: String): Unit = (receiver as SuggestionsViewModel).onBody(value)
}
