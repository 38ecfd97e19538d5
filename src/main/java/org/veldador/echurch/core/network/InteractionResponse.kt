/*
 * Holds reactions, comments and a separate comment count decoded by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to empty defaults and a count of zero.
 */
@Serializable
data class InteractionResponse(
    val reactions: ReactionSummaryDto = ReactionSummaryDto(),
    val comments: List<ContentCommentDto> = emptyList(),
    @SerialName("comment_count") val commentCount: Int = 0
)
