/*
 * Shows statuses full screen as one horizontal pager in which each page is a single media item
 * paired with its status, and saves an item to the phone's shared Pictures or Movies folder.
 * Swiping is off: taps, holds, the timer effect and the end of a video all work on a shared
 * progress value, video-ended flag and hold marker, and goTo resets those before scrolling. The
 * viewer reports opening and closing to the view model, loads a status's interactions when one of
 * its pages comes up and marks each page seen. VideoPage keeps one player per media URL, reports
 * readiness, progress, end and failure through callbacks and releases the player on dispose.
 */
package org.veldador.echurch.feature.status

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.TextureView
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import androidx.compose.material.icons.filled.Download
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.veldador.echurch.core.media.StatusVideoCache
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/**
 * The full-screen status viewer, opened on [startId]: every item of every status as one pager.
 * Images run about 7 s, videos until they end; a tap moves, a hold pauses, and each item shown
 * is marked seen. The reaction bar and share sit at the bottom.
 */
@Composable
fun StatusViewer(startId: Int, vm: StatusViewModel, onBack: () -> Unit) {
    val statuses by vm.statuses.collectAsState()
    val interactions by vm.interactions.collectAsState()
    val online by vm.online.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One page per item: a status with three items gives three pages in a row sharing that status.
    // Rebuilt only when the statuses list changes.
    val pages = remember(statuses) { statuses.flatMap { s -> s.items.map { s to it } } }
    // Opens on the first page of the status with startId; an unknown id gives -1, which
    // coerceAtLeast turns into page 0.
    val start = pages.indexOfFirst { it.first.id == startId }.coerceAtLeast(0)
    // The page count is read through a lambda, so a changed statuses list resizes the pager
    // without recreating its state; the start page matters only on first creation.
    val pager = rememberPagerState(start) { pages.size }
    val progress = remember { mutableFloatStateOf(0f) }
    val videoEnded = remember { mutableStateOf(false) }
    val paused = remember { mutableStateOf(false) }
    val pickerOpen = remember { mutableStateOf(false) }
    val unavailablePages = remember { mutableStateOf(emptySet<Int>()) }
    // A one-element array rather than state, so writing it does not recompose; it holds the page a
    // hold began on, -1 for none, and goTo clears it.
    val holdStartedFor = remember { intArrayOf(-1) }
    // A hold and an open reaction picker both freeze the timers.
    val frozen = paused.value || pickerOpen.value

    // Keyed on the view model, so opening is reported once and closing when the viewer leaves
    // composition or the view model changes.
    DisposableEffect(vm) {
        vm.viewerOpened()
        onDispose { vm.viewerClosed() }
    }
    // A failed reaction, comment or load speaks as a toast, then the note is cleared.
    LaunchedEffect(vm.interactionNote) { showNoteToast(vm.interactionNote, context, vm::clearInteractionNote) }
    // With no pages, returning here skips every effect below that indexes pages; opening and
    // closing are still reported.
    if (pages.isEmpty()) return
    val page = pager.currentPage
    // coerceIn guards against currentPage being past the end when the statuses list has shrunk.
    val (status, item) = pages[page.coerceIn(pages.indices)]
    // On each page change the bar and end flag start over, the status's interactions are loaded
    // (once per item page of the same status) and the item is reported as seen.
    LaunchedEffect(page) {
        progress.value = 0f
        videoEnded.value = false
        vm.loadInteractions(status.id)
        seenReportCoroutine(vm.seen::markSeen, status, item)(this)
    }
    // The timer restarts when the page changes, when a freeze starts or ends, and when this page
    // becomes unavailable.
    LaunchedEffect(page, frozen, page in unavailablePages.value) {
        StatusAutoAdvance(item, holdStartedFor, page, videoEnded, page in unavailablePages.value, frozen, scope, pages, pager, progress, onBack)
    }
    // Relaunches whenever the end flag or the freeze changes, so both are checked together.
    LaunchedEffect(videoEnded.value, frozen) {
        StatusAutoAdvanceOnEnd(page, videoEnded, frozen, scope, pages, pager, progress, holdStartedFor, onBack)
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The pager moves only through code; the pointer handler is keyed on the page, so it
        // restarts with the current page's values after each move.
        HorizontalPager(
            state = pager,
            userScrollEnabled = false,
            modifier = Modifier.fillMaxSize().pointerInput(page) {
                statusAutoAdvance2(paused, page, holdStartedFor, scope, progress, videoEnded, pages, pager, onBack)
            },
        ) { i ->
            StatusPagerPage(i, pages, pager, progress, videoEnded, vm.videoCache, online, unavailablePages, frozen)
        }
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            LinearProgressIndicator(progress = { progress.value }, modifier = Modifier.fillMaxWidth())
            Box(Modifier.fillMaxWidth()) {
                Text(status.author.orEmpty(), color = Color.White, modifier = Modifier.align(Alignment.CenterStart))
                IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
                }
                // The end padding of 48 dp places Save just left of Close, which shares the same
                // end alignment.
                IconButton(onClick = {
                    scope.launch {
                        val note = try {
                            // runInterruptible on IO keeps the blocking copy or download off the
                            // main thread and lets cancelling the coroutine interrupt it.
                            runInterruptible(Dispatchers.IO) { saveStatusMedia(context, status, item, status.items, status.items.indexOf(item), { vm.authHeaderFor(it).orEmpty() }) }
                            "Saved to your phone's ${if (item.isVideo) "Movies" else "Pictures"}."
                        } catch (e: NotSavedException) {
                            // The exception's own message becomes the toast text.
                            e.message
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so the generic catch below does not turn it
                            // into a failure toast.
                            throw e
                        } catch (e: Exception) {
                            "This ${if (item.isVideo) "video" else "picture"} could not be saved."
                        }
                        // The toast shows on the main thread whichever dispatcher the result was
                        // made on.
                        withContext(Dispatchers.Main) { Toast.makeText(context, note, Toast.LENGTH_LONG).show() }
                    }
                }, modifier = Modifier.align(Alignment.CenterEnd).padding(end = 48.dp)) {
                    Icon(Icons.Filled.Download, contentDescription = "Save", tint = Color.White)
                }
            }
            status.caption?.let { Text(it, color = Color.White) }
        }
        StatusReactionBar(
            status.id, interactions[status.id]?.reactions, vm::react,
            {
                scope.launch {
                    // Share gets online as a lambda that reads vm.online when called, rather than
                    // the value collected above.
                    ShareStatusAction(item, status, context, vm.videoCache, {}, { vm.online.value }, { vm.authHeaderFor(it).orEmpty() }, {})
                }
            },
            { pickerOpen.value = it },
            Modifier.align(Alignment.BottomCenter).padding(12.dp),
        )
    }
}

