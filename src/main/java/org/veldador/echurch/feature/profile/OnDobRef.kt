/*
 * Forwards each String it receives to ProfileEditViewModel.onDob, as a callback.
 */
package org.veldador.echurch.feature.profile

class OnDobRef(
    private val viewModel: ProfileEditViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        return viewModel.onDob(value)
    }
}
