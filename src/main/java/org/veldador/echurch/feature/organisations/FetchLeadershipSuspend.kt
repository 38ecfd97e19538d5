/*
 * Fetches the leadership response for one organisation id through the repository's api; nothing is
 * cached, and any exception from the call reaches the caller.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationLeadershipResponse

private class FetchLeadershipSuspend(
    private val organisationRepository: OrganisationRepository,
    private val id: Int,
) {
    suspend fun fetch(): OrganisationLeadershipResponse =
        organisationRepository.api.organisationLeadership(id)
}
