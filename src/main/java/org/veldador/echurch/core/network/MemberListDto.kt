/*
 * Decodes one member list entry from JSON; snake_case keys map to the camelCase fields, and any
 * missing key becomes null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberListDto(
    val id: String? = null,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("bible_class") val bibleClass: String? = null,
)
