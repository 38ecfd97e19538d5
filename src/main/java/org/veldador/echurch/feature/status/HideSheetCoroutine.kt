package org.veldador.echurch.feature.status

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the bottom sheet; the caller closes it once the hide animation completes. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun hideSheetCoroutine(
    sheetState: SheetState,
): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
