/*
 * Callback for newer(), which steps back one page only while page is above 1.
 */
package org.veldador.echurch.feature.webmail

private class NewerAction(private val viewModel: WebmailViewModel) : () -> Unit {
                              override fun invoke() {  viewModel.newer() }
}
