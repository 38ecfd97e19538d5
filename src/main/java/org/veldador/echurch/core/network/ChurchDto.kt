package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The connected church as the server sends it (POST connect) and as AuthRepository stores it.
 * Only church_id and name are required; the brand colours and contact fields may be absent.
 */
@Serializable
data class ChurchDto(
    @SerialName("church_id") val churchId: Int,
    val name: String,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("primary_color") val primaryColor: String? = null,
    @SerialName("secondary_color") val secondaryColor: String? = null,
    @SerialName("accent_color") val accentColor: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val city: String? = null,
    val country: String? = null,
    val currency: String? = null,
)
