/*
 * Fetches a status's interactions and, unless its id is in reacting, stores them under that id,
 * replacing any earlier entry; failures change nothing.
 */
package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

suspend fun StatusViewModel.reactStatus(statusId: Int) {
    when (val result = safeApiCall { api.statusInteractions(statusId) }) {

        is Success ->
            if (statusId in reacting) return
            else {
                _interactions.value = _interactions.value + (statusId to result.data)
            }

        is Failure -> {}
    }
}
