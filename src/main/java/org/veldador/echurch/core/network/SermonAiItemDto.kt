package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Item da lista `data` de [SermonAiListResponse]. */
@Serializable
data class SermonAiItemDto(
    val id: String,
    val title: String = "",
    val scripture: String? = null,
    val topic: String = "",
    @SerialName("created_at")
    val createdAt: String? = null,
)
