/*
 * Wraps PaymentEntryViewModel.load as a plain no-argument function object.
 */
package org.veldador.echurch.feature.finance

class LoadRef(
    private val vm: PaymentEntryViewModel,
) : () -> Unit {
    override fun invoke() = vm.load()
}
