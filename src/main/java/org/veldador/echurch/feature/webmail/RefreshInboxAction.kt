package org.veldador.echurch.feature.webmail

/**
 * Callback that reloads the current folder and page via refresh(), clearing the shown inbox and
 * cancelling any load still in flight.
 */
private class RefreshInboxAction(
                                        private val viewModel: WebmailViewModel,
                                      ) : () -> Unit {
                                        override fun invoke() {  viewModel.refresh() }
}
