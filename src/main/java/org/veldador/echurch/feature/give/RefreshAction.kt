/*
 * Callback object whose call runs refresh on the held view model.
 */
package org.veldador.echurch.feature.give

internal class RefreshAction(private val receiver: GivingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
