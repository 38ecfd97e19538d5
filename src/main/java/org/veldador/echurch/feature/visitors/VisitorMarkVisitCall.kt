package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorDetailDto
import org.veldador.echurch.core.network.VisitorVisitRequest

/** Posts a visit mark for the visitor [id] to the API. */
class VisitorMarkVisitCall(
    private val repo: VisitorRepository,
    private val id: String,
    private val request: VisitorVisitRequest,
) {
    /**
     * Calls the API directly, with no cache lookup, and returns the visitor's detail.
     */
    suspend operator fun invoke(): VisitorDetailDto = repo.api.visitorMarkVisit(id, request)
}
