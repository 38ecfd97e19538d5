package org.veldador.echurch.feature.directory

import kotlinx.coroutines.CoroutineScope

/** Effect body: asks the view model to load the given uuid. */
internal suspend fun CoroutineScope.LoadDirectoryAction(vm: MemberViewModel, uuid: String) {
    // The uuid goes to load as given, unchecked and untrimmed.
    vm.load(uuid)
}
