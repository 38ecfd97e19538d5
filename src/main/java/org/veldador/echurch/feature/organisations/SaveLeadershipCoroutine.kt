/*
 * Sends one organisation's leadership changes to the repository and applies the result to the view
 * model's state. On success, the saved leadership replaces the shown leadership only while that
 * organisation is still open. The list's president and secretary seats are updated, and a notice
 * names the new holder or says the seat is now empty. On failure, the error message becomes the
 * notice. Both paths clear leadershipSaving.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto
import org.veldador.echurch.core.network.Success

suspend fun OrganisationsViewModel.saveLeadership(
        org: OrganisationDetailDto,
        changes: Map<OfficeRole, Int?>,
        candidate: OrganisationLeaderCandidateDto?,
        seat: OfficeRole,
    ) {
        when (val result = repo.setLeadership(org.id, changes)) {
            is Success -> {
                val saved = result.data
                if (open?.id == org.id) {
                    // A leadership load still running for this organisation is cancelled and its
                    // loading flags are reset before the saved result is shown.
                    if (leadershipLoadingFor == org.id) {
                        leadershipJob?.cancel()
                        leadershipLoadingFor = null
                        leadershipLoading = false
                    }
                    leadership = saved
                }
                applySeats(
                    organisationId = org.id,
                    president = saved.president,
                    secretary = saved.secretary,
                )
                // A null candidate means the seat was left empty.
                notice = when (candidate) {
                    null -> "${org.name} has no ${seat.label} now."
                    else -> "${candidate.name} is now the ${seat.label} of ${org.name}."
                }
                leadershipSaving = false
            }
            is Failure -> {
                notice = result.error.message
                leadershipSaving = false
            }
        }
    }
