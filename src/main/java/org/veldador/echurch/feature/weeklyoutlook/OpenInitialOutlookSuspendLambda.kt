/*
 * Opens a requested outlook at start, skipping a null, empty or blank identifier.
 */
package org.veldador.echurch.feature.weeklyoutlook

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.OpenInitialOutlookSuspendLambda(initialOutlookId: String?, viewModel: WeeklyOutlookViewModel) {
    initialOutlookId?.takeIf { it.isNotBlank() }?.let { viewModel.openRequested(it) }
}
