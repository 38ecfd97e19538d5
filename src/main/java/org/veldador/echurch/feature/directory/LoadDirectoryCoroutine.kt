/*
 * Suspend lambda that ignores its argument and calls the directory view model's load.
 */
package org.veldador.echurch.feature.directory

class LoadDirectoryCoroutine(
    private val vm: DirectoryViewModel,
) : suspend (A7.B_2) -> Unit {
    override suspend fun invoke(scope: A7.B_2) {
        vm.load()
    }
}
