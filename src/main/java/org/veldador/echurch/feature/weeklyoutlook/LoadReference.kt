/*
 * Each invocation calls the view model's load and takes no arguments.
 */
package org.veldador.echurch.feature.weeklyoutlook

internal class LoadReference(
    private val viewModel: WeeklyOutlookViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.load()
    }
}
