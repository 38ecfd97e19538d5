/*
 * A no-argument callback that calls the view model's retryDetail.
 */
package org.veldador.echurch.feature.weeklyoutlook

internal class RetryDetailCallback(
    private val viewModel: WeeklyOutlookViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.retryDetail()
    }
}
