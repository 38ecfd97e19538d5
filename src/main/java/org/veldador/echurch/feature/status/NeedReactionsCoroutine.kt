package org.veldador.echurch.feature.status

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.StatusDto

/** Asks for the reactions of [status] through [onNeedReactions]. */
internal fun needReactionsCoroutine(
    onNeedReactions: (Int) -> Unit,
    status: StatusDto,
): suspend CoroutineScope.() -> Unit = {
    onNeedReactions(status.id)
}
