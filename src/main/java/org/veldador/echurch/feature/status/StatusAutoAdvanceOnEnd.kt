/*
 * Moves the status pager to page + 1 through goTo once videoEnded is set, and does nothing while
 * frozen. It is not a suspend function and reads the state only once, so it has to be called again
 * after videoEnded or frozen changes.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/** Moves on to the next page once the current video has ended, unless [frozen]. */
internal fun StatusAutoAdvanceOnEnd(
    page: Int,
    videoEnded: MutableState<Boolean>,
    frozen: Boolean,
    scope: CoroutineScope,
    pages: List<Pair<StatusDto, StatusMediaDto>>,
    pager: PagerState,
    progress: MutableFloatState,
    holdStartedFor: IntArray,
    onBack: () -> Unit,
) {
    if (videoEnded.value && !frozen) {
        goTo(holdStartedFor, scope, progress, videoEnded, pages, pager, onBack, page + 1)
    }
}
