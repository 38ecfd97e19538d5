/*
 * Forwards a single suspending call to the elections view model's load.
 */
package org.veldador.echurch.feature.directory

private class LoadDirectoryCoroutine2(private val vm: ElectionsViewModel) {
    suspend operator fun invoke() {
        vm.load()
    }
}
