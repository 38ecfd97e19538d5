package org.veldador.echurch.feature.live

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.network.LiveStatusDto
import org.veldador.echurch.core.network.RecentVideoDto

/** The shell's Live tab: the church's live stream, or its latest video, and the recent-videos rail. */
@Composable
fun LiveScreen(viewModel: LiveViewModel = hiltViewModel()) {
    // The poster shows until a tap; a rail pick sets both.
    val playing = remember { mutableStateOf(false) }
    val selectedId = remember { mutableStateOf<String?>(null) }
    AmbientBackground {
        LiveBackground(viewModel, viewModel.status, playing, selectedId)
    }
}

/** What the player card shows. */
data class PlayerTarget(
    val url: String,
    /** True for a plain watch page, loaded as it is; false for an embed URL, framed in a page. */
    val directLoad: Boolean,
    val thumb: String?,
    val title: String,
    val live: Boolean,
    /** The recent video this is, if any, for the rail's highlight. */
    val videoId: String?,
)

/**
 * The rail's pick wins; else the stream, by its embed URL or, while live, its watch link (the
 * public home's choice); else the latest video. Null when there is nothing to play.
 */
internal fun resolveTarget(status: LiveStatusDto, selectedId: String?): PlayerTarget? {
    status.recentVideos.firstOrNull { it.id == selectedId }?.toTarget()?.let { return it }
    val title = status.heading?.takeIf { it.isNotBlank() } ?: "Live"
    val current = status.recentVideos.firstOrNull { it.live }
    val thumb = current?.thumbnail?.takeIf { it.isNotBlank() }
    if (!status.embedUrl.isNullOrBlank()) {
        return PlayerTarget(status.embedUrl, false, thumb, title, status.liveNow, current?.id)
    }
    if (status.liveNow && !status.liveWatchUrl.isNullOrBlank()) {
        return PlayerTarget(status.liveWatchUrl, true, thumb, title, true, current?.id)
    }
    return status.recentVideos.firstNotNullOfOrNull { it.toTarget() }
}

private fun RecentVideoDto.toTarget(): PlayerTarget? {
    val direct = embedUrl.isBlank()
    val url = if (direct) watchUrl else embedUrl
    if (url.isBlank()) return null
    return PlayerTarget(url, direct, thumbnail.takeIf { it.isNotBlank() }, title, live, id)
}

/** The page title (the stream's heading, else "Live") with the live badge while live. */
@Composable
internal fun Header(title: String?, liveNow: Boolean) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            title?.takeIf { it.isNotBlank() } ?: "Live",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        if (liveNow) LiveBadge()
    }
}

/** A small red "LIVE" pill. */
@Composable
internal fun LiveBadge() {
    Text(
        "LIVE",
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(Color(0xFFEF4444))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** The recent videos side by side; the one on the player is outlined. */
@Composable
internal fun RecentVideosRail(
    videos: List<RecentVideoDto>,
    selectedId: String?,
    onSelect: (RecentVideoDto) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Recent videos", color = colors.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(videos) { video ->
                val shape = RoundedCornerShape(12.dp)
                Column(Modifier.width(200.dp).clickable { onSelect(video) }) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(16f / 9f)
                            .clip(shape)
                            .background(Color.Black)
                            .then(if (video.id == selectedId) Modifier.border(2.dp, colors.primary, shape) else Modifier),
                    ) {
                        AsyncImage(
                            model = video.thumbnail.takeIf { it.isNotBlank() },
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                        if (video.live) Box(Modifier.padding(6.dp)) { LiveBadge() }
                    }
                    Spacer(Modifier.height(6.dp))
                    Text(
                        video.title,
                        color = if (video.id == selectedId) colors.primary else colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * A WebView playing [url]: a watch page is loaded as it is ([directLoad]); an embed URL is framed in
 * a small page whose base URL is [origin], so the embed sees the church's site as its referrer. Its
 * fullscreen button goes through [FullscreenChromeClient]; back leaves fullscreen.
 */
@Composable
fun EmbedWebPlayer(url: String?, origin: String, directLoad: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val activity = remember(context) {
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
    }
    val fullscreen = remember { mutableStateOf(false) }
    val chrome = remember(activity) { FullscreenChromeClient(activity, fullscreen) }
    BackHandler(enabled = fullscreen.value) { chrome.onHideCustomView() }
    AndroidView(
        factory = { createWebView(chrome, it) },
        modifier = modifier,
        onRelease = { web ->
            web.stopLoading()
            web.destroy()
        },
        update = { web ->
            // Loads only when the URL changes, not on every recomposition.
            val key = "$directLoad $url"
            if (web.tag != key && !url.isNullOrBlank()) {
                web.tag = key
                if (directLoad) {
                    web.loadUrl(url)
                } else {
                    val page = "<html><body style=\"margin:0;background:#000\"><iframe src=\"${TextUtils.htmlEncode(url)}\" " +
                        "style=\"border:0;width:100%;height:100%\" allow=\"autoplay; encrypted-media; fullscreen\" allowfullscreen></iframe></body></html>"
                    web.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
                }
            }
        },
    )
}

private fun createWebView(chrome: FullscreenChromeClient, context: Context): WebView = WebView(context).apply {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.mediaPlaybackRequiresUserGesture = false
    webChromeClient = chrome
    webViewClient = WebViewClient()
    setBackgroundColor(android.graphics.Color.BLACK)
}
