/*
 * Builds the public landing feed from the church and content that the view model holds. Each
 * section is shown only when its part of the content is present, so a sparse or null content
 * simply shortens the page. Two overlays sit above the feed and are driven by local state: a
 * reader, whose state holder is handed to the list sections, and a live player, opened by the
 * watch action. That action picks an on-air stream URL, then an embed URL, and otherwise falls
 * back to sign-in. Small pure helpers map icon names to vectors and turn timestamps into short
 * English labels.
 */
package org.veldador.echurch.feature.landing

import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.TextButton
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.GradientCard
import org.veldador.echurch.core.network.ChurchDto
import org.veldador.echurch.core.network.HeroDto
import org.veldador.echurch.core.network.PastorDto
import org.veldador.echurch.core.network.PillarDto
import org.veldador.echurch.core.network.PublicDevotionalDto
import org.veldador.echurch.core.network.PublicEventDto
import org.veldador.echurch.core.network.PublicHymnDto
import org.veldador.echurch.core.network.PublicPostDto
import org.veldador.echurch.core.network.PublicSermonDto
import org.veldador.echurch.core.network.ServiceTimeDto
import org.veldador.echurch.core.network.SlideDto
import org.veldador.echurch.core.network.VerseDto
import org.veldador.echurch.core.network.WelcomeDto

