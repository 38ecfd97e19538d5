/*
 * Suspend lambda that ignores its argument and calls the member view model's load.
 */
package org.veldador.echurch.feature.directory

class LoadMembersCoroutine(
    private val vm: MemberDirectoryViewModel,
) : suspend (A7.B_2) -> Unit {
    override suspend fun invoke(scope: A7.B_2) {
        vm.load()
    }
}
