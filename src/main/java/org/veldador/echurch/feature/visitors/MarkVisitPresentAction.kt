/*
 * Posts a visit mark for the shown visitor with an optional date and service name. It then applies
 * the returned detail or stores a write error on the view model.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorDetailDto
import org.veldador.echurch.core.network.VisitorVisitRequest

class MarkVisitPresentAction(
    private val visitedOn: String?,
    private val service: String?,
    private val vm: VisitorListViewModel,
    private val dto: VisitorDetailDto,
) {
    suspend operator fun invoke() {
        val v = vm
        // Null, empty or whitespace-only inputs are sent as null, so "  " becomes null.
        val body = VisitorVisitRequest(
            visitDate = visitedOn?.trim()?.ifBlank { null },
            serviceName = service?.trim()?.ifBlank { null },
        )
        when (val r = v.repo.markVisit(dto.id, body)) {
            is Success<*> -> v.applyDetail(r.data as VisitorDetailDto)
            is Failure -> {
                v.visitError = v.writeFailure(r.error, "Marking a visitor present")
            }}
        // Cleared after both outcomes.
        v.markingVisit = false
    }
}
