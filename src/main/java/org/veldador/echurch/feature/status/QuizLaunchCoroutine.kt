package org.veldador.echurch.feature.status

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input that answers taps with a no-op, so they are consumed here. */
internal val consumeTaps: suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { })
}
