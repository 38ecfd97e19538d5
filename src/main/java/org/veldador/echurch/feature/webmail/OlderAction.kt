package org.veldador.echurch.feature.webmail

/**
 * Callback for older(), which loads page + 1 only when the current inbox page reports hasOlder.
 */
private class OlderAction(
                              private val viewModel: WebmailViewModel,
                            ) : () -> Unit {
                              override fun invoke() {  viewModel.older() }
}
