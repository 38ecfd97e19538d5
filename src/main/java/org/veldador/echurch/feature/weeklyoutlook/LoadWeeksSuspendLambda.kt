/*
 * Delegates week loading to the view model's load, run inside a coroutine scope.
 */
package org.veldador.echurch.feature.weeklyoutlook

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.LoadWeeksSuspendLambda(viewModel: WeeklyOutlookViewModel) {
    viewModel.load()
}
