package org.veldador.echurch.feature.compose

import kotlinx.coroutines.CoroutineScope

/** Effect body that starts the first load of the screen. */
class InitialLoadAction2(private val vm: ComposeViewModel) {
    /**
     * Returns at once: load() runs in viewModelScope, outliving this effect's scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        vm.load()
    }
}
