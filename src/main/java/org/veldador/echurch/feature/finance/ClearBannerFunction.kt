/*
 * Wraps the view model's clearBanner as a no-argument function value.
 */
package org.veldador.echurch.feature.finance

class ClearBannerFunction(val vm: ApprovalViewModel) : () -> Unit {
    override operator fun invoke() = vm.clearBanner()
}
