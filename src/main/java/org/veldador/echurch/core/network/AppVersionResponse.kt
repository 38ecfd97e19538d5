package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** GET app-version: the newest release and the lowest version code still supported. */
@Serializable
data class AppVersionResponse(
    @SerialName("latest_version_code") val latestVersionCode: Int = 0,
    @SerialName("latest_version_name") val latestVersionName: String = "",
    @SerialName("min_supported_version_code") val minSupportedVersionCode: Int = 0,
    @SerialName("download_url") val downloadUrl: String? = null,
    @SerialName("release_notes") val releaseNotes: String = "",
)
