/*
 * Wraps PaymentEntryViewModel2.submit as a plain no-argument function object.
 */
package org.veldador.echurch.feature.finance

class SubmitRef(
    private val vm: PaymentEntryViewModel2,
) : () -> Unit {
    override fun invoke() = vm.submit()
}
