/*
 * Serializable reaction payload; every field has a default, so absent JSON keys still decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ReactionResponse(
    val data: ReactionSummaryDto = ReactionSummaryDto(),
    val mine: String? = null,
)
