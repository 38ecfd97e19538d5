/*
 * Wraps the view model's openGenerate call as a no-argument function value.
 */
package org.veldador.echurch.feature.sermonai

private class OpenGenerateRef(private val viewModel: SermonAiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openGenerate()
    }
}