/** The public home screen shown before sign-in. */
@Composable
fun PublicHomeScreen(onLogin: () -> Unit, viewModel: LandingViewModel = hiltViewModel()) {
    // Both values are nullable and are read on every recomposition. With null content, only the
    // top bar, the hero, the contact card and the switch button are drawn, and the hero gets no
    // slides and no watch button.
    val church = viewModel.church
    val content = viewModel.content

    // Live-stream and reader overlay state.
    var liveUrl by remember { mutableStateOf<String?>(null) }
    // True only when the URL came from an on-air stream; it is false when the embed URL is used.
    var playLive by remember { mutableStateOf(false) }
    // The holder itself is kept, not just its value, so that it can be passed to the list
    // sections. The delegate on the next line reads and writes this same holder, which is why any
    // write to it changes what the reader overlay shows.
    val reader = remember { mutableStateOf<ReaderContent?>(null) }
    var overlay by reader

    // Plays the live stream when it is on air, else the embed; with neither, falls back to sign-in.
    fun watch() {
        // Example: when live has liveNow true but a blank liveWatchUrl and a non-blank embedUrl,
        // the second branch runs and opens the embed with playLive false. When live itself is
        // null, all three values are null and sign-in is called.
        val live = content?.live
        val streamUrl = live?.liveWatchUrl
        val embedUrl = live?.embedUrl
        when {
            // The on-air case is tested first, so the embed is used only when the stream is off
            // air or has no URL.
            live?.liveNow == true && !streamUrl.isNullOrBlank() -> { liveUrl = streamUrl; playLive = true }
            !embedUrl.isNullOrBlank() -> { liveUrl = embedUrl; playLive = false }
            else -> onLogin()
        }
    }

    AmbientBackground {
        // Every section lives inside one item, so the whole feed is composed together instead of
        // lazily section by section.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // The bar's Sign In button calls the same onLogin that watch() falls back to.
                TopIdentityBar(church, onLogin)
                // Hero
                Hero(
                    church = church,
                    hero = content?.hero,
                    slides = content?.slides ?: emptyList(),
                    playLiveAvailable = content?.live != null,
                    onPlanVisit = { },
                    onWatchOnline = { watch() },
                )
                // Livestream
                content?.live?.let { live ->
                    LiveBanner("Livestream", live = live.liveNow, canWatch = false) { watch() }
                }
                // Contact
                ContactCard(church = church)
                // Verse
                content?.verse?.let { VerseCard(it) }
                // Welcome
                content?.welcome?.let { WelcomeSection(it) }
                // Latest devotional
                content?.devotionals?.firstOrNull()?.let { dev ->
                    ListSection(title = "Spiritual Bread", subtitle = "Today's devotional") {
                        // The devotional section gets a one-element list holding only the first
                        // devotional, together with the shared reader holder.
                        DevotionalListSection(listOf(dev), reader)
                    }
                }
                // Events
                if (!content?.events.isNullOrEmpty()) {
                    // Because content is a local val, the emptiness check above also proves it
                    // non-null here, and the !! on the next line relies on that. The same pattern
                    // guards the blog, sermon, pillar and service-time sections.
                    ListSection(title = "Upcoming Events", subtitle = "Gather and grow together") {
                        EventListSection(content!!.events, reader)
                    }
                }
                // Announcements
                if (!content?.blog.isNullOrEmpty()) {
                    ListSection(title = "Announcements", subtitle = "News from the church") {
                        PostListSection(content!!.blog, reader)
                    }
                }
                // Anthems
                content?.hymn?.let { hymn ->
                    ListSection(title = "Choir Corner", subtitle = "Hymns and anthems") {
                        // HymnCardContent returns a function that is invoked with the GlassCard's
                        // content receiver as this, so it draws inside the card.
                        GlassCard(modifier = Modifier.fillMaxWidth()) { HymnCardContent(hymn, MaterialTheme.colorScheme)(this) }
                    }
                }
                // Media
                if (!content?.sermons.isNullOrEmpty()) {
                    ListSection(title = "Watch & Listen", subtitle = "Recent messages") {
                        SermonListSection(content!!.sermons)
                    }
                }
                // Pastoral team
                content?.pastor?.let { pastor ->
                    ListSection(title = "Meet the Pastoral Team", subtitle = "People to connect with") {
                        // The church name is passed as it stands and may be null when no church is
                        // loaded.
                        PastorWelcomeCard(pastor, church?.name)
                    }
                }
                // Our Pillar
                if (!content?.pillars.isNullOrEmpty()) {
                    ListSection(title = "Our Pillar", subtitle = "What we stand on") {
                        PillarsGrid(content!!.pillars)
                    }
                }
                // Service times
                if (!content?.serviceTimes.isNullOrEmpty()) {
                    ListSection(title = "Service Times", subtitle = "Plan your visit") {
                        ServiceTimesCard(content!!.serviceTimes)
                    }
                }
                // This button stays at the foot of the feed whatever content has loaded.
                TextButton(onClick = { viewModel.switchChurch() }, modifier = Modifier.fillMaxWidth()) { ChangeChurchButtonContent() }
                Spacer(Modifier.height(32.dp))
            }
        }

        // Sign-in from the reader goes through onLogin. Dismissing it sets the shared holder back
        // to null, which removes the overlay.
        overlay?.let { r -> ReaderOverlay(r, onSignIn = onLogin, onDismiss = { overlay = null }) }
        // Without a church name the title falls back to "Livestream". Dismissing resets playLive
        // and clears the URL, which removes the player.
        liveUrl?.let { u -> LivePlayerOverlay(church?.name ?: "Livestream", "Live now", u, playLive, onDismiss = { playLive = false; liveUrl = null }) }
    }
}

/**
 * Full-screen reader for one item, showing a back button, its title and its body.
 */
