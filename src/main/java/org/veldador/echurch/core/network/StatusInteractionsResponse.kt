/*
 * Carries a status's reactions, comment count, thread id and comments decoded from JSON.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults; threadId stays null.
 */
@Serializable
data class StatusInteractionsResponse(
    val reactions: StatusReactionsDto = StatusReactionsDto(),
    @SerialName("comment_count")
    val commentCount: Int = 0,
    @SerialName("thread_id")
    val threadId: Int? = null,
    val comments: List<StatusCommentDto> = emptyList(),
)
