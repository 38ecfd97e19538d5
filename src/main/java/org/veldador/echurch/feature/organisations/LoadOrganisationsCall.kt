/*
 * Requests organisations straight from the repository's api, returning the raw result.
 */
package org.veldador.echurch.feature.organisations

class LoadOrganisationsCall(
    private val repo: OrganisationRepository,
) {
    suspend operator fun invoke() = repo.api.organisations()
}
