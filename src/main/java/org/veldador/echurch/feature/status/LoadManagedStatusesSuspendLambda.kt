/*
 * Loads managed statuses with the loading flag set around the call; on success it replaces the
 * managed list and upload limits, replaces durations only when non-empty, and sets serverStages
 * from whether limits exist.
 */
package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

suspend fun StatusViewModel.loadManagedStatuses() {
    setManagedLoading(true)
    when (val result = safeApiCall { api.manageStatuses() }) {
        is Success -> {
            _managed.value = result.data.statuses
            if (result.data.durations.isNotEmpty()) setDurations(result.data.durations)
            setUploadLimits(result.data.limits)
            serverStages = result.data.limits != null
        }

        is Failure -> {}
    }
    // Runs after both branches, so the flag also clears when the call fails.
    setManagedLoading(false)
}
