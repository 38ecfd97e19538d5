package org.veldador.echurch.feature.bibleclasses

import androidx.compose.material3.SnackbarHostState

/**
 * Shows the pending leadership notice, if there is one, and clears it once the snackbar is done.
 */
internal suspend fun LeadershipNoticeSnackbarEffect(
    vm: BibleClassViewModel,
    snackbar: SnackbarHostState,
) {
    // showSnackbar suspends until the snackbar is dismissed or times out, so the notice is cleared
    // only afterwards. If the coroutine is cancelled first, the notice stays pending.
    vm.leadershipNotice?.let {
        snackbar.showSnackbar(it)
        vm.clearLeadershipNotice()
    }
}
