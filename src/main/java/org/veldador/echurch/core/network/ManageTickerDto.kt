package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single ticker entry as listed for management. Every field has a
 * default, so missing keys in the payload fall back to it.
 */
@Serializable
data class ManageTickerDto(
    val id: Int = 0,
    val text: String = "",
    val link: String? = null,
    val priority: String = "info",
    val colour: String = "#1e3a8a",
    @SerialName("is_active") val isActive: Boolean = true,
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("end_at") val endAt: String? = null,
    val state: String = "live",
    val author: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
