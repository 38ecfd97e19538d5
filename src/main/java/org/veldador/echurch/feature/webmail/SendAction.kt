package org.veldador.echurch.feature.webmail

/**
 * Callback for send(), which sets an error instead of sending when To, Subject or the message body
 * is blank.
 */
private class SendAction(
                                private val viewModel: WebmailViewModel,
                              ) : () -> Unit {
                                override fun invoke() {  viewModel.send() }
}
