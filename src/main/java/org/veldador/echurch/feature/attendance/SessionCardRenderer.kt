/*
 * Builds one lazy-list item by index, passing SessionCard the session, an open action, the list's
 * staleness flag, whether the session is held on the phone, and an optional delete action.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.AttendanceSessionDto

class SessionCardRenderer(
    private val items: List<AttendanceSessionDto>,
    private val vm: AttendanceViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val s = items[index]
        val stale = vm.sessionsStale
        val held = vm.isHeldOnPhone(s.id)
        // Delete is offered only when nobody is marked present and the session can be marked. In
        // every other case SessionCard gets null.
        val onDelete =
            if (s.totalPresent == 0 && s.canMark) remember(
                vm,
                s
            ) { AskDeleteAction(vm, s) } else null
        val onOpen = remember(vm, s) { OpenSessionAction(vm, s) }
        SessionCard(
            s,
            onOpen,
            stale,
            held,
            onDelete
        )
    }
}
