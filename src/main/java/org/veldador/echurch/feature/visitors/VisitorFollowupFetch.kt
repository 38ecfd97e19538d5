package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorDetailDto
import org.veldador.echurch.core.network.VisitorFollowupRequest

/** Posts a follow-up for the visitor [id] to the API. */
class VisitorFollowupFetch(
    private val repo: VisitorRepository,
    private val id: String,
    private val request: VisitorFollowupRequest,
) {
    /**
     * Calls the API directly, with no cache lookup, and returns the visitor's detail.
     */
    suspend operator fun invoke(): VisitorDetailDto = repo.api.visitorFollowup(id, request)
}
