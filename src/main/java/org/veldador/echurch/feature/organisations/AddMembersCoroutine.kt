package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationAddMembersRequest
import org.veldador.echurch.core.network.OrganisationMembersResponse

/** Adds members to an organisation (uuid list). */
suspend fun OrganisationRepository.addMembers(id: Int, uuids: List<String>): OrganisationMembersResponse =
    api.addOrganisationMembers(id, OrganisationAddMembersRequest(uuids = uuids))
