/*
 * Deletes one schedule by its id through the view model's repository, as a suspend function that
 * ignores its optional scope.
 */
package org.veldador.echurch.feature.visitors

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorScheduleDto

class DeleteScheduleCoroutine(private val vm: VisitorsViewModel, private val dto: VisitorScheduleDto) :
    suspend (CoroutineScope?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope?) {
        // A failure sets the banner, labelled as a deletion that changed nothing; only success
        // triggers refresh.
        when (val r = vm.repo.delete(dto.id)) {
            is Failure -> vm.banner = vm.writeFailure(r.error, "Deleting a schedule", "nothing changed")
            is Success -> vm.refresh()
        }
    }
}
