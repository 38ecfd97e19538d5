/*
 * Wraps DashboardViewModel.clearWishResult as a plain no-argument function value.
 */
package org.veldador.echurch.feature.home

class ClearWishResultReference(private val receiver: DashboardViewModel) : (() -> Unit) {
    override fun invoke() = receiver.clearWishResult()
}
