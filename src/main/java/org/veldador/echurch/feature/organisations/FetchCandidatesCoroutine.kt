package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationCandidatesResponse

/** Fetches the candidates of an organisation that match the query. */
suspend fun OrganisationRepository.fetchCandidates(id: Int, q: String): OrganisationCandidatesResponse =
    api.organisationCandidates(id, q)
