package org.veldador.echurch.feature.status

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/** Fills the progress bar for an image or an unavailable video, then moves on to the next page.
 *  A playable video drives the bar itself, and nothing happens while [frozen]. */
internal suspend fun StatusAutoAdvance(
    item: StatusMediaDto,
    holdStartedFor: IntArray,
    page: Int,
    videoEnded: MutableState<Boolean>,
    videoUnavailable: Boolean,
    frozen: Boolean,
    scope: CoroutineScope,
    pages: List<Pair<StatusDto, StatusMediaDto>>,
    pager: PagerState,
    progress: MutableFloatState,
    onBack: () -> Unit,
) {
    if (item.isVideo && !videoUnavailable) return
    if (frozen) return
    if (item.isVideo) {
        // The reset happens only on the first run for this page, so a later call after unfreezing
        // resumes from the current progress.
        if (holdStartedFor[0] != page) {
            holdStartedFor[0] = page
            progress.value = 0f
        }
    }
    // Steps of 16 ms; the bar fills in about 7 seconds.
    while (progress.value < 1f) {
        delay(16)
        // The step is 0.016 / 7, so an empty bar takes about 438 steps × 16 ms ≈ 7 s, plus delay
        // overhead.
        progress.value = (progress.value + 0.0022857143f).coerceAtMost(1f)
    }
    goTo(holdStartedFor, scope, progress, videoEnded, pages, pager, onBack, page + 1)
}
