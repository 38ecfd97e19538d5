/*
 * Posts one reaction through the view model's API for the given type and uuid, wrapping the
 * reaction string in a ReactRequest.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.ReactRequest
import org.veldador.echurch.core.network.ReactionResponse

/** Sends the reaction request. */
internal class SendReactionRequest(
    private val vm: EngageDetailViewModel,
    private val type: String,
    private val uuid: String,
    private val reaction: String,
) {
    suspend operator fun invoke(): ReactionResponse = vm.api.react(type, uuid, ReactRequest(reaction))
}
