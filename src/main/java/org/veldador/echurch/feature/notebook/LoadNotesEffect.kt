/*
 * Suspending effect body that ignores its scope argument and just awaits vm.load().
 */
package org.veldador.echurch.feature.notebook

import kotlinx.coroutines.CoroutineScope

class LoadNotesEffect(private val vm: NotebookViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        vm.load()
    }
}
