package org.veldador.echurch.feature.status

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Hold-to-pause: [paused] is set while the finger is down and cleared when the press ends. */
internal suspend fun pressPauseHandler(paused: MutableState<Boolean>, scope: PressGestureScope, offset: Offset) {
    // This is set before waiting, so the pause starts at touch-down and not at release.
    paused.value = true
    try {
        // This returns false on cancellation instead of throwing, so both cases reach the finally
        // block.
        scope.tryAwaitRelease()
    } finally {
        // This runs on release, on cancellation and when the coroutine is cancelled, so paused
        // cannot stick on.
        paused.value = false
    }
}
