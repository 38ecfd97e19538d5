/*
 * Adapts SuggestionsViewModel.onAnonymous to a plain (Boolean) -> Unit callback.
 */
package org.veldador.echurch.feature.engage

class AnonymousChangeRef(private val receiver: Any?) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean): Unit = (receiver as SuggestionsViewModel).onAnonymous(value)
}
