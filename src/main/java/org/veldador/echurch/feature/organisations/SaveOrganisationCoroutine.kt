package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationSavedResponse
import org.veldador.echurch.core.network.OrganisationWriteRequest

/** Creates an organisation from a name and description. */
internal suspend fun OrganisationRepository.saveOrganisation(name: String, description: String): OrganisationSavedResponse =
    api.createOrganisation(OrganisationWriteRequest(name = name, description = description))
