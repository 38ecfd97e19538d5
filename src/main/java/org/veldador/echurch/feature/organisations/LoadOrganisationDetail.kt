/*
 * Loads one organisation's detail from the repository inside safeApiCall, unwraps the response
 * envelope on success, and passes failures through unchanged.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.OrganisationDetailResponse
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class LoadOrganisationDetail(private val repository: OrganisationRepository) {
    suspend operator fun invoke(id: Int): NetworkTag {
        val result: NetworkTag = safeApiCall { repository.fetchDetailSuspend(id) }
        return when (result){
            is Success -> {
                // Expects the Success payload to be an OrganisationDetailResponse; the returned
                // Success carries only its inner data field.
                val response = (result.data as OrganisationDetailResponse).data
                Success(response)
            }

            is Failure -> result
        }
    }
}
