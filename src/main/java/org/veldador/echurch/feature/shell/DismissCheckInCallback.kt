package org.veldador.echurch.feature.shell

import org.veldador.echurch.feature.checkin.CheckInViewModel

/** 0-arg callback that forwards the dismiss click to the view-model. */
internal class DismissCheckInCallback(
    private val viewModel: CheckInViewModel,
) : () -> Unit {
    /**
     * Implementing a function type lets an instance be passed as a plain click lambda.
     */
    override fun invoke() {
        viewModel.dismiss()
    }
}
