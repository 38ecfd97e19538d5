package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.InteractionResponse

/** Fetches the full interaction payload for a piece of content. */
internal class FetchInteractions(
    private val vm: EngageDetailViewModel,
    private val type: String,
    private val uuid: String,
) {
    /**
     * No error handling here; callers run this inside safeApiCall.
     */
    suspend operator fun invoke(): InteractionResponse = vm.api.interactions(type, uuid)
}
