/*
 * Wraps the view model's submit call as a no-argument function.
 */
package org.veldador.echurch.feature.forms

internal class SubmitRef(private val viewModel: FormViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.submit()
    }
}
