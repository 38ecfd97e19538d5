/*
 * Models one mail message decoded from JSON with kotlinx.serialization; uid is the only key
 * without a default, so every other key may be absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The date_human and size_human keys map to camelCase properties, and a missing date decodes as
 * null rather than an empty string.
 */
@Serializable
data class WmMessage(
    val uid: Int,
    val subject: String = "(no subject)",
    val from: WmPerson = WmPerson(),
    val to: List<WmPerson> = emptyList(),
    val cc: List<WmPerson> = emptyList(),
    val date: String? = null,
    @SerialName("date_human") val dateHuman: String = "",
    @SerialName("size_human") val sizeHuman: String = "",
    val html: String = "",
    val plain: String = "",
    val attachments: List<WmAttachment> = emptyList(),
    val folder: String = "inbox"
)
