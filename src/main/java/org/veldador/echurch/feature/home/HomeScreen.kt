/*
 * Renders the Home tab as a modal drawer wrapped around the dashboard, with a small router that
 * opens other screens on top of it. A set of remembered holders is shared with the drawer menu,
 * the dashboard cards and the notifications list, and each of them writes into these holders. One
 * nullable section name drives the routing: null shows the dashboard, a name that maps to a tab is
 * handed to that tab's callback and cleared, "Notifications" shows the notification list, and any
 * other name goes to HomeSectionScreen. A chat id takes precedence over all of these. Requests
 * from the shell arrive as keyed values and are acknowledged through their consumed callbacks, and
 * the shell is told whenever an overlay opens or closes.
 */
package org.veldador.echurch.feature.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.feature.status.StatusViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.network.BirthdayDto
import org.veldador.echurch.core.network.DashboardData
import org.veldador.echurch.core.network.MomentDto
import org.veldador.echurch.core.network.Conversation
import org.veldador.echurch.core.network.DirectMessageTarget
import org.veldador.echurch.core.network.Section
import org.veldador.echurch.core.network.Tab
import org.veldador.echurch.feature.podcast.PodcastScreen

/**
 * The Home tab: the dashboard under a drawer menu, and the section router. A section picked in the
 * drawer, on a dashboard card or asked for by the shell ([homeSectionRequest]) opens over the
 * dashboard with a back action; the rows that name a tab switch tabs instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onOpenStatusViewer: (Int) -> Unit,
    onSelectGive: () -> Unit,
    onSelectForum: () -> Unit,
    onSelectProfile: () -> Unit,
    onLogout: () -> Unit,
    onSelectEvents: () -> Unit,
    onSelectLive: () -> Unit,
    onOverlayChanged: (Boolean) -> Unit,
    resetKey: Int,
    homeSectionRequest: String?,
    onHomeSectionRequestConsumed: () -> Unit,
    openMenuRequested: Boolean,
    onOpenMenuRequestConsumed: () -> Unit,
    viewModel: DashboardViewModel = hiltViewModel(),
) {
    // Feeds the status strip; its statuses are collected only inside the success branch below.
    val statusVm: StatusViewModel = hiltViewModel()
    // The state is one of three kinds: SuccessResult, ErrorResult, or anything else, which is
    // treated as still loading (see the when at the dashboard body).
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    // A single drawer state is shared by the menu contents, the menu icon and openMenuEffect, so
    // they all open and close the same drawer.
    val drawerState = rememberDrawerState(DrawerValue.Closed)

    // This is the router key: null shows the dashboard and any other value is a section or tab
    // name. The drawer, the dashboard cards, the notifications and the shell's section request all
    // write to it.
    val placeholderSection = remember { mutableStateOf<String?>(null) }
    val memberFormUuid = remember { mutableStateOf<String?>(null) }
    val stewardPrompt = remember { mutableStateOf<String?>(null) }
    // Every section except "Honesty Diary" receives this moment, and that one receives diaryPrompt
    // instead (see the HomeSectionScreen call).
    val stewardMoment = remember { mutableStateOf<MomentDto?>(null) }
    val diaryPrompt = remember { mutableStateOf<MomentDto?>(null) }
    // Only one of blogPostId and devotionalId reaches the section as postId: devotionalId for
    // "Daily Devotionals", blogPostId for every other name.
    val blogPostId = remember { mutableStateOf<String?>(null) }
    val devotionalId = remember { mutableStateOf<String?>(null) }
    // The id is kept as a string and parsed with toIntOrNull when the chat opens, so a non-numeric
    // id reaches ChatScreen as null.
    val chatConversationId = remember { mutableStateOf<String?>(null) }
    val detailUuid = remember { mutableStateOf<String?>(null) }
    val memberFormOpen = remember { mutableStateOf(false) }
    // A non-null value in either this holder or chatConversationId opens the chat overlay.
    val chatMemberUuid = remember { mutableStateOf<String?>(null) }
    // While this is non-null, the birthday wish dialog at the end of the screen is shown.
    val wishTarget = remember { mutableStateOf<BirthdayDto?>(null) }

    // The effect runs on first composition and again each time resetKey changes, so the shell can
    // return Home to its initial state by changing the key.
    LaunchedEffect(resetKey) {
        resetDashboardStateEffect(
            resetKey, drawerState, placeholderSection, stewardPrompt, stewardMoment, diaryPrompt,
            blogPostId, devotionalId, detailUuid, memberFormOpen, chatConversationId, chatMemberUuid,
            wishTarget,
        )
    }
    // The effect restarts only when the key changes, so a repeated identical request is seen again
    // only if the shell changes the value after onHomeSectionRequestConsumed.
    LaunchedEffect(homeSectionRequest) {
        consumeSectionRequestEffect(homeSectionRequest, onHomeSectionRequestConsumed, blogPostId, devotionalId, placeholderSection)
    }
    // This is keyed the same way, so a repeated request to open the menu needs the flag to change
    // between the two requests.
    LaunchedEffect(openMenuRequested) { openMenuEffect(openMenuRequested, drawerState, onOpenMenuRequestConsumed) }

    // A section name that is a tab switches the tab; any other opens over the dashboard.
    val section = placeholderSection.value
    // This runs during composition: the tab callback fires at once and the name is cleared, so it
    // never reaches the overlay. For example, "Finance" picked in the drawer calls onGive and the
    // dashboard stays underneath.
    if (section != null && openTab(section, onSelectProfile, onSelectForum, onSelectLive, onSelectEvents, onSelectGive)) {
        placeholderSection.value = null
    }
    // A notification's direct message or conversation opens its chat over the dashboard.
    val chatOpen = chatConversationId.value != null || chatMemberUuid.value != null
    // Clearing both holders closes the chat whichever one opened it.
    val closeChat = { chatConversationId.value = null; chatMemberUuid.value = null }
    val overlayActive = placeholderSection.value != null || chatOpen
    // The effect is keyed on the flag, so the shell is notified only when the overlay opens or
    // closes, not on every recomposition.
    LaunchedEffect(overlayActive) { notifyOverlayChangeEffect(onOverlayChanged, overlayActive) }
    // One back press closes both the section and the chat. The handler is disabled on the bare
    // dashboard, so back there passes to outer handlers.
    BackHandler(enabled = overlayActive) { placeholderSection.value = null; closeChat() }

    // This is null while loading or after an error; the drawer and the notification list then fall
    // back to their empty forms.
    val data = (state as? SuccessResult<DashboardData>)?.data
    val church = viewModel.churchName
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                if (data != null) {
                    // With data, the menu is built from the dashboard data and receives the
                    // holders, so a pick can set a post or devotional id before the section opens.
                    DashboardMenuContent(
                        data, church.orEmpty(), viewModel.churchLogoUrl.orEmpty(), scope, drawerState,
                        onSelectProfile, onLogout, onSelectForum, onSelectLive, onSelectGive, onSelectEvents,
                        blogPostId, devotionalId, placeholderSection,
                    )
                } else {
                    // Without data, the menu has no variant and an empty ability map. A pick only
                    // sets the section name, and the menu button closes the drawer.
                    MenuDrawer(
                        variant = null, abilities = emptyMap(), churchName = church.orEmpty(),
                        churchLogoUrl = viewModel.churchLogoUrl.orEmpty(),
                        onMenuOpen = { scope.launch { drawerState.close() } },
                        onProfile = onSelectProfile, onLogout = onLogout, onForum = onSelectForum,
                        onLive = onSelectLive, onGive = onSelectGive, onEvents = onSelectEvents,
                        onSelect = { placeholderSection.value = it },
                    )
                }
            }
        },
    ) {
        // The value is read again because the tab check above may have just cleared it.
        val open = placeholderSection.value
        // Views are chosen in priority order: chat, then notifications, then any other section,
        // then the dashboard.
        if (chatOpen) {
            org.veldador.echurch.feature.chat.ChatScreen(chatConversationId.value?.toIntOrNull(), chatMemberUuid.value, onBack = closeChat)
        } else if (open == "Notifications") {
            // A tap opens the notification's target: a tab, a section, or a chat.
            ContentScaffold("Notifications", onBack = { placeholderSection.value = null }) {
                // Each tap replaces the section name. A Tab's name is routed to its tab by openTab
                // on the next composition, a Section's title opens that section, and any other
                // target gives null, which closes the list.
                NotificationsSectionContent(data?.notifications.orEmpty()) { target ->
                    placeholderSection.value = when (target) {
                        is Tab -> target.name
                        is Section -> target.title
                        else -> null
                    }
                    // For a conversation, the section becomes null before the chat opens, so back
                    // from the chat returns to the dashboard rather than to the list.
                    if (target is Conversation) chatConversationId.value = target.id.toString()
                    // For example, a direct message for member "abc" leaves the section null and
                    // sets this holder, which opens ChatScreen(null, "abc").
                    if (target is DirectMessageTarget) chatMemberUuid.value = target.memberUuid
                }(this)
                // The unread badge is derived from readAt in the dashboard data, so it changes
                // only when that data changes.
                TextButton(onClick = viewModel::markNotificationsRead) { Text("Mark all read") }
            }
        } else if (open != null) {
            // The stewardPrompt string is passed to every section, but it is read only by "AI
            // Steward" in HomeSectionScreen. dashboard and currency are used only by "My
            // Attendance" and "Stats".
            HomeSectionScreen(open, onBack = { placeholderSection.value = null }, postId = if (open == "Daily Devotionals") devotionalId.value else blogPostId.value, stewardPrompt = stewardPrompt.value, moment = if (open == "Honesty Diary") diaryPrompt.value else stewardMoment.value, dashboard = data, currency = viewModel.currency)
        } else AmbientBackground {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The drawer is opened from the composition's coroutine scope, because the
                    // click handler itself cannot suspend.
                    IconButton(onClick = { scope.launch { OpenDrawerEffect(drawerState) } }) {
                        Icon(Icons.Filled.Menu, contentDescription = "Menu")
                    }
                    // The "Home" fallback is used only when churchName is null; an empty name
                    // shows as empty text.
                    Text(
                        church ?: "Home",
                        Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The bell opens the notifications; its badge counts the unread ones.
                    val unread = data?.notifications?.count { it.readAt == null } ?: 0
                    // The bell only sets the section name; the "Notifications" branch above does
                    // the rendering.
                    IconButton(onClick = { placeholderSection.value = "Notifications" }) {
                        // The count covers only notifications whose readAt is null. For example,
                        // three such notifications give a badge reading "3", and none gives no
                        // badge.
                        BadgedBox(badge = { if (unread > 0) Badge { Text(unread.toString()) } }) {
                            Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
                        }
                    }
                }
                when (val s = state) {
                    is SuccessResult<DashboardData> -> PullToRefreshBox(
                        isRefreshing = viewModel.isRefreshing,
                        onRefresh = viewModel::refresh,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The birthday title matches the list it labels: this week's list when it
                        // is non-empty, otherwise the full list. A null monthGiven shows as 0.0.
                        // The date is formatted as weekday, day and month name in English,
                        // whatever the device locale.
                        DashboardPullToRefreshContent(
                            statuses = statusVm.statuses.collectAsState().value, onOpenStatus = { onOpenStatusViewer(it.id) }, isStatusSeen = statusVm.seen::isSeen,
                            data = s.data,
                            currency = viewModel.currency,
                            thisMonth = s.data.monthGiven ?: 0.0,
                            onGive = onSelectGive,
                            birthdayList = s.data.birthdaysThisWeek.ifEmpty { s.data.birthdays },
                            birthdayTitle = if (s.data.birthdaysThisWeek.isNotEmpty()) "Birthdays this week" else "Birthdays",
                            updatedAt = s.updatedAt,
                            scheme = MaterialTheme.colorScheme,
                            dateText = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.ENGLISH)),
                            stewardPrompt = stewardPrompt,
                            stewardMoment = stewardMoment,
                            placeholderSection = placeholderSection,
                            diaryPrompt = diaryPrompt,
                            blogPostId = blogPostId,
                            devotionalId = devotionalId,
                            detailUuid = detailUuid,
                            wishTarget = wishTarget,
                        )
                    }
                    is ErrorResult -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The text falls back to a fixed message when the error has no
                            // message.
                            Text(s.error.message ?: "Couldn't load the dashboard.")
                            TextButton(onClick = viewModel::refresh) { Text("Retry") }
                        }
                    }
                    else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
        }
    }

    // Birthday wish: pick a celebrant on the birthdays card, write the wish, send it.
    val target = wishTarget.value
    if (target != null) {
        // The message is keyed on the celebrant, so choosing someone else starts with an empty
        // message.
        val message = remember(target) { mutableStateOf("") }
        // Confirming starts the send and closes the dialog at once, and the button is disabled
        // while a wish is still sending. The outcome appears later through wishResult.
        AlertDialog(
            onDismissRequest = { wishTarget.value = null },
            title = { Text("Wish ${displayName(target)}") },
            text = { BirthdayWishContent(message) },
            confirmButton = {
                TextButton(
                    enabled = !viewModel.wishSending,
                    onClick = {
                        viewModel.wishBirthday(target.uuid, message.value)
                        wishTarget.value = null
                    },
                ) { SendWishButtonLabel(viewModel.wishSending) }
            },
            dismissButton = { TextButton(onClick = { wishTarget.value = null }) { CancelButtonContent(this) } },
        )
    }
    // The result dialog stays up until clearWishResult is called, whether by the OK button or by
    // dismissing the dialog.
    viewModel.wishResult?.let { result ->
        AlertDialog(
            onDismissRequest = viewModel::clearWishResult,
            title = { Text("Birthday wish") },
            text = { Text(result) },
            confirmButton = { TextButton(onClick = viewModel::clearWishResult) { with(OkButtonContent) { invoke() } } },
        )
    }
}

/** Runs the tab callback for a section name that names a tab; false for any other name. */
private fun openTab(
    name: String,
    onProfile: () -> Unit,
    onForum: () -> Unit,
    onLive: () -> Unit,
    onEvents: () -> Unit,
    onGive: () -> Unit,
): Boolean {
    // Matching is exact and case-sensitive, so two spellings map to the same tab. For example,
    // both "Profile" and "My Profile" call onProfile, and "profile" returns false.
    when (name) {
        "Profile", "My Profile" -> onProfile()
        "Forum" -> onForum()
        "Live", "Live Streaming" -> onLive()
        "Events" -> onEvents()
        "Give", "Finance" -> onGive()
        else -> return false
    }
    return true
}

