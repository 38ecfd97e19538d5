/*
 * Wraps DashboardViewModel.refresh as a plain no-argument function value.
 */
package org.veldador.echurch.feature.home

class RefreshReference(private val receiver: DashboardViewModel) : (() -> Unit) {
    override fun invoke() = receiver.refresh()
}
