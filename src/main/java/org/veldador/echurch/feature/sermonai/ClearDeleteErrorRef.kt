/*
 * Wraps the view model's clearDeleteError call as a no-argument function value.
 */
package org.veldador.echurch.feature.sermonai

private class ClearDeleteErrorRef(private val viewModel: SermonAiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearDeleteError()
    }
}
