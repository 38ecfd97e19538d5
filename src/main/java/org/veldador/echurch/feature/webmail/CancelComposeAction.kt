/*
 * Callback that leaves compose, going back to the reader when a message is open, otherwise to the
 * inbox.
 */
package org.veldador.echurch.feature.webmail

private class CancelComposeAction(
                                  private val viewModel: WebmailViewModel,
                                ) : () -> Unit {
                                  override fun invoke() {  viewModel.cancelCompose() }
}
