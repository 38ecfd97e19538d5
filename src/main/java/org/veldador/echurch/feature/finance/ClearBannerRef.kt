/*
 * Wraps the view model's clearBanner call as a plain no-argument function object.
 */
package org.veldador.echurch.feature.finance

class ClearBannerRef(
    private val vm: FinanceCollectionViewModel,
) : () -> Unit {
    override fun invoke() = vm.clearBanner()
}
