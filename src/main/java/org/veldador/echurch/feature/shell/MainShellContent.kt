/*
 * Lays out the body of the main shell as a banner, an optional weekly ticker and the destination
 * of the current tab. The caller owns every piece of state, and this function reads and writes it
 * through delegated properties. Callbacks from the ticker and from HomeScreen switch tabs or post
 * one-shot requests. HomeScreen clears those requests through its consumed callbacks. The status
 * viewer is drawn last inside a Box, so it layers over whichever destination is showing.
 */
package org.veldador.echurch.feature.shell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import java.time.LocalDate
import java.time.LocalTime

import org.veldador.echurch.core.designsystem.OfflineBanner
import org.veldador.echurch.core.network.TickerMessageDto
import org.veldador.echurch.core.network.WeeklyTickerItemDto
import org.veldador.echurch.feature.events.EventsScreen
import org.veldador.echurch.feature.forum.ForumScreen
import org.veldador.echurch.feature.give.GiveScreen
import org.veldador.echurch.feature.home.ComingSoonScreen
import org.veldador.echurch.feature.home.HomeScreen
import org.veldador.echurch.feature.home.LiveStatusViewModel
import org.veldador.echurch.feature.home.PendingUpdate
import org.veldador.echurch.feature.home.WeeklyTicker
import org.veldador.echurch.feature.home.WeeklyTickerViewModel
import org.veldador.echurch.feature.home.pruneElapsedTickerItems
import org.veldador.echurch.feature.live.LiveScreen
//held: import org.veldador.echurch.feature.profile.ProfileScreen
import org.veldador.echurch.feature.status.StatusViewer
import org.veldador.echurch.feature.profile.ProfileScreen
import org.veldador.echurch.feature.status.StatusViewer

/**
 * Content of the main shell scaffold: the offline banner, the weekly ticker
 * and the destination of the selected tab below it.
 */
@Composable
internal fun MainShellContent(
    padding: PaddingValues,
    serverTicker: List<WeeklyTickerItemDto>,
    liveVm: LiveStatusViewModel,
    homeSectionRequestState: MutableState<String?>,
    tabState: MutableState<ShellTab>,
    pendingUpdateState: State<PendingUpdate?>,
    uriHandler: UriHandler,
    onlineState: State<Boolean>,
    homeOverlayState: MutableState<Boolean>,
    tickerVm: WeeklyTickerViewModel,
    tickerToday: LocalDate,
    tickerNow: LocalTime,
    tickerMessagesState: State<List<TickerMessageDto>>,
    statusViewerIdState: MutableState<Int?>,
    onLogout: () -> Unit,
    openMenuRequestState: MutableState<Boolean>,
    homeResetState: MutableState<Int>,
) {
    // Delegating to the caller's holders makes each assignment below write back into that holder,
    // and each read subscribes this composable to recomposition when the value changes.
    var homeSectionRequest by homeSectionRequestState
    var tab by tabState
    val pendingUpdate by pendingUpdateState
    val online by onlineState
    var homeOverlay by homeOverlayState
    val tickerMessages by tickerMessagesState
    var statusViewerId by statusViewerIdState
    var openMenuRequest by openMenuRequestState
    // This value is only read here, and any change made by the caller reaches HomeScreen as a new
    // resetKey.
    val homeReset by homeResetState

    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        // Global offline/online banner above the tab content.
        OfflineBanner(!online)

        // The ticker is hidden while an overlay is open on the Home tab.
        if (tab != ShellTab.Home || !homeOverlay) {
            // Without server items, fall back to the local items that have not yet elapsed.
            val tickerItems = if (serverTicker.isEmpty()) {
                // If the fallback is null, an empty list is pruned, so with no server items and no
                // fallback the ticker receives an empty list.
                pruneElapsedTickerItems(tickerVm.fallback.orEmpty(), tickerToday, tickerNow)
            } else {
                // A non-empty server list is used as it is and is not pruned against tickerToday
                // or tickerNow.
                serverTicker
            }
            // This stays null while no update is pending, so the ticker gets no update text.
            val updateText = pendingUpdate?.let { update ->
                "Cedar Hill ${update.versionName} is available \u2014 tap to update."
            }
            // The arguments are positional, so their order must match WeeklyTicker's parameters.
            // The final lambda reads pendingUpdate when it is tapped and does nothing if the
            // update has cleared by then.
            WeeklyTicker(
                tickerItems,
                liveVm.liveNow,
                {
                    // The section request is one-shot: HomeScreen clears it through
                    // onHomeSectionRequestConsumed, so the same section can be requested again
                    // later.
                    homeSectionRequest = "Weekly Outlook"
                    tab = ShellTab.Home
                },
                { tab = ShellTab.Live },
                Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                tickerMessages,
                updateText,
                { pendingUpdate?.let { update -> uriHandler.openUri(update.downloadUrl) } },
            )
        }

        // As a Column child placed after the banner and ticker, the Box fills only the height left
        // below them.
        Box(modifier = Modifier.fillMaxSize()) {
            when (tab) {
                // onOverlayChanged feeds homeOverlay, which hides the ticker above. The section
                // and menu requests are handed over only here, so a request stays set while
                // another tab is showing.
                ShellTab.Home -> HomeScreen(
                    onOpenStatusViewer = { statusViewerId = it },
                    onSelectGive = { tab = ShellTab.Give },
                    onSelectForum = { tab = ShellTab.Forum },
                    onSelectProfile = { tab = ShellTab.Profile },
                    onLogout = onLogout,
                    onSelectEvents = { tab = ShellTab.Events },
                    onSelectLive = { tab = ShellTab.Live },
                    onOverlayChanged = { homeOverlay = it },
                    resetKey = homeReset,
                    homeSectionRequest = homeSectionRequest,
                    onHomeSectionRequestConsumed = { homeSectionRequest = null },
                    openMenuRequested = openMenuRequest,
                    onOpenMenuRequestConsumed = { openMenuRequest = false },
                )
                ShellTab.Live -> LiveScreen()
                ShellTab.Give -> GiveScreen()
                ShellTab.Events -> EventsScreen()
                ShellTab.Forum -> ForumScreen()
                // Profile receives the same onLogout callback that is passed to HomeScreen.
                ShellTab.Profile -> ProfileScreen(onLogout)
                // A tab whose part is not in the app yet shows the coming-soon screen.
                else -> ComingSoonScreen(tab.label) { tab = ShellTab.Home }
            }
            // The status viewer covers the tab while a status from the ring is open.
            statusViewerId?.let { StatusViewer(it, hiltViewModel()) { statusViewerId = null } }
        }
    }
}
