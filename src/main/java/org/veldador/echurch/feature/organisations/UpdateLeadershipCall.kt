/*
 * Sends the leadership body for organisation id through the repository's api, returning the raw
 * result.
 */
package org.veldador.echurch.feature.organisations

class UpdateLeadershipCall(
    private val repo: OrganisationRepository,
    private val id: Int,
    private val body: O7.z,
) {
    suspend operator fun invoke() = repo.api.updateOrganisationLeadership(id, body)
}
