package org.veldador.echurch.feature.status

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Clears [variantsOpen] and [sheetFor] when the bar runs in [legacy] mode. */
internal fun <V, S> reactionBarCleanupCoroutine(
    legacy: Boolean,
    variantsOpen: MutableState<V?>,
    sheetFor: MutableState<S?>,
): suspend CoroutineScope.() -> Unit = {
    if (legacy) {
        // Outside legacy mode both states are left untouched.
        variantsOpen.value = null
        sheetFor.value = null
    }
}
