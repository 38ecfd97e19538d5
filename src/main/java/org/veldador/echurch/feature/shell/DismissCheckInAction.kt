package org.veldador.echurch.feature.shell

import org.veldador.echurch.feature.checkin.CheckInViewModel

/** Handle that forwards the dismiss click to the [CheckInViewModel]. */
internal class DismissCheckInAction(
    private val viewModel: CheckInViewModel,
) : () -> Unit {
    /**
     * Implementing a function type lets an instance be passed as a plain click lambda.
     */
    override fun invoke() {
        viewModel.dismiss()
    }
}
