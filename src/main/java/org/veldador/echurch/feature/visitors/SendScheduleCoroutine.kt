/*
 * Asks the repository to send one schedule immediately by id and reports the outcome in the view
 * model's banner.
 */
package org.veldador.echurch.feature.visitors

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorScheduleDto

class SendScheduleCoroutine(private val vm: VisitorsViewModel, private val dto: VisitorScheduleDto) :
    suspend (CoroutineScope?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope?) {
        when (val r = vm.repo.sendNow(dto.id)) {
            is Failure -> vm.banner = vm.writeFailure(r.error, "Sending", "nothing was sent")
            is Success -> {
                // On success the banner shows the message from the response, then the view
                // refreshes; a failure is labelled as sending with nothing sent.
                vm.banner = r.data.message
                vm.refresh()
            }
        }
    }
}
