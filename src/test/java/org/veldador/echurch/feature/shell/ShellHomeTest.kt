/*
 * Drives the signed-in app end to end under Robolectric. Before each test a stub church server
 * starts on a free loopback port over a freshly seeded in-memory store. The test then logs in over
 * plain HTTP and writes the server origin, church and bearer token into AuthStore, all before any
 * MainActivity is launched. Tests act on the Compose tree through an empty compose rule that
 * attaches to whatever activity a scenario starts. They assert on visible text, or reach into the
 * activity's view models and into the same store the server writes to. Waits poll the semantics
 * tree, often after idling the main looper so view-model coroutines can resume; teardown closes
 * every launched scenario and stops the server.
 */
package org.veldador.echurch.feature.shell

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.feature.home.DashboardViewModel
import org.veldador.echurch.feature.home.HomeViewModel
import org.veldador.echurch.feature.home.WeeklyTickerViewModel
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

/**
 * The signed-in app: MainActivity on the home route shows MainShell, whose view models come from
 * the DI graph and talk to the stub church server (member Ama of Bethel, signed in through
 * POST auth/login).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShellHomeTest {
    /**
     * An empty rule owns no activity of its own, so tests are free to start MainActivity several
     * times or with a custom intent, and the rule follows each one.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * The server reads and writes this same store, so a test can change rows before launch and
     * inspect what the app caused afterwards; JUnit builds a new instance, and so a new seed, for
     * every test.
     */
    private val store = Store.seeded()
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        // Port 0 lets the OS pick a free port; origin() then carries the real one, which is why
        // everything below asks the server for it.
        server = StubServer.start("127.0.0.1", 0, store)
        val body = """{"email":"ama@bethel.example","password":"secret123","device_name":"test"}"""
        // The login runs synchronously and outside the app, so the token exists before the first
        // launch; use closes the response once its body is read.
        val login = OkHttpClient().newCall(
            Request.Builder().url(server.origin() + "/api/v1/auth/login")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }
        // All three values must be stored before launch, because launch() waits for a greeting
        // that only the signed-in home screen shows.
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(server.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church","currency":"GHS"}""", 1)
            // The token is pulled out of the raw JSON with a regex; the !! makes setup fail at
            // once if the login answer has no token field.
            saveToken(Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1])
        }
    }

    /**
     * Every started scenario is kept here so stop() can close it, including a second launch in the
     * same test.
     */
    private val launched = mutableListOf<ActivityScenario<MainActivity>>()

    @After
    fun stop() {
        launched.forEach { it.close() }
        // A test may already have stopped the server itself, so a failing second stop must not
        // fail the teardown.
        runCatching { server.stop() }
    }

    /**
     * This is a substring match, so "Welcome, Ama" also matches a longer line that contains it;
     * the result is true when at least one node matches.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun launch(intent: Intent? = null): ActivityScenario<MainActivity> {
        // Both branches register the scenario for teardown; a null intent starts MainActivity with
        // its default launch intent.
        val scenario = (if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)).also { launched += it }
        rule.mainClock.advanceTimeBy(1_000)
        // Any of the three greetings counts, since which one appears depends on the time of day
        // the test runs; the wait is capped at 30 s.
        rule.waitUntil(30_000) { shown("Good morning") || shown("Good afternoon") || shown("Good evening") }
        return scenario
    }

    /** Runs what the main looper holds (the view models' coroutines resume there), then checks. */
    private fun settled(check: () -> Boolean): Boolean {
        // Robolectric's paused main looper keeps posted work queued until it is idled, so without
        // this the view models' continuations would never run between checks.
        shadowOf(Looper.getMainLooper()).idle()
        return check()
    }

    private fun <T : androidx.lifecycle.ViewModel> viewModel(scenario: ActivityScenario<MainActivity>, type: Class<T>): T {
        var vm: T? = null
        // onActivity runs the block synchronously on the main thread, so vm is set before the
        // return; the provider gives the instance kept in that activity's ViewModelStore.
        scenario.onActivity { vm = ViewModelProvider(it)[type] }
        return vm!!
    }

    @Test
    fun dashboardFromTheServerThenItsCachedCopyOffline() {
        // The first run fetches the dashboard while the server is up; use closes this scenario
        // before the server is stopped.
        launch().use { assertTrue(shown("Welcome, Ama")) }
        server.stop()
        // With the server down, the welcome line can only come from what the first run stored.
        launch()
        assertTrue(shown("Welcome, Ama"))
    }

    @Test
    fun tabsSwitchAndOnlyTheChosenTabIsShown() {
        launch()
        // The tab's icon description sits below the merged tab node, so the unmerged tree is
        // searched; index 0 takes the first match.
        rule.onAllNodes(hasContentDescription("Events"), useUnmergedTree = true)[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Youth Rally").fetchSemanticsNodes().isNotEmpty() }
        // The home verse must be absent while Events is on screen.
        assertTrue(!shown("Philippians 4:6-7"))
        rule.onAllNodes(hasContentDescription("Home"), useUnmergedTree = true)[0].performClick()
        rule.waitUntil(30_000) { shown("Philippians 4:6-7") }
    }

    @Test
    fun drawerRowOpensItsSectionAndBackReturnsHome() {
        launch()
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.onAllNodesWithText("Weekly Outlook")[0].performClick()
        // settled idles the looper on every poll, so the outlook's load can finish while waitUntil
        // is still polling.
        rule.waitUntil(30_000) { settled { shown("A blessed week to all members.") } }
        // The outlook opens its newest week: Back shows its week list, Back again returns home.
        repeat(2) { rule.onAllNodes(hasContentDescription("Back"))[0].performClick() }
        rule.waitUntil(30_000) { shown("Philippians 4:6-7") }
    }

    @Test
    fun drawerLogOutSignsOut() {
        launch()
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.onAllNodesWithText("Log out")[0].performScrollTo().performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Sign in", substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        // The stored token is cleared by the log out, so a new AuthStore reads null.
        assertEquals(null, AuthStore(ApplicationProvider.getApplicationContext()).token())
    }

    @Test
    fun markAllReadClearsTheBellsCount() {
        launch()
        // The bell is the node described as Notifications that also carries the text "1", meaning
        // the seed's single unread notice.
        val bellCount = hasContentDescription("Notifications") and hasText("1")
        rule.waitUntil(30_000) { rule.onAllNodes(bellCount).fetchSemanticsNodes().isNotEmpty() }
        openNotifications()
        rule.onAllNodesWithText("Mark all read")[0].performClick()
        rule.onAllNodes(hasContentDescription("Back"))[0].performClick()
        // The dashboard is fetched again once the server has marked them read: the bell's count is gone.
        rule.waitUntil(30_000) { settled { shown("Philippians 4:6-7") && rule.onAllNodes(bellCount).fetchSemanticsNodes().isEmpty() } }
        // Every notification row of member 1 must now carry a read_at value, which shows the
        // server recorded the mark-all.
        assertTrue(store.find("notifications", Store.where("member_id", 1)).all { Json.text(it, "read_at") != null })
    }

    @Test
    fun birthdayWishIsPostedAndReported() {
        // The view model is driven directly, with no UI tap involved.
        val vm = viewModel(launch(), DashboardViewModel::class.java)
        // The other member's uuid is read from the store so that the wish targets a real row.
        val esi = store.first("members", Store.where("email", "esi@bethel.example")).get()
        vm.wishBirthday(Json.text(esi, "uuid"), "Happy birthday, Esi!")
        // wishResult stays null until the request has an answer.
        rule.waitUntil(30_000) { settled { vm.wishResult != null } }
        assertEquals("Birthday wish sent! \uD83C\uDF89", vm.wishResult)
        // Exactly one wish row exists afterwards, so the post reached the server once.
        assertEquals(1, store.all("birthday_wishes").size)
    }

    @Test
    fun tickersShowTheChurchLinesAndTheWeek() {
        val scenario = launch()
        rule.waitUntil(30_000) { shown("Harvest thanksgiving service") }
        val lines = viewModel(scenario, HomeViewModel::class.java)
        // The refresh is asked for explicitly, and the wait then looks for the seeded line among
        // the messages.
        lines.refresh()
        rule.waitUntil(30_000) { settled { lines.messages.value.any { it.text.startsWith("Harvest thanksgiving") } } }
        val week = viewModel(scenario, WeeklyTickerViewModel::class.java)
        week.loadIfNeeded()
        // The weekly ticker counts as loaded once its fallback text is non-empty.
        rule.waitUntil(30_000) { settled { !week.fallback.isNullOrEmpty() } }
    }

    @Test
    fun livePillOpensTheLiveTab() {
        // The seeded livestream row is flipped to live before launch, so the first fetch already
        // reports it.
        store.first("livestreams", Store.where("church_id", 1)).get().put("is_live", true)
        launch()
        rule.waitUntil(30_000) { shown("LIVE NOW") }
        rule.onAllNodesWithText("LIVE NOW")[0].performClick()
        rule.waitUntil(30_000) { settled { shown("Tap to watch live") } }
    }

    @Test
    fun newerReleaseIsOfferedAndOpensItsDownload() {
        // A release row with version_code 12 is added; the banner appearing shows the app treats
        // it as newer than itself.
        store.insert("app_versions", Json.obj("platform", "android", "version_code", 12, "version_name", "1.0.12",
            "required", false, "download_url", "https://downloads.example/app-1.0.12.apk", "release_notes", "Fixes."))
        launch()
        rule.waitUntil(30_000) { shown("1.0.12 is available") }
        rule.onAllNodesWithText("1.0.12 is available", substring = true)[0].performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric records activity starts on the application instead of running them; the next
        // one's data string must be the release's download link.
        assertEquals("https://downloads.example/app-1.0.12.apk", shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    fun notificationDeepLinkOpensItsTab() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("dl_type", "forum_post")
        // The activity is launched directly rather than through launch(), which would wait for a
        // home greeting that this route need not show.
        launched += ActivityScenario.launch<MainActivity>(intent)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { shown("Welcome to the Bethel community forum") }
    }

    @Test
    fun momentReflectionOpensTheDiaryOnTheMomentsQuestion() {
        launch()
        rule.waitUntil(30_000) { rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // The first scrollable container is scrolled until the "Write reflection" item has been
        // composed, so that it can be tapped.
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Write reflection"))
        rule.onAllNodesWithText("Write reflection")[0].performClick()
        rule.waitUntil(30_000) { store.find("notes", Store.where("prompt_topic", "Gratitude")).isNotEmpty() }
        // single() also checks that the tap created exactly one note with that topic.
        assertEquals("honesty", Json.text(store.find("notes", Store.where("prompt_topic", "Gratitude")).single(), "kind"))
    }

    @Test
    fun todaysDevotionalCardOpensItsReader() {
        launch()
        // The card shows once its list has loaded.
        rule.waitUntil(30_000) { runCatching { rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("TODAY'S DEVOTIONAL")) }.isSuccess }
        rule.onAllNodesWithText("TODAY'S DEVOTIONAL")[0].performClick()
        rule.waitUntil(30_000) { shown("By Rev. Daniel Asante") }
    }

    @Test
    fun storiesCardShowsThePostsAuthorDateAndReadingTime() {
        launch()
        rule.waitUntil(30_000) { runCatching { rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Harvest is coming")) }.isSuccess }
        // The clickable card merges its children's texts, and this reads them in their order on
        // screen.
        val card = rule.onNode(hasText("Harvest is coming") and hasClickAction()).fetchSemanticsNode().config[SemanticsProperties.Text].map { it.text }
        // English month names keep the expected date independent of the default locale; for
        // example, three days before 5 March 2025 gives "2 Mar 2025".
        val day = LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))
        // The reading-time piece carries its own separator, with two spaces on each side of the
        // dot.
        assertEquals(listOf("UNCATEGORIZED", "Harvest is coming", "Plans for this year's harvest thanksgiving.", "Daniel Asante", day, "  ·  1 min read"), card)
    }

    private fun openNotifications() {
        rule.onAllNodes(hasContentDescription("Notifications"))[0].performClick()
        rule.waitUntil(30_000) { shown("Mark all read") }
    }

    @Test
    fun notificationsOpenTheirTargets() {
        launch()
        openNotifications()
        // This notice leads to the Events tab, and the notifications page must be gone once the
        // tab is showing.
        rule.onAllNodesWithText("Youth Rally this week")[0].performClick()
        // The Events tab lists the event itself.
        rule.waitUntil(30_000) { settled { rule.onAllNodesWithText("Youth Rally").fetchSemanticsNodes().isNotEmpty() && !shown("Mark all read") } }
        rule.onAllNodes(hasContentDescription("Home"), useUnmergedTree = true)[0].performClick()
        rule.waitUntil(30_000) { shown("Philippians 4:6-7") }
        openNotifications()
        // The gift notice leads to the giving history.
        rule.onAllNodesWithText("Thank you for your gift")[0].performClick()
        rule.waitUntil(30_000) { settled { shown("History") && !shown("Mark all read") } }
    }

    @Test
    fun directMessageNoticeOpensTheChatWithItsMember() {
        val esi = store.first("members", Store.where("email", "esi@bethel.example")).get()
        // The notice's link is "dm:" followed by the other member's uuid, and its null read_at
        // keeps it unread.
        store.insert("notifications", Json.obj("church_id", 1, "member_id", 1, "type", "direct_message", "title", "A message from Esi",
            "body", "Hello Ama", "link", "dm:" + Json.text(esi, "uuid"), "read_at", null))
        launch()
        openNotifications()
        rule.onAllNodesWithText("A message from Esi")[0].performClick()
        rule.waitUntil(30_000) { settled { shown("Esi Owusu") && !shown("Mark all read") } }
    }

    /** Scrolls the dashboard to [card] and taps it (tried again while the dashboard's data is still arriving). */
    private fun openFromDashboard(card: String) {
        rule.waitUntil(30_000) {
            runCatching {
                // Both the scroll and the tap throw while the card is not yet composed, so both
                // sit inside the retried block.
                rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(card))
                rule.onAllNodesWithText(card)[0].performClick()
            }.isSuccess
        }
    }

    @Test
    fun myAttendanceShowsTheRateAndRecentRegisters() {
        launch()
        openFromDashboard("Attendance trend")
        // Ama's stored marks: present, present, absent, present.
        rule.waitUntil(30_000) { settled { shown("My Attendance") && shown("75%") } }
        listOf("3 of 4 services", "Present · Last 4 services", "RECENT ATTENDANCE", "Absent").forEach { assertTrue(it, shown(it)) }
    }

    @Test
    fun myAttendanceWithoutMarksShowsItsEmptyState() {
        // Every attendance row of member 1 is removed before launch, so the first fetch finds
        // none.
        store.delete("attendance_records", Store.where("member_id", 1))
        launch()
        openFromDashboard("Attendance trend")
        rule.waitUntil(30_000) { settled { shown("No attendance recorded yet.") } }
    }

    @Test
    fun statsShowTheYearsGivingFromTheStoredTransactions() {
        launch()
        openFromDashboard("Giving trend")
        // Ama's seeded gifts: 200 today, 50 and 150 some weeks back, counted while still in this year.
        val today = LocalDate.now()
        // The 200 from today always counts; the 50 dated 35 days back and the 150 dated 70 days
        // back count only if they fall in the same year. Run in June, that is 400.0; run on 20
        // January, it is 200.0.
        val ytd = 200.0 + listOf(35L to 50.0, 70L to 150.0).filter { today.minusDays(it.first).year == today.year }.sumOf { it.second }
        rule.waitUntil(30_000) { settled { shown("YTD giving") } }
        // The US locale fixes both the grouping comma and the two decimals: 400.0 gives "GHS
        // 400.00" and 1234.5 gives "GHS 1,234.50".
        assertTrue(shown("GHS " + String.format(Locale.US, "%,.2f", ytd)))
        assertTrue(shown("Your giving this week"))
    }

    private fun publishRelease(required: Boolean) {
        store.insert("app_versions", Json.obj("platform", "android", "version_code", 12, "version_name", "1.0.12",
            "required", required, "download_url", "https://downloads.example/app-1.0.12.apk", "release_notes", "Faster giving."))
    }

    @Test
    fun newerReleaseDialogShowsItsNotesAndLaterPutsItAway() {
        publishRelease(required = false)
        launch()
        rule.waitUntil(30_000) { shown("Update available") }
        // The dialog body is the version sentence, a blank line, and then the release notes.
        assertTrue(shown("Chapelyn 1.0.12 is ready to install.\n\nFaster giving."))
        rule.onAllNodesWithText("Later")[0].performClick()
        rule.waitUntil(30_000) { !shown("Update available") }
    }

    @Test
    fun forcedUpdateDialogCannotBeDismissed() {
        publishRelease(required = true)
        launch()
        rule.waitUntil(30_000) { shown("Update required") }
        assertTrue(shown("This version is too old to keep using with your church's system."))
        // A required update offers no Later button.
        assertTrue(!shown("Later"))
        // Back asks the dialog to go; a forced update stays.
        rule.runOnUiThread { ShadowDialog.getLatestDialog().onBackPressed() }
        rule.waitForIdle()
        assertTrue(shown("Update required"))
    }

    @Test
    fun notificationPermissionIsAskedOnce() {
        val scenario = launch()
        scenario.onActivity {
            // single() also demands that the last request asked for exactly one permission.
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(it).lastRequestedPermission?.requestedPermissions?.single())
        }
    }
}
