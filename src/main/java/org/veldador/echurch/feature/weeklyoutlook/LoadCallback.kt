/*
 * A no-argument callback that calls the view model's load.
 */
package org.veldador.echurch.feature.weeklyoutlook

internal class LoadCallback(
    private val viewModel: WeeklyOutlookViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.load()
    }
}
