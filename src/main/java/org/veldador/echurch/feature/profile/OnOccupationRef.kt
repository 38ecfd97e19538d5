/*
 * Forwards each String it receives to ProfileEditViewModel.onOccupation, as a callback object.
 */
package org.veldador.echurch.feature.profile

class OnOccupationRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onOccupation(value)
    }
}
