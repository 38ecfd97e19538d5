/*
 * Forwards each String it receives to ProfileEditViewModel.onOtherNames, as a callback object.
 */
package org.veldador.echurch.feature.profile

class OnOtherNamesRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onOtherNames(value)
    }
}
