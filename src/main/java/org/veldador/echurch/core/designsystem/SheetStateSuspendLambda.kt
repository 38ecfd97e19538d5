package org.veldador.echurch.core.designsystem

import kotlinx.coroutines.CoroutineScope
import s0.V2_2

/**
 * Runs the sheet state's suspending transition from a launched coroutine.
 */
internal suspend inline fun CoroutineScope.sheetStateSuspendLambda(
    sheetState: V2_2,
) {
    // Runs in the caller's coroutine; no new coroutine is launched here.
    sheetState.b()
}
