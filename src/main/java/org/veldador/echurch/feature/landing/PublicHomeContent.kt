/*
 * Builds a church's public home page from an optional PublicHomeResponse, showing each section
 * only when its data is present and, for lists, non-empty. Two overlays are declared after the
 * scrolling column: a live player driven by liveEmbed and liveDirect, and a reader driven by
 * readerState. The event, post and devotional lists receive readerState so that tapping an item
 * can open the reader. Watching live prefers the embed URL, falls back to the direct watch link
 * only while liveNow, and otherwise sends the user to sign-in.
 */
package org.veldador.echurch.feature.landing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.network.ChurchDto
import org.veldador.echurch.core.network.PublicHomeResponse

@Composable
internal fun PublicHomeScreen(
    church: ChurchDto?,
    response: PublicHomeResponse?,
    onSignIn: () -> Unit,
    viewModel: LandingViewModel,
) {
    // A non-null value is the URL the player overlay is showing; setting it back to null closes
    // the overlay.
    var liveEmbed by remember { mutableStateOf<String?>(null) }
    // Tells the player whether liveEmbed holds a direct watch link (true) or an embed URL (false).
    var liveDirect by remember { mutableStateOf(false) }
    // Kept as a MutableState object rather than only a delegate so that the list sections can set
    // it; reader reads and clears the same state here.
    val readerState = remember { mutableStateOf<ReaderContent?>(null) }
    var reader by readerState

    // Opens the live player with the embed URL, or with the direct watch link while live.
    fun watch() {
        val live = response?.live
        val embed = live?.embedUrl
        // A blank embed URL counts as absent, so an empty embedUrl with liveNow true and a watch
        // URL takes the direct branch.
        if (!embed.isNullOrBlank()) {
            liveDirect = false
            liveEmbed = embed
        } else if (live?.liveNow == true && !live.liveWatchUrl.isNullOrBlank()) {
            liveDirect = true
            liveEmbed = live.liveWatchUrl
        } else {
            // When there is nothing to play, watching is treated as a sign-in request.
            onSignIn()
        }
    }

    AmbientBackground {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        ) {
            TopIdentityBar(church = church, onSignIn = onSignIn)
            Hero(
                church = church,
                hero = response?.hero,
                slides = response?.slides ?: emptyList(),
                playLiveAvailable = response?.live?.let { it.embedUrl?.isNotBlank() == true || (it.liveNow && !it.liveWatchUrl.isNullOrBlank()) } ?: false,
                onPlanVisit = onSignIn,
                onWatchOnline = ::watch,
            )
            // An empty list hides the card just as a null one does.
            response?.serviceTimes?.takeIf { it.isNotEmpty() }?.let { ServiceTimesCard(it) }
            response?.live?.takeIf { it.available }?.let { live ->
                val isLive = (live.liveNow && !live.liveWatchUrl.isNullOrBlank()) || live.embedUrl?.isNotBlank() == true
                LiveBanner(live.heading, live.liveNow, isLive) {
                    watch()
                }
            }
            response?.pastor?.let {
                Spacer(Modifier.height(16.dp))
                // A null church gives the pastor card an empty name rather than skipping it.
                PastorCard(it, church?.name.orEmpty())
            }
            response?.welcome?.let { WelcomeSection(it) }
            response?.pillars?.takeIf { it.isNotEmpty() }?.let {
                Spacer(Modifier.height(4.dp))
                PillarsGrid(it)
            }

            // If either field is non-null, response is non-null too, so VerseAndHymnSection
            // always gets a response here.
            if (response?.verse != null || response?.hymn != null) {
                ListSection("Scripture & Hymn", "Read the Word and lift your voice.") {
                    VerseAndHymnSection(response)
                }
            }
            response?.sermons?.takeIf { it.isNotEmpty() }?.let { sermons ->
                ListSection("Latest Messages", "Listen to recent sermons.") {
                    SermonListSection(
                        sermons,
                    )
                }
            }
            response?.events?.takeIf { it.isNotEmpty() }?.let { events ->
                ListSection("Upcoming Events", "What's on — tap to see the details.") {
                    // Tapping an event sets readerState, which opens the ReaderOverlay further
                    // below.
                    EventListSection(events, readerState)
                }
            }
            response?.blog?.takeIf { it.isNotEmpty() }?.let { posts ->
                ListSection("From the Blog", null) {
                    PostListSection(posts, readerState)
                }
            }
            response?.devotionals?.takeIf { it.isNotEmpty() }?.let { devs ->
                ListSection("Daily Devotional", null) {
                    DevotionalListSection(devs, readerState)
                }
            }

            // Shown even when church is null, so ContactCard has to cope with a null church.
            ContactCard(church)

            Button(
                onClick = { viewModel.switchChurch() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                ButtonLabel(text = "Find another church")
            }
            Text(
                text = "Powered by Veldador eChurch",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 24.dp),
            )
        }

        // Stays composed while liveEmbed is set; the close action and the system back button both
        // clear liveEmbed.
        liveEmbed?.let { url ->
            LivePlayerOverlay(
                embedUrl = url,
                origin = viewModel.origin,
                heading = response?.live?.heading,
                direct = liveDirect,
                onDismiss = { liveEmbed = null },
            )
        }
        // Dismissing sets reader to null, which also clears readerState for the list sections.
        reader?.let { r ->
            ReaderOverlay(content = r, onSignIn = onSignIn, onDismiss = { reader = null })
        }
    }
}

/**
 * Shows the live stream full-screen on black, and while it is composed the system back button is
 * routed to onDismiss.
 */
@Composable
private fun LivePlayerOverlay(embedUrl: String, origin: String, heading: String?, direct: Boolean, onDismiss: () -> Unit) {
    BackHandler(onBack = onDismiss)
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {
        // The trailing () invokes the value that LiveStreamScreen returns.
        LiveStreamScreen(onDismiss, heading, embedUrl, origin, direct)()
    }
}
