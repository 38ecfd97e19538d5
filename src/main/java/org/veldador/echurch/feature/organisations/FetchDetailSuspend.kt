/*
 * Fetches the detail response for one organisation id through the repository's api, with no
 * caching; any exception reaches the caller.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationDetailResponse

private class FetchDetailSuspend(
    private val organisationRepository: OrganisationRepository,
    private val id: Int,
) {
    suspend fun fetch(): OrganisationDetailResponse =
        organisationRepository.api.organisation(id)
}
