/*
 * Wraps the view model's clearSearch call as a reusable no-argument callback.
 */
package org.veldador.echurch.feature.shop

internal class ClearSearchAction(val vm: ShopViewModel) : () -> Unit {
    override fun invoke() = vm.clearSearch()
}