@Composable
internal fun ReaderOverlay(content: ReaderContent, onSignIn: () -> Unit, onDismiss: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // This is composed only while the overlay is showing, so system back closes the reader instead
    // of leaving the screen.
    BackHandler(onBack = onDismiss)
    Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
        Column(modifier = Modifier.padding(16.dp)) {
            IconButton(onClick = onDismiss) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = colors.onBackground) }
            // A null title or body is drawn as an empty string.
            Text(content.title ?: "", color = colors.onBackground, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            Text(content.body ?: "", color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Fixed 380dp banner with swipeable slide images or a gradient, then centered copy and
 * call-to-action buttons.
 */
@Composable
internal fun Hero(
    church: ChurchDto?,
    hero: HeroDto?,
    slides: List<org.veldador.echurch.core.network.SlideDto>,
    playLiveAvailable: Boolean,
    onPlanVisit: () -> Unit,
    onWatchOnline: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // Slides without an image URL are dropped before paging, and every index below refers to this
    // filtered list. Example: 3 slides with a blank middle one give 2 pages and 2 dots.
    val imageSlides = slides.filter { !it.imageUrl.isNullOrBlank() }
    // The count lambda is re-read as the list changes. It never drops below 1, and the pager is
    // not composed at all when the list is empty.
    val pagerState = rememberPagerState(pageCount = { imageSlides.size.coerceAtLeast(1) })
    Box(modifier = Modifier.fillMaxWidth().height(380.dp)) {
        // Slide pager, or a gradient when there are no slide images, then a dark scrim.
        if (imageSlides.isNotEmpty()) {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                AsyncImage(
                    model = imageSlides[page].imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            Box(modifier = Modifier.fillMaxSize().background(Brush.linearGradient(listOf(colors.primary, colors.tertiary))))
        }
        // A 40% black layer over the images or gradient, beneath the white text.
        Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only a null eyebrow falls back to the default text; either way the text is
            // uppercased.
            Text(
                (hero?.eyebrow ?: "Welcome Home").uppercase(),
                color = Color.White.copy(alpha = 0.85f),
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 3.sp,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(8.dp))
            // A blank heading is skipped as well. Example: a heading of spaces with church name
            // "Grace" shows "Grace"; with no church either, it shows "Welcome".
            Text(
                hero?.heading?.takeIf { it.isNotBlank() } ?: church?.name ?: "Welcome",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.headlineLarge,
            )
            // The spacer and the text appear only for a non-blank subheading.
            hero?.subheading?.takeIf { it.isNotBlank() }?.let { sub ->
                Spacer(Modifier.height(12.dp))
                Text(
                    sub,
                    color = Color.White.copy(alpha = 0.92f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Spacer(Modifier.height(22.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Both buttons take equal weight. When the watch button is hidden, Plan Your Visit
                // fills the whole row.
                HeroCta("Plan Your Visit", primary = true, onClick = onPlanVisit, modifier = Modifier.weight(1f))
                if (playLiveAvailable) {
                    // Shown whenever a live object exists, even one with no URLs; tapping it then
                    // reaches sign-in through the watch action.
                    HeroCta("Watch Online", primary = false, onClick = onWatchOnline, modifier = Modifier.weight(1f))
                }
            }
        }
        // Page indicator dots
        if (imageSlides.size > 1) {
            // The dots appear only for two or more images, since one page needs no indicator.
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                for (i in 0 until imageSlides.size) {
                    // currentPage is read during composition, so the dots follow the user's
                    // swipes.
                    val selected = i == pagerState.currentPage
                    Box(
                        modifier = Modifier
                            .size(if (selected) 8.dp else 6.dp)
                            .clip(CircleShape)
                            .background(if (selected) Color.White else Color.White.copy(alpha = 0.5f)),
                    )
                }
            }
        }
    }
}

/**
 * Pill-shaped button. The primary style is solid white with primary-colored text; the other is
 * translucent white with white text.
 */
@Composable
private fun HeroCta(text: String, primary: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    val bg = if (primary) Color.White else Color.White.copy(alpha = 0.20f)
    Surface(onClick = onClick, modifier = modifier, shape = CircleShape, color = bg) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text, color = if (primary) colors.primary else Color.White, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Clickable glass card used for the livestream row; the caller decides whether to show it.
 */
@Composable
internal fun LiveBanner(text: String?, live: Boolean, canWatch: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The banner's dot and icon are red while live and use the primary color otherwise.
    val color = if (live) Color(0xFFEF4444) else colors.primary
    // The spacer sits outside the card, adding 12dp above it.
    Spacer(Modifier.height(12.dp))
    // clickable comes after the horizontal padding, so the 16dp side margins do not respond to
    // taps.
    GlassCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable(onClick = onClick)) {
        // The builder's result is invoked with the GlassCard's receiver as this, so it draws
        // inside the card.
        LiveWatchCardContent(color, live, text, colors, canWatch)(this)
    }
}

/**
 * Full-screen black surface showing the title and subtitle passed to it.
 */
@Composable
private fun LivePlayerOverlay(title: String, subtitle: String, url: String, playing: Boolean, onDismiss: () -> Unit) {
    // Back closes the player through the same onDismiss as the caller's reset.
    BackHandler(onBack = onDismiss)
    Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(text = title, color = Color.White, modifier = Modifier.padding(16.dp))
            Text(text = subtitle, color = Color.White, modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * Round play/pause toggle that owns one MediaPlayer for as long as it stays in composition.
 */
@Composable
internal fun AudioPlayButton(url: String) {
    val colors = MaterialTheme.colorScheme
    // Remembered, so the same player survives recomposition. It is released in onDispose when the
    // button leaves composition.
    val player = remember { MediaPlayer() }
    var playing by remember { mutableStateOf(false) }
    var prepared by remember { mutableStateOf(false) }
    // The Unit key runs this once per composition instance, setting both listeners a single time.
    DisposableEffect(Unit) {
        // prepared stays true after completion, so the next tap takes the start() branch, which
        // restarts a completed MediaPlayer from the beginning.
        player.setOnCompletionListener { playing = false }
        // Returning true marks the error as handled. Clearing prepared makes the next tap reset
        // and prepare the source again.
        player.setOnErrorListener { _, _, _ -> playing = false; prepared = false; true }
        onDispose { player.release() }
    }
    Surface(
        onClick = {
            runCatching {
                // A tap moves through three states: playing pauses, prepared-but-paused resumes,
                // and anything else resets, sets the source and prepares asynchronously. In that
                // last case playback starts in the prepared callback, which is also the point
                // where the icon turns to Pause. runCatching swallows exceptions from these calls,
                // leaving the icon unchanged.
                if (playing) { player.pause(); playing = false }
                else if (prepared) { player.start(); playing = true }
                else { player.reset(); player.setDataSource(url); player.setOnPreparedListener { p -> p.start(); prepared = true; playing = true }; player.prepareAsync() }
            }
        },
        shape = CircleShape,
        color = colors.primary.copy(alpha = 0.12f),
    ) {
        Icon(
            imageVector = if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = if (playing) "Pause" else "Play",
            tint = colors.primary,
            modifier = Modifier.padding(9.dp).size(22.dp),
        )
    }
}

/**
 * Card listing address, phone and email, with blank entries hidden.
 */
@Composable
internal fun ContactCard(church: ChurchDto?) {
    val colors = MaterialTheme.colorScheme
    // Null and blank parts are dropped, so a blank address with a city gives "City". With no
    // parts left, the join is "", which becomes null.
    val address = listOfNotNull(church?.address, church?.city, church?.country).filter { it.isNotBlank() }.joinToString(", ").ifBlank { null }
    // The three candidate lines feed the check below.
    val lines = listOf(address, church?.phone, church?.email)
    // The card is skipped when none of the three has text. When some do, each row hides itself if
    // empty. Example: only an email gives a card with the title and one row.
    if (lines.none { !it.isNullOrBlank() }) return
    GlassCard(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Contact", color = colors.onBackground, fontWeight = FontWeight.Bold)
            ContactRow(Icons.Filled.LocationOn, address)
            ContactRow(Icons.Filled.Phone, church?.phone)
            ContactRow(Icons.Filled.Email, church?.email)
        }
    }
}

@Composable
internal fun ContactRow(icon: ImageVector, text: String?) {
    // Null or blank text emits nothing, so no empty row takes up space.
    if (text.isNullOrBlank()) return
    Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(10.dp))
        Text(text, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Smaller, tighter variant of ContactRow that also emits nothing for blank text.
 */
@Composable
internal fun IconText(icon: ImageVector, text: String?) {
    if (text.isNullOrBlank()) return
    Row(modifier = Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(6.dp))
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun SectionHeader(title: String, subtitle: String?) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(title, color = colors.onBackground, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        // A null or blank subtitle leaves just the title.
        subtitle?.let { if (it.isNotBlank()) Text(it, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium) }
    }
}

/**
 * Common frame for each feed section: an 18dp gap, the header, a 10dp gap, then the content in a
 * column with 16dp side padding and 12dp between children.
 */
@Composable
internal fun ListSection(title: String, subtitle: String?, content: @Composable ColumnScope.() -> Unit) {
    Spacer(Modifier.height(18.dp))
    SectionHeader(title, subtitle)
    Spacer(Modifier.height(10.dp))
    // Children that pad themselves, such as PillarsGrid and ServiceTimesCard, add that padding on
    // top of this 16dp.
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }
}

@Composable
internal fun DevotionalRow(dto: PublicDevotionalDto, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The whole card is the tap target, and a null title shows as empty.
    GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(dto.title ?: "", color = colors.onSurface, modifier = Modifier.padding(16.dp))
    }
}

@Composable
internal fun EventRow(dto: PublicEventDto, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The whole card is the tap target, and a null title shows as empty.
    GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(dto.title ?: "", color = colors.onSurface, modifier = Modifier.padding(16.dp))
    }
}

@Composable
internal fun PostRow(dto: PublicPostDto, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // The whole card is the tap target, and a null title shows as empty.
    GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(dto.title ?: "", color = colors.onSurface, modifier = Modifier.padding(16.dp))
    }
}

@Composable
internal fun HymnCard(dto: PublicHymnDto) {
    val colors = MaterialTheme.colorScheme
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        Text(dto.title ?: "", color = colors.onSurface, modifier = Modifier.padding(16.dp))
    }
}

@Composable
internal fun SermonRow(dto: PublicSermonDto) {
    val colors = MaterialTheme.colorScheme
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        Text(dto.title ?: "", color = colors.onSurface, modifier = Modifier.padding(16.dp))
    }
}

/**
 * Gradient card in the theme's primary and tertiary colors, showing the title and subtitle.
 */
@Composable
internal fun PastorCard(dto: PastorDto, churchName: String) {
    val colors = MaterialTheme.colorScheme
    GradientCard(
        colors = listOf(colors.primary, colors.tertiary),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        Text(dto.title ?: "", modifier = Modifier.padding(16.dp))
        // A null subtitle shows the church name.
        Text(dto.subtitle ?: churchName)
    }
}

@Composable
internal fun PillarsGrid(pillars: List<PillarDto>) {
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Pillars are laid out two per row. Example: 5 pillars make rows of 2, 2 and 1.
        pillars.chunked(2).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { pillar -> PillarCard(pillar, Modifier.weight(1f).fillMaxHeight()) }
                // A lone last card keeps half the width, because this weighted spacer fills the
                // other half.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun PillarCard(dto: PillarDto, modifier: Modifier) {
    val colors = MaterialTheme.colorScheme
    GlassCard(modifier = modifier) {
        Text(dto.title ?: "", color = colors.onSurface, modifier = Modifier.padding(16.dp))
    }
}

/**
 * Card listing each service's name above its time; null parts show as empty.
 */
@Composable
internal fun ServiceTimesCard(services: List<ServiceTimeDto>) {
    val colors = MaterialTheme.colorScheme
    GlassCard(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Destructuring takes the first two components of ServiceTimeDto in declaration order:
            // each service's name, then its time.
            services.forEach { (label, time) ->
                Text(label ?: "", color = colors.onSurface)
                Text(time ?: "", color = colors.onSurfaceVariant)
            }
        }
    }
}

