package org.veldador.echurch.feature.give

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.snapshotFlow

/** Waits for the first giving source and preselects it unless the user already picked one. */
internal fun GivingViewModel.defaultSourceLoader(): suspend CoroutineScope.() -> Unit = {
    val firstSourceId = snapshotFlow { sources.firstOrNull()?.id }.filterNotNull().first()
    if (form.sourceId == null) {
        // Only fills an empty choice, so a source picked while waiting is kept.
        form = form.copy(sourceId = firstSourceId)
    }
}
