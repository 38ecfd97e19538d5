/*
 * Sends a caption and duration change for one status, swaps the returned status into the managed
 * list and the ring, then notes the outcome.
 */
package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** Updates the caption and duration of a managed status and replaces it in place. */
internal suspend fun StatusViewModel.applyStatusUpdate(id: Int, caption: String, duration: String?) {
    when (val res = safeApiCall { api.statusUpdate(id, caption, duration) }) {
        is Success -> {
            res.data.status?.let { u ->
                _managed.value = _managed.value.map { if (it.id == id) u else it }
                // An expired result leaves the ring instead of replacing its entry, while the
                // managed list keeps it either way.
                _statuses.value = if (u.isExpired) _statuses.value.filter { it.id != id }
                else _statuses.value.map { if (it.id == id) u else it }
            }
            setManageNote("Status updated.")
            refresh()
        }
        is Failure -> setManageNote(res.error.message)
    }
}
