package org.veldador.echurch.feature.shell

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import deeplink.MainTab
import java.time.LocalDate
import java.time.LocalTime
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.DashboardData
import org.veldador.echurch.feature.home.DashboardViewModel
import org.veldador.echurch.feature.home.HomeViewModel
import org.veldador.echurch.feature.home.LiveStatusViewModel
import org.veldador.echurch.feature.home.WeeklyTickerViewModel

/**
 * The signed-in app: the bottom bar of [ShellTab]s and, above it, [MainShellContent] with the
 * selected tab. Deep links, the live-now watch, the ticker refresh and the notification permission
 * request run here while the shell is shown.
 */
@Composable
fun MainShell(onLogout: () -> Unit) {
    val viewModel: ShellViewModel = hiltViewModel()
    val liveVm: LiveStatusViewModel = hiltViewModel()
    val tickerVm: WeeklyTickerViewModel = hiltViewModel()
    val tickerMsgVm: HomeViewModel = hiltViewModel()
    val dashboardVm: DashboardViewModel = hiltViewModel()
    //held: val checkIn: CheckInViewModel = hiltViewModel()

    val tab = rememberSaveable { createHomeTabState() }
    val homeReset = rememberSaveable { createCounterState() }
    val homeSectionRequest = remember { createEmptyStringState() }
    val homeOverlay = remember { createFlagState() }
    val openMenuRequest = remember { createUnsetFlag() }
    val statusViewerId = remember { createNullableState() }

    val online = viewModel.online.collectAsState()
    val deepLink = viewModel.deepLink.collectAsState()
    val pendingUpdate = tickerMsgVm.update.collectAsState()
    val tickerMessages = tickerMsgVm.messages.collectAsState()
    val dashboard = dashboardVm.state.collectAsState()
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val notifPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    LaunchedEffect(Unit) { NotificationPermissionRequester(context, notifPermission) }
    LaunchedEffect(deepLink.value) { DeepLinkHandler(deepLink, viewModel, tab, homeReset) }
    LaunchedEffect(lifecycleOwner, liveVm) { LifecycleStartedCollector(lifecycleOwner, liveVm) }
    LaunchedEffect(lifecycleOwner, tickerVm, tickerMsgVm) { TickerLifecycleJob(lifecycleOwner, tickerVm, tickerMsgVm).run() }

    Scaffold(
        modifier = Modifier.pointerInput(tab.value) { ShellGestureHandler(tab, openMenuRequest) },
        bottomBar = { NavigationBar { NavigationBarContent(homeReset, homeSectionRequest, tab) } },
        //held: floatingActionButton = CheckInFabLambda(showCheckInFab, context, checkIn, cameraPermission),
    ) { padding ->
        MainShellContent(
            padding = padding,
            serverTicker = (dashboard.value as? SuccessResult<DashboardData>)?.data?.weeklyTicker?.items.orEmpty(),
            liveVm = liveVm,
            homeSectionRequestState = homeSectionRequest,
            tabState = tab,
            pendingUpdateState = pendingUpdate,
            uriHandler = uriHandler,
            onlineState = online,
            homeOverlayState = homeOverlay,
            tickerVm = tickerVm,
            tickerToday = LocalDate.now(),
            tickerNow = LocalTime.now(),
            tickerMessagesState = tickerMessages,
            statusViewerIdState = statusViewerId,
            onLogout = onLogout,
            openMenuRequestState = openMenuRequest,
            homeResetState = homeReset,
        )
    }
}

fun createHomeTabState(): MutableState<ShellTab> = mutableStateOf(ShellTab.Home)

fun createCounterState(): MutableState<Int> = mutableStateOf(0)

fun createEmptyStringState(): MutableState<String?> = mutableStateOf(null)

fun createFlagState(): MutableState<Boolean> = mutableStateOf(false)

fun createUnsetFlag(): MutableState<Boolean> = mutableStateOf(false)

fun createNullableState(): MutableState<Int?> = mutableStateOf(null)

fun currentTab(tab: State<ShellTab>): ShellTab = tab.value

fun setTab(tab: MutableState<ShellTab>, value: ShellTab) { tab.value = value }

fun homeResetCount(homeReset: State<Int>): Int = homeReset.value

fun setHomeResetCount(homeReset: MutableState<Int>, value: Int) { homeReset.value = value }

fun setHomeSectionRequest(homeSectionRequest: MutableState<String?>, value: String?) { homeSectionRequest.value = value }

fun setOpenMenuRequest(openMenuRequest: MutableState<Boolean>, value: Boolean) { openMenuRequest.value = value }

fun pendingDeepLink(deepLink: State<MainTab?>): MainTab? = deepLink.value
