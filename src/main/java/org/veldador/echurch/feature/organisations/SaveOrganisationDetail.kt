/*
 * Use case that hands an organisation detail DTO to the repository's saveDetail and suspends until
 * it returns.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationDetailDto

class SaveOrganisationDetail(private val repository: OrganisationRepository) {
    suspend operator fun invoke(dto: OrganisationDetailDto) {
        repository.saveDetail(dto)
    }
}
