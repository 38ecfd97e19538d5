/*
 * Pairs a nullable thread id and comment with a comment count, and absent JSON keys take these
 * defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusCommentResponse(
    @SerialName("thread_id") val threadId: Int? = null,
    val comment: StatusCommentDto? = null,
    @SerialName("comment_count") val commentCount: Int = 0
)
