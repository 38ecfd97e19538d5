/*
 * Shows a retry prompt with either a fixed offline message or the view model's error, and retries
 * through load.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.runtime.Composable

@Composable
internal fun ErrorRetryContent(offline: Boolean, viewModel: AttendanceViewModel) {
        Retry(
            if (offline) {
                "Not available offline yet — open this once while online to save it."
            } else {
                // When not offline, error must already be set.
                viewModel.error!!
            },
            onRetry = viewModel::load,
        )
}
