/*
 * Request body for posting a comment, with parentId written under the JSON key parent_id.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentRequest(
    val body: String,
    @SerialName("parent_id") val parentId: Int? = null
)
