/*
 * Wraps the view model's cancelDelete call as a no-argument function value.
 */
package org.veldador.echurch.feature.sermonai

private class CancelDeleteRef(private val viewModel: SermonAiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelDelete()
    }
}
