package org.veldador.echurch.feature.status

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Status viewer taps: a press pauses while held; a tap on the left third goes to the previous page,
 * anywhere else to the next one. */
suspend fun PointerInputScope.statusAutoAdvance2(paused: MutableState<Boolean>, page: Int, holdStartedFor: IntArray, scope: CoroutineScope, progress: w0.U_2, videoEnded: MutableState<Boolean>, pages: List<c7.k>, pager: f0.E_2, onBack: Function0<Unit>) {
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
