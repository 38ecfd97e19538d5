/*
 * Builds the signed-in shell. It takes six ViewModels and holds the shell's small pieces of state
 * (tab, home reset counter, section request, overlay and menu flags, status viewer id), passing
 * them as State objects into MainShellContent so child screens change them in place. Side effects
 * start from LaunchedEffects: a one-time notification permission request, deep link handling keyed
 * on each new link, and lifecycle-bound collectors for live status and the ticker. Check-in runs
 * through the floating button, a camera permission launcher and CheckInSheet, all following
 * CheckInViewModel.state, while the update prompt follows HomeViewModel.update.
 */
package org.veldador.echurch.feature.shell

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import deeplink.MainTab
import java.time.LocalDate
import java.time.LocalTime
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.DashboardData
import org.veldador.echurch.feature.checkin.CheckInError
import org.veldador.echurch.feature.checkin.CheckInOutcome
import org.veldador.echurch.feature.checkin.CheckInViewModel
import org.veldador.echurch.feature.checkin.IdleState
import org.veldador.echurch.feature.checkin.ScanningState
import org.veldador.echurch.feature.checkin.SubmittingState
import org.veldador.echurch.feature.home.DashboardViewModel
import org.veldador.echurch.feature.home.HomeViewModel
import org.veldador.echurch.feature.home.LiveStatusViewModel
import org.veldador.echurch.feature.home.PendingUpdate
import org.veldador.echurch.feature.home.WeeklyTickerViewModel
import qrscanner.QrScannerScreen

/**
 * The signed-in app: the bottom bar of [ShellTab]s and, above it, [MainShellContent] with the
 * selected tab. Deep links, the live-now watch, the ticker refresh and the notification permission
 * request run here while the shell is shown.
 */
