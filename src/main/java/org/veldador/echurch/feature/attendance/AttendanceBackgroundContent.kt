/*
 * Renders the attendance screen body: a top bar above a pane that switches between the session
 * list and the register, depending on the view model's current pane. A "Start register" floating
 * button is drawn over the pane only when the list pane is showing and the view model allows
 * starting. Tapping the button does not open anything here. It only sets the shared startOpen flag
 * to true, and code that observes that state reacts to it.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AttendanceBackgroundContent {
    private val vm: AttendanceViewModel
    private val onBack: () -> Unit
    /**
     * The caller owns this state, and this class only ever writes true to it, so resetting the
     * flag to false happens elsewhere.
     */
    private val startOpen: MutableState<Boolean>

    constructor(
        vm: AttendanceViewModel,
        onBack: () -> Unit,
        startOpen: MutableState<Boolean>,
    ) {
        this.vm = vm
        this.onBack = onBack
        this.startOpen = startOpen
    }

    @Composable
    operator fun invoke(scope: BoxScope) {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar(vm, onBack)
            Box(modifier = Modifier.fillMaxSize()) {
                // Exactly one of the two panes fills the Box on each composition, chosen by the
                // current value of vm.pane.
                when (vm.pane) {
                    AttendancePane.List -> {
                        SessionList(vm)
                    }
                    AttendancePane.Register -> {
                        Register(vm)
                    }
                }
                // Both conditions must hold, so while the register pane is showing the button
                // stays hidden even when canStart is true.
                if (vm.pane == AttendancePane.List && vm.canStart) {
                    // The click lambda is remembered with startOpen as its key, so the same
                    // callback survives recompositions unless a different state object is passed
                    // in. The button sits in the Box's bottom-end corner, 20 dp from the end edge
                    // and 92 dp from the bottom.
                    ExtendedFloatingActionButton(
                        text = { Text("Start register") },
                        icon = { Icon(Icons.Filled.Add, contentDescription = null) },
                        onClick = remember(startOpen) { { startOpen.value = true } },
                        modifier = Modifier.align(Alignment.BottomEnd).padding(end = 20.dp, bottom = 92.dp),
                    )
                }
            }
        }
    }
}
