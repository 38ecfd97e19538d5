package org.veldador.echurch.feature.give

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TransactionDto

/** Loads the giving history and records whether it came back from the server. */
internal fun GivingViewModel.historyLoader(): suspend () -> NetworkTag<List<TransactionDto>> = {
    val result = repo.history()
    historyLive = result is Success
    result
}
