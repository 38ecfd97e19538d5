/*
 * Clears a pending `savedMessage` through `consumeSaved`, then calls `onSaved`; it does nothing
 * when no message is set.
 */
package org.veldador.echurch.feature.directory

internal suspend fun consumeSavedCoroutine(viewModel: MemberFormViewModel, onSaved: () -> Unit) {
    if (viewModel.savedMessage != null) {
        viewModel.consumeSaved()
        onSaved()
    }
}
