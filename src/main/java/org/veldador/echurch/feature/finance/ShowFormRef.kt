/*
 * Wraps the view model's showForm call as a plain no-argument function object.
 */
package org.veldador.echurch.feature.finance

class ShowFormRef(
    private val vm: FinanceCollectionViewModel,
) : () -> Unit {
    override fun invoke() = vm.showForm()
}