/**
 * The viewer's Save: writes [item] of [status] into the phone's Pictures (a picture) or Movies (a
 * video) folder, in "eChurch", and returns the saved file, named after the caption and the status,
 * with its place among [items] ([index] from 0) when the status holds more than one. The bytes
 * come from the copy a share left in the exports folder, else the picture cache, else the server
 * with [authHeaderFor]'s header. It blocks, so it runs off the main thread; [NotSavedException]
 * when the phone's folder takes no file here.
 */
fun saveStatusMedia(
    context: Context,
    status: StatusDto,
    item: StatusMediaDto,
    items: List<StatusMediaDto>,
    index: Int,
    authHeaderFor: (String) -> String,
): File {
    // The item's MIME type is used only when it has a slash; otherwise it falls back by kind, e.g.
    // a blank or "jpeg" value on a picture becomes image/jpeg.
    val type = item.mime?.trim()?.takeIf { '/' in it } ?: if (item.isVideo) "video/mp4" else "image/jpeg"
    // Extension from Android's MIME map, e.g. image/png gives png; a type the map does not know
    // falls back to mp4 or jpg.
    val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: if (item.isVideo) "mp4" else "jpg"
    val folder = File(Environment.getExternalStoragePublicDirectory(if (item.isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES), "eChurch")
    // Reads as (not a directory and mkdirs fails) or not writable, so an existing or newly made
    // folder that can't be written also ends in NotSavedException.
    if (!folder.isDirectory && !folder.mkdirs() || !folder.canWrite()) throw NotSavedException()
    // Slashes become dashes so the caption can't make a subfolder, and it is cut to 50 characters;
    // trailing whitespace and a high surrogate orphaned by the cut are dropped. A missing or blank
    // caption gives "Status".
    val title = status.caption?.trim()?.takeIf { it.isNotEmpty() }?.replace('/', '-')?.take(50)?.trimEnd { it.isWhitespace() || it.isHighSurrogate() } ?: "Status"
    // E.g. index 1 among 3 items gives " (2 of 3)"; a single item adds nothing.
    val place = if (items.size > 1) " (${index + 1} of ${items.size})" else ""
    // E.g. caption "Easter Sunday", status 42, second of three JPEG items: "Easter Sunday - 42 (2
    // of 3).jpg". Saving the same item again targets the same name.
    val dest = File(folder, "$title - ${status.id}$place.$ext")
    // Where a share's copy of this item would be, named by status id, item id and this extension,
    // so a different derived extension misses it.
    val exported = File(context.cacheDir, "exports/${StatusVideoCache.STATUS_EXPORT_PREFIX}${status.id}_${item.id}.$ext")
    try {
        when {
            // The export copy overwrites any earlier file with the same name.
            exported.isFile -> exported.copyTo(dest, overwrite = true)
            // The server is asked only when copyFromImageCache returns false; item.size goes along
            // and the trailing callback does nothing.
            !copyFromImageCache(context, item.mediaUrl, dest) -> downloadPicture(item.mediaUrl, authHeaderFor(item.mediaUrl), dest, item.size) {}
        }
        // A zero-length file counts as a failure too.
        if (dest.length() == 0L) throw IOException("Nothing was received.")
    } catch (e: Exception) {
        // Any failure deletes the partial or empty file before rethrowing, so a failed save leaves
        // nothing behind in the folder.
        dest.delete()
        throw e
    }
    // The phone's gallery lists the file once the media scanner has seen it.
    MediaScannerConnection.scanFile(context, arrayOf(dest.path), arrayOf(type), null)
    return dest
}

/** Moves to [target]: the bar and the end flag start over; past either end the viewer closes. */
internal fun goTo(
    holdStartedFor: IntArray,
    scope: CoroutineScope,
    progress: MutableFloatState,
    videoEnded: MutableState<Boolean>,
    pages: List<Pair<StatusDto, StatusMediaDto>>,
    pager: PagerState,
    onBack: () -> Unit,
    target: Int,
) {
    // The hold marker, bar and end flag are reset synchronously, before the scroll is launched.
    holdStartedFor[0] = -1
    progress.value = 0f
    videoEnded.value = false
    // scrollToPage gets pages and onBack along with the target, for targets outside the list.
    scope.launch { scrollToPage(target, pages, pager, onBack) }
}

/** A video page: plays from the video cache while [playing]; ready, end and failure go to the callbacks. */
@Composable
internal fun VideoPage(
    item: StatusMediaDto,
    playing: Boolean,
    videoCache: StatusVideoCache,
    online: Boolean,
    onProgress: (Float) -> Unit,
    onEnded: () -> Unit,
    onAvailable: () -> Unit,
    onUnavailable: () -> Unit,
) {
    val context = LocalContext.current
    // One player per media URL: a new URL builds a new player and the effect keyed on it disposes
    // the old one. Media is read through the cache's data source factory.
    val player = remember(item.mediaUrl) {
        ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(videoCache.factory)).build().apply {
            setMediaItem(MediaItem.fromUri(item.mediaUrl))
            prepare()
        }
    }
    // The listener is made once per player; these holders let it call the latest callbacks without
    // being re-added.
    val currentOnStarted = rememberUpdatedState(onAvailable)
    val currentOnEnded = rememberUpdatedState(onEnded)
    val currentOnOffline = rememberUpdatedState(onUnavailable)
    DisposableEffect(player) {
        val listener = VideoPlaybackListener(currentOnStarted, currentOnEnded, context, currentOnOffline)
        player.addListener(listener)
        // The listener is removed before release, then the latest onAvailable is called.
        onDispose {
            player.removeListener(listener)
            player.release()
            currentOnStarted.value()
        }
    }
    // Offline, a video not already cached whole is unavailable and runs on the image timer.
    LaunchedEffect(online) {
        // Checked each time online changes; coming back online does not call onAvailable here.
        if (!online && !videoCache.isFullyCached(item.mediaUrl, item.size)) onUnavailable()
    }
    PlayingStateJob(player, playing)
    // playing is captured, so a true value loops until a key change cancels the effect. Each 100
    // ms it reports position over duration clamped to 0..1, e.g. 3 s into a 12 s video gives 0.25;
    // ticks before the duration is known report nothing.
    LaunchedEffect(player, playing) {
        while (playing) {
            if (player.duration > 0) onProgress((player.currentPosition.toFloat() / player.duration).coerceIn(0f, 1f))
            delay(100)
        }
    }
    // The player is attached to the TextureView once, when the factory creates it.
    AndroidView(factory = { TextureView(it).also(player::setVideoTextureView) }, modifier = Modifier.fillMaxSize())
}
