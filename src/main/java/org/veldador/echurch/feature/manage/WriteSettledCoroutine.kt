package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope

/** Settles the write once the picker is no longer behind this screen. */
internal suspend fun WriteSettledCoroutine(scope: CoroutineScope,pickerBehind: Boolean, vm: ManagerViewModel){
    // Nothing happens while the picker is still behind this screen, so the write stays unsettled
    // until a later call.
    if (!pickerBehind) {
        vm.writeSettled()
    }
}
