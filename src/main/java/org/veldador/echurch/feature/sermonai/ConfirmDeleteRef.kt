/*
 * Wraps the view model's confirmDelete call as a no-argument function value.
 */
package org.veldador.echurch.feature.sermonai

private class ConfirmDeleteRef(private val viewModel: SermonAiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.confirmDelete()
    }
}
