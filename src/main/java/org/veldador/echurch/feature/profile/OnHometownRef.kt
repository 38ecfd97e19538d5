/*
 * Forwards each String it receives to ProfileEditViewModel.onHometown, as a callback.
 */
package org.veldador.echurch.feature.profile

class OnHometownRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onHometown(value)
    }
}
