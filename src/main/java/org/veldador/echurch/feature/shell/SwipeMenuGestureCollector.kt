package org.veldador.echurch.feature.shell

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs

/**
 * Colector del gesto swipe-to-menu: captura un swipe horizontal hacia la
 * derecha que inicie dentro de la zona de arrastre (x ≤ 48px) y abra el
 * drawer. Cancela si el desplazamiento vertical supera el límite.
 */
suspend fun AwaitPointerEventScope.SwipeMenuGestureCollector(
    tab: MutableState<ShellTab>,
    openMenuRequest: MutableState<Boolean>,
): Unit {
    // requireUnconsumed = false lets the swipe start even if a child has already consumed the down
    // event.
    val down = awaitFirstDown(requireUnconsumed = false)
    if (down.position.x > 48f) return // solo desde el borde izquierdo
    var totalDx = 0f
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull() ?: return
        if (!change.pressed) return
        // Dx adds up per event, so back-and-forth movement cancels out. For example, +40 then +25
        // gives 65, which opens the menu.
        totalDx += change.position.x - change.previousPosition.x
        val dy = abs(change.position.y - down.position.y)
        // Horizontal is checked before vertical, so an event that crosses both limits still opens
        // the menu.
        if (totalDx > 60f) {
            setTab(tab, ShellTab.Home)
            setOpenMenuRequest(openMenuRequest, true)
            return
        }
        if (dy > 60f) return
    }
}
