/*
 * Wraps a view model as a no-argument function that calls refresh() on each invoke.
 */
package org.veldador.echurch.feature.webmail

private class RefreshFunctionReference(val receiver: WebmailViewModel) : () -> Unit {
    override fun invoke() = receiver.refresh()
}
