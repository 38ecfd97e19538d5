/*
 * Builds a create request from the capture form and sends it through repo.create, trimming each
 * text field and sending blank optional ones as null. On success the returned visitor becomes the
 * cached full detail, the detail pane opens and the list reloads; on failure a capture error is
 * set.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorCreateRequest

/**
 * Persist the capture form, then show the created visitor's detail.
 */
internal suspend fun VisitorListViewModel.createVisitor() {
    // A welcome SMS is only asked for when a phone number is present; takeIf turns false into null
    // in the request.
    val welcome = capSendWelcomeSms && capPhone.isNotBlank()
    val result = repo.create(
        VisitorCreateRequest(
            name = capName.trim(),
            visitDate = capVisitDate.trim(),
            phone = capPhone.trim().ifBlank { null },
            email = capEmail.trim().ifBlank { null },
            gender = capGender.trim().ifBlank { null },
            address = capAddress.trim().ifBlank { null },
            occupation = capOccupation.trim().ifBlank { null },
            serviceAttended = capServiceAttended.trim().ifBlank { null },
            howHeard = capHowHeard.trim().ifBlank { null },
            invitedByName = capInvitedBy.trim().ifBlank { null },
            prayerRequest = capPrayerRequest.trim().ifBlank { null },
            isFirstTime = capFirstTime,
            wantsFollowup = capWantsFollowup,
            assignedToMemberId = capAssignedTo,
            nextFollowupAt = capNextFollowup.trim().ifBlank { null },
            notes = capNotes.trim().ifBlank { null },
            sendWelcomeSms = welcome.takeIf { it },
        ),
    )
    when (result) {
        is Success -> {
            val created = result.data
            // The server's record is complete, so clearing detailPartial lets later updates such
            // as convertVisitor save it to the cache.
            detail = created; detailPartial = false
            repo.saveDetail(created)
            pane = VisitorScreen.Detail
            load()
        }
        is Failure ->
            captureError = writeFailure(result.error, "Saving a visitor")
    }
    // This runs after either branch, so capturing is cleared even when saving fails.
    capturing = false
}
