/*
 * Fetches the weekly outlook list straight from the view model's repository.
 */
package org.veldador.echurch.feature.weeklyoutlook

private suspend fun LoadListSuspendLambda(viewModel: WeeklyOutlookViewModel) = viewModel.repo.list()
