package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The pastor's welcome block of the public home page. */
@Serializable
data class PastorDto(
    val eyebrow: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val body: String? = null,
    @SerialName("portrait_url") val portraitUrl: String? = null,
)
