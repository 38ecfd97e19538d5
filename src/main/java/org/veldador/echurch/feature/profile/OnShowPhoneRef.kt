/*
 * Forwards each Boolean it receives to ProfileEditViewModel.onShowPhone, as a toggle callback.
 */
package org.veldador.echurch.feature.profile

class OnShowPhoneRef(
    private val viewModel: ProfileEditViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return viewModel.onShowPhone(value)
    }
}
