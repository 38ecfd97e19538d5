package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A suggestion sent to the church, with its status and any reply. */
@Serializable
data class SuggestionDto(
    val id: Int = 0,
    val subject: String? = null,
    val title: String? = null,
    val body: String? = null,
    val status: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("admin_response") val adminResponse: String? = null,
    val date: String? = null,
)
