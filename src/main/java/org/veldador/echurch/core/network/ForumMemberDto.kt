package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A forum member with an optional photo. */
@Serializable
data class ForumMemberDto(
    val id: Int,
    val name: String = "",
    @SerialName("photo_url") val photoUrl: String? = null,
)