@Composable
fun MainShell(onLogout: () -> Unit) {
    // hiltViewModel returns the same instance on each recomposition, so state held in these
    // ViewModels outlives recompositions.
    val viewModel: ShellViewModel = hiltViewModel()
    val liveVm: LiveStatusViewModel = hiltViewModel()
    val tickerVm: WeeklyTickerViewModel = hiltViewModel()
    val tickerMsgVm: HomeViewModel = hiltViewModel()
    val dashboardVm: DashboardViewModel = hiltViewModel()
    val checkIn: CheckInViewModel = hiltViewModel()

    // The tab and the home reset counter use rememberSaveable and survive activity recreation. The
    // other holders use remember and start over after it.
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

    // The result of the notification request is ignored.
    val notifPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // The camera answer goes to startScanIfRequested.
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { startScanIfRequested(checkIn, it) }
    // The check-in button shows only on the Home tab when no home overlay is open.
    val showCheckInFab = tab.value == ShellTab.Home && !homeOverlay.value
    // Keyed on Unit, the permission request runs once each time the shell enters composition.
    LaunchedEffect(Unit) { NotificationPermissionRequester(context, notifPermission) }
    // Keyed on the deep link value, this reruns for each new link and cancels the previous run.
    LaunchedEffect(deepLink.value) { DeepLinkHandler(deepLink, viewModel, tab, homeReset) }
    // These collectors restart only when the lifecycle owner or a ViewModel instance changes.
    LaunchedEffect(lifecycleOwner, liveVm) { LifecycleStartedCollector(lifecycleOwner, liveVm) }
    LaunchedEffect(lifecycleOwner, tickerVm, tickerMsgVm) { TickerLifecycleJob(lifecycleOwner, tickerVm, tickerMsgVm).run() }

    // pointerInput is keyed on the tab, so the gesture handler restarts with the current tab after
    // each switch. Only a successful dashboard load yields ticker items; loading, a failure or a
    // missing ticker give an empty list. The ticker date and time are read afresh on each
    // recomposition of the content rather than kept.
    Scaffold(
        modifier = Modifier.pointerInput(tab.value) { ShellGestureHandler(tab, openMenuRequest) },
        bottomBar = { NavigationBar { NavigationBarContent(homeReset, homeSectionRequest, tab) } },
        floatingActionButton = { CheckInFab(showCheckInFab, context, checkIn, cameraPermission) },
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
    // The check-in sheet and the update dialog are composed after the Scaffold, and their dialogs
    // open in windows of their own.
    CheckInSheet(checkIn)
    // The seen flag uses remember, so "Later" holds only while MainShell stays in composition and
    // is lost on recreation.
    UpdateDialog(pendingUpdate.value, uriHandler, remember { mutableStateOf(false) })
}

/**
 * The update prompt with the release's notes: "Later" puts it away until the next start; a forced
 * update (the minimum supported version is above this one) has no dismiss and stays.
 */
@Composable
private fun UpdateDialog(update: PendingUpdate?, uriHandler: UriHandler, updateDialogSeen: MutableState<Boolean>) {
    // Nothing shows when there is no pending update, or once Later or a dismiss has set the seen
    // flag.
    if (update == null || updateDialogSeen.value) return
    // Tapping outside or pressing back hides only an optional update. A forced update also gets no
    // Later button, leaving just the download button, which opens the link without closing the
    // dialog. The text drops blank notes and, for an optional update, the forced notice, then
    // joins the rest with blank lines. An optional update with blank notes therefore shows only
    // its first sentence.
    AlertDialog(
        onDismissRequest = { if (!update.forced) updateDialogSeen.value = true },
        confirmButton = { TextButton(onClick = { uriHandler.openUri(update.downloadUrl) }) { UpdateButtonContent() } },
        dismissButton = if (update.forced) null else { { TextButton(onClick = { updateDialogSeen.value = true }) { LaterButtonContent() } } },
        title = { Text(if (update.forced) "Update required" else "Update available") },
        text = {
            Text(
                listOfNotNull(
                    "Chapelyn ${update.versionName} is ready to install.",
                    update.notes.takeUnless { it.isBlank() },
                    if (update.forced) "This version is too old to keep using with your church's system." else null,
                ).joinToString("\n\n"),
            )
        },
    )
}

/**
 * Each factory makes a fresh MutableState with its start value, and createFlagState and
 * createUnsetFlag both start at false.
 */
fun createHomeTabState(): MutableState<ShellTab> = mutableStateOf(ShellTab.Home)

fun createCounterState(): MutableState<Int> = mutableStateOf(0)

fun createEmptyStringState(): MutableState<String?> = mutableStateOf(null)

fun createFlagState(): MutableState<Boolean> = mutableStateOf(false)

fun createUnsetFlag(): MutableState<Boolean> = mutableStateOf(false)

fun createNullableState(): MutableState<Int?> = mutableStateOf(null)

/**
 * These helpers only read or write .value of the state they are given.
 */
fun currentTab(tab: State<ShellTab>): ShellTab = tab.value

fun setTab(tab: MutableState<ShellTab>, value: ShellTab) { tab.value = value }

fun homeResetCount(homeReset: State<Int>): Int = homeReset.value

fun setHomeResetCount(homeReset: MutableState<Int>, value: Int) { homeReset.value = value }

fun setHomeSectionRequest(homeSectionRequest: MutableState<String?>, value: String?) { homeSectionRequest.value = value }

fun setOpenMenuRequest(openMenuRequest: MutableState<Boolean>, value: Boolean) { openMenuRequest.value = value }

fun pendingDeepLink(deepLink: State<MainTab?>): MainTab? = deepLink.value

/** The permission answer of the check-in button: the scan starts once CAMERA is granted. */
fun startScanIfRequested(checkIn: CheckInViewModel, granted: Boolean) {
    // A denial leaves check-in idle and shows nothing.
    if (granted) checkIn.startScan()
}

/** A code the scanner read goes to the check-in. */
fun onQrScanned(checkIn: CheckInViewModel, raw: String) = checkIn.onScanned(raw)

/** The "Check in" button: with CAMERA granted the scan starts at once, otherwise it asks for CAMERA. */
@Composable
private fun CheckInFab(show: Boolean, context: Context, checkIn: CheckInViewModel, cameraPermission: ActivityResultLauncher<String>) {
    // On other tabs or under an overlay, the button is not composed at all.
    if (!show) return
    // Permission is checked on every tap. Without it the launcher asks, and its answer reaches
    // startScanIfRequested.
    FloatingActionButton(onClick = {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            checkIn.startScan()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }) { Icon(Icons.Filled.QrCodeScanner, "Check in") }
}

/** The scanner while scanning (closing it cancels), then the outcome or the error with its OK. */
@Composable
private fun CheckInSheet(checkIn: CheckInViewModel) {
    // The dialog follows CheckInViewModel.state. A queued outcome is titled "Saved for later"
    // instead of "Checked in", and tapping outside the outcome or error dialog closes it through
    // dismiss.
    when (val state = checkIn.state) {
        // usePlatformDefaultWidth = false lets the scanner fill the screen. Dismissing the dialog
        // cancels the scan, the same as the scanner's own cancel.
        ScanningState -> Dialog(onDismissRequest = checkIn::cancel, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(Modifier.fillMaxSize()) { QrScannerScreen({ onQrScanned(checkIn, it) }, checkIn::cancel) }
        }
        is CheckInOutcome -> AlertDialog(
            onDismissRequest = checkIn::dismiss,
            confirmButton = { TextButton(DismissCheckInAction(checkIn)) { OkButtonContent() } },
            title = { Text(if (state.queued) "Saved for later" else "Checked in") },
            text = { Text(state.message) },
        )
        is CheckInError -> AlertDialog(
            onDismissRequest = checkIn::dismiss,
            confirmButton = { TextButton(DismissCheckInCallback(checkIn)) { OkDialogButtonContent() } },
            title = { Text("Couldn't check in") },
            text = { Text(state.message) },
        )
        // Idle and submitting states show nothing here.
        IdleState, SubmittingState -> Unit
    }
}
