/*
 * Coroutine body that posts a birthday wish for the given uuid. It stores a user-facing result
 * message on the view model and then clears the sending flag.
 */
package org.veldador.echurch.feature.home

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.BirthdayWishRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

internal class SendBirthdayWishAction(
    private val viewModel: DashboardViewModel,
    private val uuid: String,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = safeApiCall {
            // A blank message, such as "   ", is sent as null rather than as whitespace.
            viewModel.api.wishBirthday(BirthdayWishRequest(uuid, if (message.isBlank()) null else message))
        }
        viewModel.setWishResult(
            when (result) {
                is Success -> "Your birthday wish was posted to the church forum \uD83C\uDF89"
                is Failure -> result.error.message
            }
        )
        // This runs after the result message is set, on both success and failure.
        viewModel.setWishSending(false)
    }
}
