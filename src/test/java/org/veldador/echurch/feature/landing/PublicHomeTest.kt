/*
 * Checks the public home that MainActivity shows when a church and server are stored but nobody is
 * signed in. The @Before method stores the server URL and church 1 in AuthStore without a token.
 * Each test starts MainActivity, moves the compose clock forward by one second and waits up to 30
 * s for text to appear. Expected dates are built from the stub store's today(), so they match its
 * fixture data. The last test stops the server to show that the page saved per church is still
 * displayed.
 */
package org.veldador.echurch.feature.landing

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.veldador.echurch.AppComponentImpl
import org.veldador.echurch.EChurchApplication
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.PublicHomeResponse
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

/**
 * The public home of the connected church: MainActivity on the sign-in route shows PublicHomeScreen,
 * whose LandingViewModel comes from the DI graph (id 39) and loads GET public/home from the stub.
 */
@RunWith(RobolectricTestRunner::class)
class PublicHomeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var server: StubServer

    @Before
    fun storeChurchAndServer() {
        server = StubServer.start("127.0.0.1", 0)
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(server.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        }
    }

    @After
    fun stop() {
        // runCatching covers the test that has already stopped the server.
        runCatching { server.stop() }
    }

    /**
     * Returns true when at least one node carries exactly this text.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun backShown() = rule.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().isNotEmpty()
    /**
     * Dates come from the stub's own today(), so expected text lines up with the fixture rows
     * built from it.
     */
    private val today get() = server.store().today()

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null if there is
     * none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun liveBannerReadsTheHeadingAndWatchOnlinePlaysTheEmbedUntilBack() {
        // Sets is_live on church 1's livestream row in the store before launch, so the first fetch
        // sees the stream as live.
        server.store().first("livestreams", Store.where("church_id", 1)).get().put("is_live", true)
        // use closes the scenario when the block ends.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.mainClock.advanceTimeBy(1_000)
            rule.waitUntil(30_000) { shown("Tap to watch the live stream") }
            assertTrue(shown("We are live now"))
            rule.onNodeWithText("Watch Online").performClick()
            // The player's heading sits beside its Back button, above the embed.
            rule.waitUntil(30_000) { rule.onAllNodes(hasText("We are live now") and hasAnySibling(hasContentDescription("Back"))).fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity { a ->
                assertTrue(shadowOf(webView(a.window.decorView)).lastLoadDataWithBaseURL.data.contains("https://video.example/embed/live_stream?channel=BETHEL"))
            }
            rule.onNodeWithContentDescription("Back").performClick()
            // Once Back disappears, the player has closed and the banner shows again.
            rule.waitUntil(30_000) { !backShown() }
            assertTrue(shown("Tap to watch the live stream"))
        }
    }

    @Test
    fun notLiveTheBannerAsksToSignInAndItsTapOpensSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.mainClock.advanceTimeBy(1_000)
            rule.waitUntil(30_000) { shown("Tap to sign in and watch") }
            // The banner is scrolled into view before it is tapped.
            rule.onNodeWithText("Tap to sign in and watch").performScrollTo().performClick()
            // This text marks the sign-in screen.
            rule.waitUntil(30_000) { shown("Wrong church? Change code") }
        }
    }

    @Test
    fun youthRallyCardShowsItsDateTimeAndPlace() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.mainClock.advanceTimeBy(1_000)
            // The event three days after the stub's today, formatted as short weekday, day and
            // month in English, followed by " · 4:00 PM".
            val whenText = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH).format(today.plusDays(3)) + " · 4:00 PM"
            // All three texts must sit on the same merged node, so they belong to one card.
            rule.waitUntil(30_000) { rule.onAllNodes(hasText("Youth Rally") and hasText(whenText) and hasText("Main Auditorium")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun devotionalCardShowsItsDateAndReference() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.mainClock.advanceTimeBy(1_000)
            // The devotional date appears in LocalDate's ISO form.
            rule.waitUntil(30_000) { rule.onAllNodes(hasText("Walking in the Light") and hasText(today.toString()) and hasText("1 John 1:7")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun loadsThePublicHomeThenSwitchChurchGoesBackToConnect() {
        // Not in use, so the scenario is closed by hand at the end.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        // The welcome heading comes only from the server's page for church 1.
        rule.waitUntil(30_000) { shown("You belong here") }
        // Clicks the first "Find another church" match after scrolling it into view.
        rule.onAllNodesWithText("Find another church")[0].performScrollTo().performClick()
        rule.waitUntil(30_000) { shown("Connect your church") }
        scenario.close()
    }

    @Test
    fun serviceTimesShowEachServiceWithItsTime() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.mainClock.advanceTimeBy(1_000)
            rule.waitUntil(30_000) { shown("Sunday Worship") }
            // Passing the text as the assert message names whichever one is missing.
            listOf("Sun 9:00 AM", "Bible Study", "Wed 6:30 PM").forEach { assertTrue(it, shown(it)) }
        }
    }

    @Test
    fun hymnOfTheWeekShowsItsReferenceAuthorAndAudio() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.mainClock.advanceTimeBy(1_000)
            rule.waitUntil(30_000) { shown("HYMN OF THE WEEK") }
            listOf("MHB 66", "Great Is Thy Faithfulness", "by Thomas Chisholm · 1923", "Listen to this hymn").forEach { assertTrue(it, shown(it)) }
        }
    }

    @Test
    fun keepsThePublicHomePerChurchAndShowsItWithoutTheServer() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.mainClock.advanceTimeBy(1_000)
            rule.waitUntil(30_000) { shown("You belong here") }
            // Written under the church's key in the graph's JsonCacheStore.
            val app = ApplicationProvider.getApplicationContext<EChurchApplication>()
            // Reads the JsonCacheStore from the app's generated component, the same instance the
            // screen writes to.
            val cache = AppComponentImpl.getJsonCacheProvider(app.generatedComponent() as AppComponentImpl).get() as JsonCacheStore
            // The page is saved under the key public_home_1 for church 1; polling continues until
            // a read returns it.
            rule.waitUntil(30_000) { runBlocking { cache.read("public_home_1", PublicHomeResponse.serializer()) } != null }
        }
        // The first activity is closed before the server stops, so only the cache can supply the
        // second launch.
        server.stop()
        // With the server gone the call fails and the cached page stays on screen.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.mainClock.advanceTimeBy(1_000)
            rule.waitUntil(30_000) { shown("You belong here") }
        }
    }
}
