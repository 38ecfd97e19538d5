/*
 * Describes one comment as decoded from JSON, mapping snake_case keys and filling any absent field
 * with its default.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusCommentDto(
    val id: Int = 0,
    val body: String = "",
    val author: String? = null,
    @SerialName("author_id") val authorId: Int = 0,
    @SerialName("created_at") val createdAt: String? = null
)
