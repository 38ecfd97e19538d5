package org.veldador.echurch.feature.sermonai

/**
 * Forwards each invocation to retryResult on the held view model.
 */
private class RetryResultRef(private val viewModel: SermonAiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.retryResult()
    }
}
