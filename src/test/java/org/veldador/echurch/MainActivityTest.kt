/*
 * Launches MainActivity under Robolectric and checks which screen follows the splash. With nothing
 * stored, the app opens on the connect screen. With a church saved through AuthStore but no token,
 * it must open on a sign-in route instead.
 */
package org.veldador.echurch

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.veldador.echurch.core.auth.AuthStore

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * Each test launches its own scenario, so it is closed here even when an assertion fails
     * first.
     */
    @After fun close() { scenario?.close() }

    private fun launchPastSplash() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Advancing the Compose clock by one second lets the splash's delay elapse before any
        // screen text is looked up.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitForIdle()
    }

    @Test
    fun opensOnConnectWhenNoChurchIsStored() {
        launchPastSplash()
        rule.onNodeWithText("Connect your church").assertIsDisplayed()
    }

    @Test
    fun opensOnSignInRouteWhenAChurchIsStoredWithoutToken() {
        // Only the church JSON and id 7 are saved, with no token, which is the stored state that
        // should lead to sign-in.
        AuthStore(ApplicationProvider.getApplicationContext())
            .saveChurch("""{"church_id":7,"name":"Bethel Community Church"}""", 7)
        launchPastSplash()
        assertTrue(rule.onAllNodesWithText("Connect your church").fetchSemanticsNodes().isEmpty())
        // The route may take several frames to appear, so the check polls for up to 30 seconds. It
        // matches any node containing "Sign in" in any case.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Sign in", substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
