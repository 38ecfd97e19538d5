/*
 * A notification with its text, optional link and timestamps; each field has a default, so a key
 * the server omits still decodes.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val id: Int = 0,
    val type: String? = null,
    val title: String? = null,
    val body: String? = null,
    val link: String? = null,
    @SerialName("read_at") val readAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
