/*
 * Removes member uuid from organisation id through the repository's api, returning the raw result.
 */
package org.veldador.echurch.feature.organisations

class RemoveMemberCall(
    private val repo: OrganisationRepository,
    private val id: Int,
    private val uuid: String,
) {
    suspend operator fun invoke() = repo.api.removeOrganisationMember(id, uuid)
}
