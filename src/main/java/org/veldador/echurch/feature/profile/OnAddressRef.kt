/*
 * Forwards each String it receives to ProfileEditViewModel.onAddress, as a callback.
 */
package org.veldador.echurch.feature.profile

class OnAddressRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onAddress(value)
    }
}
