/*
 * Wraps the ticker message list, which decodes as empty when "ticker" is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class TickerResponse(
    val ticker: List<TickerMessageDto> = emptyList(),
)
