/*
 * Forwards each typed amount string to the view model under this member's id.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.BulkMemberDto

class AmountChangedHandler(val vm: PaymentEntryViewModel2, val m: BulkMemberDto) : (String) -> Unit {
    override operator fun invoke(it: String) = vm.setAmount(m.id, it)
}
