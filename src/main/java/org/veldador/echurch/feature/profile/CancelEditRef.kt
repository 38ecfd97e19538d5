/*
 * Wraps ProfileEditViewModel.cancelEdit as a no-argument callback object.
 */
package org.veldador.echurch.feature.profile

class CancelEditRef(
    private val viewModel: ProfileEditViewModel,
) : () -> Unit {
    override fun invoke() {
        return viewModel.cancelEdit()
    }
}
