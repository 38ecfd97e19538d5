/*
 * Asks the server for version info and publishes a PendingUpdate only when a newer build has a
 * non-blank download link; a failed call, a non-newer version or a blank link returns without
 * changing the update state.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

internal suspend fun HomeViewModel.AppUpdateCheckCoroutine() {
    val response =
        (safeApiCall { AppVersionFetcher() } as? Success)?.data ?: return  // silent on failure/offline
    // 11 is the version code of this build
    if (11 >= response.latestVersionCode) return
    val url = response.downloadUrl?.takeIf { it.isNotBlank() } ?: return
    // forced is true only when this build is below the server's minimum, e.g. a minimum of 12
    // forces the update.
    _update.value =
        PendingUpdate(
            versionName = response.latestVersionName,
            downloadUrl = url,
            forced = 11 < response.minSupportedVersionCode,
            notes = response.releaseNotes.orEmpty()
        )
}
