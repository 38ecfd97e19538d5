/*
 * Builds a schedule request from the view model's form fields and saves it, updating when an id is
 * being edited and creating otherwise. Success returns the pane to the list and refreshes; failure
 * goes into the form error.
 */
package org.veldador.echurch.feature.visitors

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorScheduleRequest

class SaveScheduleCoroutine(private val vm: VisitorsViewModel) : suspend (CoroutineScope?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope?) {
        // Name and body are trimmed; recurrence, audience and active pass through unchanged.
        val body = VisitorScheduleRequest(
            name = vm.fName.trim(),
            recurrence = vm.fRecurrence,
            audience = vm.fAudience,
            emailBody = vm.fBody.trim(),
            active = vm.fActive,
        )

        // An edit whose update yields no result falls back to creating the schedule.
        when (val r = vm.editingId?.let { id ->
            vm.repo.update(
                id,
                body,
            )
        } ?: vm.repo.create(body)) {
            is Failure -> vm.formError = vm.writeFailure(r.error, "Saving a schedule")
            is Success -> {
                vm.pane = VisitorTab.List
                vm.refresh()
            }
        }
        // Reset after either branch, so a failed save also clears the saving flag.
        vm.saving = false
    }
}
