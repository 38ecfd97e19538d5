package org.veldador.echurch.feature.status

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/** Reports [item] of [status] as seen through [onSeen]. */
internal fun seenReportCoroutine(
    onSeen: (Int, Int) -> Unit,
    status: StatusDto,
    item: StatusMediaDto,
): suspend CoroutineScope.() -> Unit = {
    onSeen(status.id, item.id)
}
