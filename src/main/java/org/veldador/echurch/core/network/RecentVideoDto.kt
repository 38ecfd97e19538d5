/*
 * Serializable record of one recent video; every field has a default, so absent keys still decode,
 * and snake_case keys map to camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentVideoDto(
    val id: String = "",
    val title: String = "",
    val thumbnail: String = "",
    val published: String? = null,
    val live: Boolean = false,
    @SerialName("embed_url") val embedUrl: String = "",
    @SerialName("watch_url") val watchUrl: String = "",
)
