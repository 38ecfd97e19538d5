/*
 * Forwards the selected nullable source id unchanged to the view model's chooseSource.
 */
package org.veldador.echurch.feature.finance

class SourceSelectedHandler(val vm: PaymentEntryViewModel2) : (Int?) -> Unit {
    override operator fun invoke(it: Int?) = vm.chooseSource(it)
}
