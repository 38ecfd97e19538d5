/*
 * Wraps the view model's generate call as a no-argument function value.
 */
package org.veldador.echurch.feature.sermonai

private class GenerateRef(private val viewModel: SermonAiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.generate()
    }
}