/**
 * Maps a pillar's icon name to a vector; null or unknown names get AutoAwesome.
 */
internal fun pillarIcon(icon: String?): ImageVector = when (icon) {
    "musical-note" -> Icons.Filled.MusicNote
    "users" -> Icons.Filled.Groups
    "hand-raised" -> Icons.Filled.VolunteerActivism
    "book-open" -> Icons.AutoMirrored.Filled.MenuBook
    else -> Icons.Filled.AutoAwesome
}

/**
 * Maps a service icon name to a vector. "book" and "book-open" share one icon, and null or unknown
 * names get Schedule.
 */
private fun serviceIcon(icon: String?): ImageVector = when (icon) {
    "sun" -> Icons.Filled.WbSunny
    "book", "book-open" -> Icons.AutoMirrored.Filled.MenuBook
    "sparkles" -> Icons.Filled.AutoAwesome
    else -> Icons.Filled.Schedule
}

/**
 * Formats a timestamp as abbreviated weekday, day, abbreviated month and 12-hour time with AM/PM.
 * There is no year, and English names are used whatever the device locale.
 */
internal fun prettyWhen(iso: String?): String? {
    // Null or blank input gives null, so callers can skip the label.
    if (iso.isNullOrBlank()) return null
    val fmt = DateTimeFormatter.ofPattern("EEE, d MMM · h:mm a", Locale.ENGLISH)
    return runCatching {
        // First tier: an ISO timestamp carrying a zone offset.
        OffsetDateTime.parse(iso.trim()).format(fmt)
    }.getOrElse {
        runCatching {
            // Second tier: a space between date and time becomes "T", and the text is cut to 19
            // characters. That drops fractional seconds or a trailing zone; a value without
            // seconds is shorter and still parses.
            LocalDateTime.parse(iso.trim().replace(" ", "T").take(19)).format(fmt)
        }.getOrElse {
            // Last resort: the raw text cut to 16 characters, roughly date plus hours and minutes
            // in ISO form.
            iso.take(16)
        }
    }
}

