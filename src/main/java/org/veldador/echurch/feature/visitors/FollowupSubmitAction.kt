/*
 * Builds a follow-up request from the view model's form fields and posts it for the shown visitor.
 * On success it applies the returned detail and clears the form; on failure it stores a write
 * error. The saving flag is cleared last.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorDetailDto
import org.veldador.echurch.core.network.VisitorFollowupRequest

class FollowupSubmitAction(
    private val vm: VisitorListViewModel,
    private val dto: VisitorDetailDto,
) {
    suspend operator fun invoke() {
        val v = vm
        // Notes are trimmed first, and a blank outcome or blank notes are sent as null.
        val body = VisitorFollowupRequest(
            method = v.fuMethod,
            outcome = v.fuOutcome.ifBlank { null },
            notes = v.fuNotes.trim().ifBlank { null },
            newStatus = v.fuNewStatus,
        )
        when (val r = v.repo.followup(dto.id, body)) {
            is Success<*> -> {
                v.applyDetail(r.data as VisitorDetailDto)
                v.resetFollowupForm()
            }
            is Failure -> {
                v.followupError = v.writeFailure(r.error, "Logging a follow-up")
            }}
        v.savingFollowup = false
    }
}
