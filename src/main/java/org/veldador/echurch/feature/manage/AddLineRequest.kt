/*
 * Wraps one ticker create call as a suspending callable. The request is fixed at construction, so
 * every invocation resends the same payload.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageTickerMutationResponse
import org.veldador.echurch.core.network.ManageTickerRequest

/**
 * Creates a new ticker line through the API.
 */
internal class AddLineRequest(
    private val viewModel: ManageTickerViewModel,
    private val request: ManageTickerRequest,
) {
    suspend operator fun invoke(): ManageTickerMutationResponse = viewModel.api.createTicker(
        request,
    )
}
