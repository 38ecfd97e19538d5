/*
 * Wraps the view model's showMine call as a plain no-argument function object.
 */
package org.veldador.echurch.feature.finance

class ShowMineRef(
    private val vm: FinanceCollectionViewModel,
) : () -> Unit {
    override fun invoke() = vm.showMine()
}
