/*
 * Forwards each String it receives to ProfileEditViewModel.onSurname, as a callback.
 */
package org.veldador.echurch.feature.profile

class OnSurnameRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onSurname(value)
    }
}
