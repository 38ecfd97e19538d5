/*
 * Calls the view model's load, which hands off to its cached list state.
 */
package org.veldador.echurch.feature.aisteward

import kotlinx.coroutines.CoroutineScope

internal class LoadMessagesSuspendLambda(private val vm: AiStewardViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.load()
    }
}
