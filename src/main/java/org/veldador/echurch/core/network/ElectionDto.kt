package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One election in the list; id is its uuid. */
@Serializable
data class ElectionDto(
    val id: String = "",
    val title: String? = null,
    val description: String? = null,
    val status: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("candidates_count") val candidatesCount: Int = 0,
    @SerialName("has_voted") val hasVoted: Boolean = false,
)
