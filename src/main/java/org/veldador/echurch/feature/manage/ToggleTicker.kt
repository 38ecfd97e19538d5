/*
 * Asks vm.api to toggle the ticker with this id and returns the server's mutation response
 * unchanged.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageTickerMutationResponse

class ToggleTicker(
    private val vm: ManageTickerViewModel,
    private val id: Int,
) {
    suspend operator fun invoke(): ManageTickerMutationResponse {
        return vm.api.toggleTicker(id)
    }
}
