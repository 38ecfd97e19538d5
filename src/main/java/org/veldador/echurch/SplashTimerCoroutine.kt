/*
 * Hides the splash after 900 ms by setting the shared state that MainContent reads to false.
 */
package org.veldador.echurch

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun splashTimer(showSplash: MutableState<Boolean>) {
    // If the coroutine is cancelled during the delay, the flag stays true.
    delay(900)
    showSplash.value = false
}
