/*
 * Wraps the view model's openHistory call as a no-argument function.
 */
package org.veldador.echurch.feature.forms

internal class OpenHistoryRef(private val viewModel: FormViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.openHistory()
    }
}
