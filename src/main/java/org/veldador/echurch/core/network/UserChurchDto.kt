/*
 * Decodes the church object nested in a user payload; a missing slug or logo_url becomes null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserChurchDto(
    val id: Int,
    val name: String,
    val slug: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
)
