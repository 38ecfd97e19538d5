/*
 * Wraps ProfileEditViewModel.save as a no-argument callback object for triggering a save.
 */
package org.veldador.echurch.feature.profile

class SaveRef(
    private val viewModel: ProfileEditViewModel,
) : () -> Unit {
    override fun invoke() {
        return viewModel.save()
    }
}
