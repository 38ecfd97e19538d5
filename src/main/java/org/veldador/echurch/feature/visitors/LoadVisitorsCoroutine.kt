/*
 * Suspend lambda that ignores its scope argument and only asks the screen state to load.
 */
package org.veldador.echurch.feature.visitors

import kotlinx.coroutines.CoroutineScope

class LoadVisitorsCoroutine(private val vm: VisitorsScreenState) : suspend (CoroutineScope?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope?) {
        vm.load()
    }
}
