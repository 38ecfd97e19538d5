/*
 * Takes the status at index and draws it as a status circle, passing isSeen through and tying
 * onOpen to that status.
 */
package org.veldador.echurch.feature.status

import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.StatusDto

/** Content for one status item in the lazy list. */
@Composable
internal fun StatusItemContent(
    items: List<StatusDto>,
    index: Int,
    isSeen: (StatusDto, Int) -> Boolean,
    onOpen: (StatusDto) -> Unit,
) {
    // index must lie within items, or this access throws.
    val status = items[index]
    StatusCircle(
        status = status,
        isSeen = isSeen,
        onOpen = { onOpen(status) },
    )
}
