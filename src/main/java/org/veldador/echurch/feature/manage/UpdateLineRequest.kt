/*
 * Wraps one ticker update as a suspending callable. The target id and request are fixed at
 * construction, and the api's mutation response is returned unchanged.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageTickerMutationResponse
import org.veldador.echurch.core.network.ManageTickerRequest

/**
 * Updating an existing line.
 */
internal class UpdateLineRequest(
    private val viewModel: ManageTickerViewModel,
    private val target: Int,
    private val request: ManageTickerRequest,
) {
    suspend operator fun invoke(): ManageTickerMutationResponse = viewModel.api.updateTicker(
        target,
        this.request,
    )
}
