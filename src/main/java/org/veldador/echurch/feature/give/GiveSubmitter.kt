/*
 * Builds a giving request from the form and sends it through the repository, turning the outcome
 * into a submission state. Amount and source id must be non-null, or the !! calls throw. Provider
 * and number are sent only for the momo method, and blank text fields go as null.
 */
package org.veldador.echurch.feature.give

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.GivingRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success

/**
 * Sends the contribution. On success the form is reset, the history reloaded, and the new
 * transaction is prepended if the reload did not already contain it.
 */
internal fun GivingViewModel.giveSubmitter(amount: Double?, sourceId: Int?): suspend CoroutineScope.() -> Unit = {
    val isMomo = form.paymentMethod == "momo"
    val request = GivingRequest(
        amount!!,
        currency,
        sourceId!!,
        form.paymentMethod,
        if (isMomo) form.momoProvider else null,
        if (isMomo) form.momoNumber.ifBlank { null } else null,
        form.notes.ifBlank { null },
    )
    when (val result = repo.give(request)) {
        is Failure -> {
            // Offline failures get a fixed reassurance text; any other failure shows the error's
            // own message.
            submit = Error(
                if (result.error is OfflineError) {
                    "You're offline, so this could not be sent. Nothing has been charged \u2014 try again once you have a connection."
                } else {
                    result.error.message
                }
            )
        }
        is Success -> {
            submit = Done(
                result.data.gateway.message ?: "Your contribution has been recorded.",
                result.data.gateway.reference,
            )
            form = form.copy(amount = "", notes = "")
            // Waits for the history reload to finish so the duplicate check below sees the
            // refreshed items.
            historyHolder.load().join()
            if (historyHolder.items.none { it.id == result.data.transaction.id }) {
                historyHolder.mutate { list -> listOf(result.data.transaction) + list }
            }
        }
    }
}