/**
 * The section router: the screen of each section the drawer, the dashboard cards, the ticker and
 * notifications name, opened over the dashboard. A section whose part is not in the app yet shows
 * [ComingSoonScreen].
 */
@Composable
fun HomeSectionScreen(name: String, onBack: () -> Unit, postId: String? = null, stewardPrompt: String? = null, moment: MomentDto? = null, dashboard: DashboardData? = null, currency: String = "") {
    // Names are matched exactly, and an unknown name falls back to ComingSoonScreen. "My
    // Attendance" and "Stats" render nothing when dashboard is null. Messages, Shop, Bible Classes
    // and Organisations keep their own remembered sub-state: a nested pick replaces the list, and
    // its back action clears only that pick. Shop's enquiry calls this router again for "Requests
    // / Orders", and back from there returns to the shop. canManage is true only for "Bible
    // Classes", and isAdmin only for "Organisations".
    when (name) {
        "My Attendance" -> dashboard?.let { HomeComposables.attendanceHub(it, onBack) }
        "Stats" -> dashboard?.let { HomeComposables.dashboardSection(it, onBack, currency) }
        "Weekly Outlook" -> org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookScreen(onBack)
        "Managers" -> org.veldador.echurch.feature.manage.ManagersScreen(onBack)
        "Manage Weekly Outlook" -> org.veldador.echurch.feature.manage.OutlookAdminScreen(onBack)
        "Manage Ticker" -> org.veldador.echurch.feature.manage.TickerAdminScreen(onBack)
        "Daily Devotionals" -> org.veldador.echurch.feature.engage.DailyDevotionalsScreen(onBack, postId)
        "Bible & Reading Plan" -> org.veldador.echurch.feature.engage.ReadingPlanScreen(onBack)
        "Prayer Requests" -> org.veldador.echurch.feature.engage.PrayerScreen(onBack)
        "Suggestion Box" -> org.veldador.echurch.feature.engage.SuggestionScreen(onBack)
        "Meetings" -> org.veldador.echurch.feature.meetings.MeetingsScreen(onBack = onBack)
        "Forms" -> org.veldador.echurch.feature.forms.FormsScreen(onBack = onBack)
        "Podcasts" -> PodcastScreen(onBack = onBack)
        "Messages" -> { val open = remember { mutableStateOf<Int?>(null) }; open.value?.let { org.veldador.echurch.feature.chat.ChatScreen(it, onBack = { open.value = null }) } ?: org.veldador.echurch.feature.chat.MessagesScreen(onOpenConversation = { open.value = it }, onBack = onBack) }
        "Shop" -> remember { mutableStateOf(false) }.let { ask -> if (ask.value) HomeSectionScreen("Requests / Orders", onBack = { ask.value = false }) else org.veldador.echurch.feature.shop.ShopScreen(onBack, onEnquire = { ask.value = true }) }
        "Requests / Orders" -> org.veldador.echurch.feature.orders.OrdersScreen(onBack = onBack)
        "Record Tithe/Harvest" -> org.veldador.echurch.feature.finance.CollectionMakerScreen(onBack = onBack)
        "Pending Approvals" -> org.veldador.echurch.feature.finance.CollectionApprovalScreen(onBack = onBack)
        "Webmail" -> org.veldador.echurch.feature.webmail.WebmailScreen(onBack = onBack)
        "Bible Quiz" -> org.veldador.echurch.feature.quiz.QuizScreen(onBack = onBack)
        "Bible Classes", "My Bible Class", "Class Roll" -> { val member = remember { mutableStateOf<String?>(null) }; member.value?.let { org.veldador.echurch.feature.directory.MemberDetailScreen(it, onBack = { member.value = null }) } ?: org.veldador.echurch.feature.bibleclasses.BibleClassesScreen(onBack, name, canManage = name == "Bible Classes", onMemberClick = { member.value = it }) }
        "Preferences" -> org.veldador.echurch.feature.settings.PreferencesScreen(onBack)
        "Welfare" -> org.veldador.echurch.feature.welfare.WelfareListScreen(onBack = onBack)
        "About" -> org.veldador.echurch.feature.settings.AboutPage(onBack)
        "Post a Status" -> org.veldador.echurch.feature.status.StatusComposerScreen(onBack)
        "Visitors" -> org.veldador.echurch.feature.visitors.VisitorsScreen(onBack)
        "Attendance" -> org.veldador.echurch.feature.attendance.AttendanceRegisterScreen(onBack = onBack)
        "My Planner" -> org.veldador.echurch.feature.planner.PlannerScreen(onBack = onBack)
        "My Sermon Notes" -> org.veldador.echurch.feature.notebook.SermonNotesScreen(onBack = onBack)
        "AI Sermon" -> org.veldador.echurch.feature.sermonai.SermonAiScreen(onBack = onBack)
        "AI Steward" -> org.veldador.echurch.feature.aisteward.AiStewardScreen(onBack, stewardPrompt, moment?.question, moment?.topic, moment?.date)
        "Honesty Diary" -> org.veldador.echurch.feature.notebook.HonestyDiaryScreen(onBack, moment?.question, moment?.topic, moment?.date)
        "Organisations", "My Organisations" -> { val member = remember { mutableStateOf<String?>(null) }; member.value?.let { org.veldador.echurch.feature.directory.MemberDetailScreen(it, onBack = { member.value = null }) } ?: org.veldador.echurch.feature.organisations.OrganisationsScreen(onBack, onOpenMember = { member.value = it }, isAdmin = name == "Organisations") }
        "Blog" -> org.veldador.echurch.feature.directory.BlogScreen(onBack = onBack, postId = postId)
        "Members" -> org.veldador.echurch.feature.directory.MembersSection(onBack = onBack)
        "Elections" -> org.veldador.echurch.feature.directory.ElectionsScreen(onBack = onBack)
        "Write Blog Post" -> org.veldador.echurch.feature.compose.BlogComposerScreen(onBack)
        "Write Devotional" -> org.veldador.echurch.feature.compose.DevotionalComposerScreen(onBack)
        else -> ComingSoonScreen(name, onBack)
    }
}
