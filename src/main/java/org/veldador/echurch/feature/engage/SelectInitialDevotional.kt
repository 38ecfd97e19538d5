/*
 * Selects the devotional whose id equals initialDevotionalId at most once, then sets settled so
 * that later runs do nothing.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.DevotionalDayDto

fun SelectInitialDevotional(vm: DevotionalsViewModel, initialDevotionalId: String, settled: MutableState<Boolean>, selected: MutableState<org.veldador.echurch.core.network.DevotionalDayDto?>): suspend CoroutineScope.() -> Unit = {
    if (!settled.value) {
        val match = vm.items.firstOrNull { it.id == initialDevotionalId }
        when {
            match != null -> { selected.value = match; settled.value = true }
            // If there is no match while loading is still true, settled stays false so a later run
            // can check again; once loading is false, it settles with no selection.
            !vm.loading -> settled.value = true
        }
    }
}
