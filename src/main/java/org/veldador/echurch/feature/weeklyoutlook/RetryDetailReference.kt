/*
 * Each invocation calls the view model's retryDetail and takes no arguments.
 */
package org.veldador.echurch.feature.weeklyoutlook

internal class RetryDetailReference(
    private val viewModel: WeeklyOutlookViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.retryDetail()
    }
}
