/*
 * Reaction summary with a total, keyed counts, mine and a type list; each field has a default, so
 * missing keys decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ReactionSummaryDto(
    val total: Int = 0,
    @Serializable(with = NullToEmptyListSerializer::class)
    val counts: Map<String, Int> = emptyMap(),
    val mine: String? = null,
    val types: List<ReactionTypeDto> = emptyList(),
)
