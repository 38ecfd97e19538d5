/*
 * Does the same as ClearDeleteErrorRef: each call forwards to clearDeleteError.
 */
package org.veldador.echurch.feature.sermonai

private class ClearDeleteErrorDupRef(
    private val viewModel: SermonAiViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearDeleteError()
    }
}
