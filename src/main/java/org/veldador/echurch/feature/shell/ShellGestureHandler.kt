package org.veldador.echurch.feature.shell

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Gestos del shell: en Home no se captura nada. En el resto, swipe
 * derecho desde el borde izquierdo abre el menú lateral.
 */
suspend fun PointerInputScope.ShellGestureHandler(
    tab: MutableState<ShellTab>,
    openMenuRequest: MutableState<Boolean>,
): Unit {
    // The tab is read only once per call. Switching to Home later does not stop the gesture loop
    // below.
    if (currentTab(tab) == ShellTab.Home) return
    awaitEachGesture {
        SwipeMenuGestureCollector(tab, openMenuRequest)
    }
}
