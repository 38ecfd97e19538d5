package org.veldador.echurch.core.designsystem

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Runs the sheet state's suspending transition from a launched coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend inline fun CoroutineScope.sheetStateSuspendLambda(
    sheetState: SheetState,
) {
    // Runs in the caller's coroutine; no new coroutine is launched here.
    sheetState.show()
}
