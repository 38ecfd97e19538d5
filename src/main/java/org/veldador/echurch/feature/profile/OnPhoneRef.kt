/*
 * Forwards each String it receives to ProfileEditViewModel.onPhone, as a callback.
 */
package org.veldador.echurch.feature.profile

class OnPhoneRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onPhone(value)
    }
}
