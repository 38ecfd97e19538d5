/*
 * Serializable reaction summary nesting StatusReactionTypeDto entries; absent keys decode as zero,
 * null or empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two fields use snake_case wire names, and counts is decoded through NullToEmptyListSerializer
 * instead of the default map serializer.
 */
@Serializable
data class StatusReactionsDto(
    val total: Int = 0,
    val mine: String? = null,
    @SerialName("mine_emoji") val mineEmoji: String? = null,
    @SerialName("mine_group") val mineGroup: String? = null,
    @Serializable(with = NullToEmptyListSerializer::class)
    val counts: Map<String, Int> = emptyMap(),
    val types: List<StatusReactionTypeDto> = emptyList(),
)
