/*
 * Renders page i of a pager over status and media pairs. Images are loaded with Coil and fitted to
 * the page. Videos go through VideoPage, whose callbacks write the shared progress, videoEnded and
 * unavailablePages state. Progress and end signals are dropped unless i is the current page,
 * because the pager can compose pages other than the current one.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import org.veldador.echurch.core.media.StatusVideoCache
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/** One page of the status pager: an image, or a video player that plays only when its page is current. */
@Composable
internal fun PagerScope.StatusPagerPage(
    i: Int,
    pages: List<Pair<StatusDto, StatusMediaDto>>,
    pager: PagerState,
    progress: MutableFloatState,
    videoEnded: MutableState<Boolean>,
    videoCache: StatusVideoCache,
    online: Boolean,
    unavailablePages: MutableState<Set<Int>>,
    frozen: Boolean,
) {
    val (status, item) = pages[i]
    if (item.isVideo) {
        // The video plays only on the current page while not frozen. The last two callbacks remove
        // or add i by building a new set and assigning it back, so the MutableState registers the
        // change.
        VideoPage(
            item,
            pager.currentPage == i && !frozen,
            videoCache,
            online,
            { fraction -> if (pager.currentPage == i) progress.value = fraction },
            { if (pager.currentPage == i) videoEnded.value = true },
            { unavailablePages.value = unavailablePages.value - i },
            { unavailablePages.value = unavailablePages.value + i },
        )
    } else {
        // The whole image is fitted into the page.
        AsyncImage(
            model = item.mediaUrl,
            contentDescription = status.caption,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}
