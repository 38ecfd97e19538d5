/*
 * Forwards each String it receives to ProfileEditViewModel.onFirstName, as a callback object.
 */
package org.veldador.echurch.feature.profile

class OnFirstNameRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onFirstName(value)
    }
}
