/*
 * Deletes a status through the API, and on success removes that id from both the statuses and
 * managed lists; either way, a manage note reports the outcome or the error message.
 */
package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

suspend fun StatusViewModel.deleteStatus(id: Int) {
    when (val result = safeApiCall { api.statusDelete(id) }) {
        is Success -> {
            _statuses.value = _statuses.value.filter { status -> status.id != id }
            _managed.value = _managed.value.filter { status -> status.id != id }
            setManageNote("Status deleted.")
        }

        is Failure -> setManageNote(result.error.message)
    }
}
