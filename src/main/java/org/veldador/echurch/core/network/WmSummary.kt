/*
 * Serializable summary decoded with kotlinx.serialization; SerialName maps the snake_case keys,
 * and every field except uid has a default used when its key is missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WmSummary(
    val uid: Int,
    val subject: String = "(no subject)",
    val from: WmPerson = WmPerson(),
    val date: String? = null,
    @SerialName("date_human") val dateHuman: String = "",
    @SerialName("is_unread") val isUnread: Boolean = false,
    @SerialName("has_attachments") val hasAttachments: Boolean = false,
)
