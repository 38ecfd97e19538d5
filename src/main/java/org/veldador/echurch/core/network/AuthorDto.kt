/*
 * Holds an author decoded from JSON; every field defaults to null, so any absent key still
 * decodes, and the photo_url key fills photoUrl.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthorDto(
    val id: Int? = null,
    val name: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
