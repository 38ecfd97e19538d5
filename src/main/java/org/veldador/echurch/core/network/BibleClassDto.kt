package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One Bible class entry. */
@Serializable
data class BibleClassDto(
    val id: Int = 0,
    val name: String = "",
    val leader: String? = null,
    val assistant: String? = null,
    @SerialName("member_count") val memberCount: Int = 0,
    @SerialName("i_lead") val iLead: Boolean = false
)
