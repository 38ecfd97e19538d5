package org.veldador.echurch.feature.status

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/** Status viewer taps: a press pauses while held; a tap on the left third goes to the previous page,
 * anywhere else to the next one. */
suspend fun PointerInputScope.statusAutoAdvance2(paused: MutableState<Boolean>, page: Int, holdStartedFor: IntArray, scope: CoroutineScope, progress: MutableFloatState, videoEnded: MutableState<Boolean>, pages: List<Pair<StatusDto, StatusMediaDto>>, pager: PagerState, onBack: () -> Unit) {
    // onPress runs for every press, including those that end as taps.
    detectTapGestures(onPress = { offset -> pressPauseHandler(paused, this, offset) }, onTap = { offset ->
        if (offset.x < size.width / 3.0F) {
            // On the first page this passes -1 unchanged.
            goTo(holdStartedFor, scope, progress, videoEnded, pages, pager, onBack, page - 1)
        } else {
            goTo(holdStartedFor, scope, progress, videoEnded, pages, pager, onBack, page + 1)
        }
    })
}
