package org.veldador.echurch.feature.directory

// Bound reference to MemberFormViewModel.submit.
class SubmitReference(
    private val viewModel: MemberFormViewModel,
) : Function0<Unit> {
    /**
     * Each call forwards to submit on the held view model.
     */
    override fun invoke() {
        viewModel.submit()
    }
}
