/*
 * When invoked, calls load on the devotional editor view model, suspending until it returns.
 */
package org.veldador.echurch.feature.compose

import kotlinx.coroutines.CoroutineScope

class InitialLoadAction(private val vm: DevotionalEditorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.load()
    }
}
