/*
 * Shows the view model's pending notice in a snackbar, then clears it; it does nothing when there
 * is no notice.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

class ShowNoticeSnackbar(
    private val vm: OrganisationsViewModel,
    private val snackbar: SnackbarHostState,
) {
    suspend operator fun invoke() {
        val message = vm.notice
        if (message != null) {
            // Only messages over 60 characters get a long duration and a dismiss button, so 61
            // characters qualifies but 60 does not.
            val long = message.length > 60
            snackbar.showSnackbar(
                message,
                withDismissAction = long,
                duration = if (long) SnackbarDuration.Long else SnackbarDuration.Short,
            )
            // showSnackbar suspends until the snackbar goes away, so the notice is cleared only
            // afterwards.
            vm.clearNotice()
        }
    }
}
