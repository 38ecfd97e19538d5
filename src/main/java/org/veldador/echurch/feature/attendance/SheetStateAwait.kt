/*
 * Suspends while the given sheet state hides; the CoroutineScope receiver goes unused.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun CoroutineScope.sheetStateAwait(sheetState: SheetState) {
    sheetState.hide()
}
