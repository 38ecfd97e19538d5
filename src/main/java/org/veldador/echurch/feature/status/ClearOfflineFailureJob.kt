package org.veldador.echurch.feature.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/** Clears the failed-offline flag once the device is back online. */
@Composable
internal fun ClearOfflineFailureJob(online: Boolean, failedOffline: MutableState<Boolean>) {
    // Keyed on online, so it reruns only on connectivity changes; going offline never sets the
    // flag.
    LaunchedEffect(online) {
        if (online && failedOffline.value) failedOffline.value = false
    }
}
