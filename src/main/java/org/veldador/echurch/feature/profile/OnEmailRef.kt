/*
 * Forwards each String it receives to ProfileEditViewModel.onEmail, as a callback.
 */
package org.veldador.echurch.feature.profile

class OnEmailRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onEmail(value)
    }
}
