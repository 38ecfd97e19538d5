/*
 * Drives the Live tab in Robolectric against a local StubServer that each test may edit first.
 * Each test signs in through AuthStore, launches MainActivity with only LiveScreen as content,
 * then steps a hand-driven compose clock through settle until a known text appears. The checks
 * read the WebView's last loaded page, call its WebChromeClient's fullscreen hooks, pull to
 * refresh, and read LiveViewModel through ViewModelProvider, which the test relies on being the
 * screen's own instance. Server data changed before open decides the first answer; data changed
 * after it only shows after a refresh.
 */
package org.veldador.echurch.feature.live

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.network.LiveStatusDto
import org.veldador.echurch.core.network.RecentVideoDto
import org.veldador.echurch.stubs.Auth
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

/** The Live tab against the stand-in server, with LiveViewModel from the app's DI graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1000dp")
class LiveScreenTest {
    /**
     * No activity is owned by this rule; open sets the content on MainActivity, and the rule still
     * finds nodes and drives the clock.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 takes any free port; origin() gives the resulting URL, which open saves as the server
     * URL and the first test expects as the WebView's base URL.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    /**
     * A getter, so each use looks up church 1's livestream row again; tests put fields on it to
     * change what the server answers next.
     */
    private val stream get() = server.store().first("livestreams", Store.where("church_id", 1)).get()
    /**
     * Set inside onActivity during open, so reading it before open throws.
     */
    private lateinit var activity: MainActivity
    /**
     * Nullable so stop also works for a test that never launched the activity, such as
     * targetRules.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** Signed in as a seeded member of church 1, then the Live screen as the shell's tab shows it. */
    private fun open() {
        // Server URL, church and token are all written before launch, so MainActivity starts
        // already signed in as that member.
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(server.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            val member = server.store().first("members", Store.where("email", "ama@bethel.example")).get()
            saveToken(Auth.issueToken(server.store(), member, "test"))
        }
        // The clock is advanced by hand, as the spinners animate without end.
        rule.mainClock.autoAdvance = false
        // The app's own content is replaced by LiveScreen alone.
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity {
            activity = it
            it.setContent { LiveScreen() }
        }
        // Either text means the first status answer has arrived and the screen has picked
        // something to show.
        settle { shows("Tap to") || shows("No live stream right now") }
    }

    /**
     * A substring match that never throws, so "Tap to" matches both "Tap to watch live" and "Tap
     * to play", and an empty result just gives false.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Lets frames and the server's answers through until [done], for up to ten seconds. */
    private fun settle(done: () -> Boolean) {
        // Each round moves the clock 100 ms and sleeps 20 ms of real time so the server's thread
        // can answer; 100 rounds give ten seconds of clock. The check is skipped in the first
        // round, so even settle { true } runs two rounds.
        repeat(100) { i ->
            rule.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
            rule.waitForIdle()
            if (i > 0 && done()) return
        }
        error("The screen did not settle")
    }

    private fun webView(): WebView {
        // Depth-first through the view tree, returning the first WebView found or null.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Lets frames run so the screen's WebView is attached before the search; the !! fails the
        // test if none is.
        settle { true }
        return find(activity.window.decorView)!!
    }

    @After fun stop() {
        // The activity is closed before the server stops, so its requests end against a running
        // server.
        scenario?.close()
        server.stop()
    }

    @Test
    fun watchLiveThenFullscreenAndBack() {
        // Set before open, so the very first status answer is live.
        stream.put("is_live", true)
        open()
        assertTrue(shows("We are live now") && shows("LIVE"))
        rule.onNodeWithText("Tap to watch live").performClick()
        val web = webView()
        // The Robolectric shadow records the last loadDataWithBaseURL call: the screen loads an
        // HTML page around the embed rather than navigating to it.
        val load = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals(server.origin(), load.baseUrl)
        assertTrue(load.data.contains("https://video.example/embed/live_stream?channel=BETHEL"))

        // The page's fullscreen button: the view goes over the decor view in landscape; back undoes it.
        val decor = activity.window.decorView as ViewGroup
        val custom = View(activity)
        val before = activity.requestedOrientation
        var hidden = false
        // Calls the chrome client as a page asking for fullscreen would; the callback's flag shows
        // whether the screen later tells the page to leave fullscreen.
        shadowOf(web).webChromeClient.onShowCustomView(custom, WebChromeClient.CustomViewCallback { hidden = true })
        assertEquals(decor, custom.parent)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        settle { true }
        // The dispatcher is called on the UI thread, where its back callbacks must run.
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        settle { true }
        // After back, the custom view is detached, the page was told to leave fullscreen, and the
        // orientation is back to the one saved before.
        assertNull(custom.parent)
        assertTrue(hidden)
        assertEquals(before, activity.requestedOrientation)
    }

    @Test
    fun pickARecentVideoPlaysIt() {
        // The seeded stream is not live, so the screen offers the latest recent video.
        open()
        rule.onNodeWithText("Tap to play").assertExists()
        rule.onNodeWithText("Sunday Worship").performClick()
        assertTrue(shadowOf(webView()).lastLoadDataWithBaseURL.data.contains("https://video.example/embed/vid001"))
    }

    @Test
    fun pullDownRefreshesTheStatus() {
        open()
        // Changed after the first load, so only the pull's refresh can show it.
        stream.put("is_live", true)
        rule.onRoot().performTouchInput { swipeDown() }
        settle { shows("Tap to watch live") }
        // The activity-scoped provider is expected to return the instance the screen itself uses.
        val vm = ViewModelProvider(activity)[LiveViewModel::class.java]
        assertTrue(vm.status!!.liveNow && !vm.refreshing)
    }

    @Test
    fun noStreamShowsTheDefaultTextOrTheError() {
        // With no livestream row for church 1, the screen falls back to its default text.
        server.store().delete("livestreams", Store.where("church_id", 1))
        open()
        rule.onNodeWithText("Check back around service time", substring = true).assertExists()
        // The server turns the session down: its message shows in the card.
        server.store().delete("tokens") { true }
        val vm = ViewModelProvider(activity)[LiveViewModel::class.java]
        rule.runOnUiThread { vm.refresh() }
        // settle fails after ten seconds unless an error is set and that same text is on screen.
        settle { vm.error?.let { shows(it) } == true }
    }

    @Test
    fun targetRules() {
        val old = RecentVideoDto(id = "a", title = "A", embedUrl = "https://v/embed/a")
        val watchOnly = RecentVideoDto(id = "b", title = "B", watchUrl = "https://v/watch?b")
        val status = LiveStatusDto(heading = "Sunday", recentVideos = listOf(old, watchOnly))
        // Nothing live: the latest video; a rail pick wins; a watch-only video loads directly.
        assertEquals("a", resolveTarget(status, null)!!.videoId)
        // Picking "b", which has only a watch URL, loads that URL directly instead of through an
        // embed.
        assertTrue(resolveTarget(status, "b")!!.let { it.directLoad && it.url == "https://v/watch?b" })
        // The embed URL wins over the live watch link; while live without an embed, the watch link.
        val live = status.copy(liveNow = true, liveWatchUrl = "https://v/watch?live")
        assertEquals("https://v/embed/live", resolveTarget(live.copy(embedUrl = "https://v/embed/live"), null)!!.url)
        // Live with only a watch link: that link loads directly, marked live, under the status
        // heading.
        assertTrue(resolveTarget(live, null)!!.let { it.directLoad && it.live && it.title == "Sunday" })
        // A status with no stream and no videos gives nothing to play.
        assertNull(resolveTarget(LiveStatusDto(), null))
    }
}
