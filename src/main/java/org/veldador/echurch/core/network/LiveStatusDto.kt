/*
 * Describes a live-stream status decoded from JSON by kotlinx.serialization, with snake_case keys
 * mapped to properties through @SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to false, null, "none" or an empty list.
 */
@Serializable
data class LiveStatusDto(
    @SerialName("is_live") val isLive: Boolean = false,
    @SerialName("live_now") val liveNow: Boolean = false,
    val available: Boolean = false,
    val heading: String? = null,
    val provider: String = "none",
    @SerialName("embed_url") val embedUrl: String? = null,
    @SerialName("live_watch_url") val liveWatchUrl: String? = null,
    @SerialName("watch_url") val watchUrl: String? = null,
    @SerialName("recent_videos") val recentVideos: List<RecentVideoDto> = emptyList(),
)