@Composable
internal fun TopIdentityBar(church: ChurchDto?, onSignIn: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(start = 16.dp, top = 10.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets a long church name take the leftover width and ellipsize, instead of
        // pushing the Sign In button off screen.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Logo(url = church?.logoUrl, name = church?.name, size = 42.dp)
            Spacer(Modifier.width(10.dp))
            Text(
                church?.name ?: "Welcome",
                color = colors.onBackground,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Spacer(Modifier.width(8.dp))
        Button(
            onClick = onSignIn,
            shape = CircleShape,
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 6.dp),
        ) {
            Text("Sign In")
        }
    }
}

@Composable
private fun Logo(url: String?, name: String?, size: androidx.compose.ui.unit.Dp) {
    // A logo URL draws a rounded square with a corner radius of one fifth of its size (8.4dp at
    // 42dp). Otherwise a tinted circle shows an initial.
    if (!url.isNullOrBlank()) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.size(size).clip(RoundedCornerShape(size / 5)),
            contentScale = ContentScale.Crop,
        )
    } else {
        val colors = MaterialTheme.colorScheme
        Box(
            modifier = Modifier.size(size).clip(CircleShape).background(colors.primary.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            // First letter of the church name, or "+" when there is none.
            val initial = name?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: "+"
            Text(initial, color = colors.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * Small rounded label with caller-chosen background and text colors.
 */
@Composable
internal fun Pill(text: String, bg: Color, fg: Color) {
    Surface(shape = CircleShape, color = bg) {
        Text(text, color = fg, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
    }
}

@Composable
internal fun VerseCard(dto: VerseDto) {
    // The gradient uses two fixed colors, not the theme's.
    GradientCard(
        colors = listOf(Color(0xFF3B2F7A), Color(0xFF7A2F4F)),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(dto.text ?: "", modifier = Modifier.padding(16.dp))
    }
}

@Composable
internal fun WelcomeSection(dto: WelcomeDto) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Only a null eyebrow gets the default, and the text is uppercased either way.
        Text(
            (dto.eyebrow ?: "A word of welcome").uppercase(),
            color = colors.primary,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(Modifier.height(6.dp))
        // Only a null heading falls back; a blank one is drawn as it is.
        Text(
            dto.heading ?: "You are family here.",
            color = colors.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        // The body and its spacer are skipped when blank.
        dto.body?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(10.dp))
            Text(it, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        dto.quote?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(10.dp))
            // The quote is wrapped in curly quotation marks and shown in italics.
            Text("“$it”", color = colors.onSurfaceVariant, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
