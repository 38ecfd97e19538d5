/*
 * Reports whether a status video is fully cached: it starts as false and updates once the cache
 * check returns.
 */
package org.veldador.echurch.feature.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import org.veldador.echurch.core.media.StatusVideoCache
import org.veldador.echurch.core.network.StatusMediaDto

/** Produces whether [media] is fully held in [videoCache]. */
@Composable
internal fun MediaCacheStateJob(videoCache: StatusVideoCache, media: StatusMediaDto): State<Boolean> =
    produceState(initialValue = false, videoCache, media) {
        // Runs again when videoCache or media changes, and passes the media size along with its
        // URL.
        value = videoCache.isFullyCached(media.mediaUrl, media.size)
    }
