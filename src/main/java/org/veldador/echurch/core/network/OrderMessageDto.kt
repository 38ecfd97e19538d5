/*
 * Holds one decoded order message, mapping snake_case JSON keys onto Kotlin properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class OrderMessageDto(
    val body: String? = null,
    @SerialName("is_mine") val isMine: Boolean = false,
    @SerialName("from_office") val fromOffice: Boolean = false,
    val author: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
