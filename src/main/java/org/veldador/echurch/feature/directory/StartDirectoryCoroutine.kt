/*
 * Passes `uuid` to `viewModel.start` from a suspending context.
 */
package org.veldador.echurch.feature.directory

internal suspend fun startDirectoryCoroutine(viewModel: MemberFormViewModel, uuid: String) {
    viewModel.start(uuid)
}
