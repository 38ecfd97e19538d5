/*
 * Covers connecting to a church server by code or by link, signing in and out, and reducing the
 * server setting to an origin, each against a stub server started for the test instance. Every
 * launched scenario is kept so that stop() closes them all. onActivity runs a block on the
 * activity and returns its value, and until and waitFor poll the session manager's state while
 * idling the main looper. connect() sets the server and the code on ConnectViewModel, then calls
 * connect().
 */
package org.veldador.echurch.feature.connect

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthState
import org.veldador.echurch.feature.auth.AuthViewModel
import org.veldador.echurch.feature.auth.LoginErrorState
import org.veldador.echurch.stubs.StubServer

/** Connect, connect by link and sign in, each through the view model the DI graph builds. */
@RunWith(RobolectricTestRunner::class)
class ConnectAndSignInTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val stub = StubServer.start("127.0.0.1", 0)

    /**
     * Tests may launch more than one activity; each is recorded here so none is left open.
     */
    private val launched = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        launched.forEach { it.close() }
        stub.stop()
    }

    private fun launch(intent: Intent? = null) =
        (if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)).also { launched += it }

    private fun <T> onActivity(scenario: ActivityScenario<MainActivity>, block: (MainActivity) -> T): T {
        var out: T? = null
        scenario.onActivity { out = block(it) }
        // out stays null when the block returns null; the unchecked cast then yields null for a
        // nullable T.
        @Suppress("UNCHECKED_CAST") return out as T
    }

    /** Waits for the app's own work; the main looper is run as the phone would run it. */
    private fun until(condition: () -> Boolean) =
        rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    private fun waitFor(scenario: ActivityScenario<MainActivity>, state: AuthState) =
        until { onActivity(scenario) { it.sessionManager.state.value } == state }

    private fun connect(scenario: ActivityScenario<MainActivity>, code: String): ConnectViewModel =
        onActivity(scenario) {
            ViewModelProvider(it)[ConnectViewModel::class.java].apply {
                // Order matters: the server must be set before connect() uses it.
                onServerChange(stub.origin()); onCodeChange(code); connect()
            }
        }

    @Test
    fun connectsWithItsCodeThenSignsIn() {
        val scenario = launch()
        connect(scenario, "bethel2024")
        // A known code moves the state to NeedsLogin and stores the church, whose name is then
        // read back.
        waitFor(scenario, AuthState.NeedsLogin)
        assertEquals("Bethel Community Church", onActivity(scenario) { it.sessionManager.getChurch()?.name })

        val login = onActivity(scenario) { ViewModelProvider(it)[AuthViewModel::class.java] }
        onActivity(scenario) { login.onEmail("ama@bethel.example"); login.onPassword("nope"); login.login() }
        until { login.uiState is LoginErrorState }
        // A wrong password leaves a LoginErrorState carrying the server's message; the right one
        // then authenticates.
        assertEquals("These credentials do not match our records.", (login.uiState as LoginErrorState).message)
        onActivity(scenario) { login.onPassword("secret123"); login.login() }
        waitFor(scenario, AuthState.Authenticated)
        assertEquals("Ama", onActivity(scenario) { it.sessionManager.memberName }?.substringBefore(' '))

        // Logging out returns to NeedsLogin, not NeedsChurch, and keeps the church code, stored in
        // upper case.
        onActivity(scenario) { it.sessionManager.logout() }
        assertEquals(AuthState.NeedsLogin, onActivity(scenario) { it.sessionManager.state.value })
        assertEquals("BETHEL2024", onActivity(scenario) { it.sessionManager.churchCode() })
    }

    @Test
    fun refusesBadCodesWithTheirMessages() {
        val scenario = launch()
        val short = connect(scenario, "ab!")
        // Typed input is filtered: "ab!" becomes "AB", raised to upper case with the "!" dropped.
        // The too-short code's Error is set at once, with no waiting.
        assertEquals("AB", short.code)
        assertEquals(Error("Enter your church code, e.g. MASORE-A3K9P."), short.uiState)
        val unknown = connect(scenario, "NOPE-0000")
        // An unknown code's Error comes after the server answers, and the session stays at
        // NeedsChurch.
        until { unknown.uiState is Error }
        assertEquals(AuthState.NeedsChurch, onActivity(scenario) { it.sessionManager.state.value })
    }

    @Test
    fun connectsFromAConnectLink() {
        // The link carries the server and the code as query parameters.
        val link = Uri.parse("echurch://connect?server=${stub.origin()}&code=BETHEL2024")
        val intent = Intent(Intent.ACTION_VIEW, link, ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val scenario = launch(intent)
        // Only fetches ConnectViewModel; connect() is never called, so reaching NeedsLogin comes
        // from the link.
        onActivity(scenario) { ViewModelProvider(it)[ConnectViewModel::class.java] }
        waitFor(scenario, AuthState.NeedsLogin)
    }

    @Test
    fun reducesTheServerSettingToAnOrigin() {
        val session = onActivity(launch()) { it.sessionManager }
        session.setServer(" church.example:32768/api/v3/ ")
        assertEquals("https://church.example:32768", session.serverUrl)
        // An explicit http scheme is kept and the trailing slash dropped; an empty setting falls
        // back to defaultServer.
        session.setServer("http://127.0.0.1:8787/")
        assertEquals("http://127.0.0.1:8787", session.serverUrl)
        session.setServer("")
        assertEquals(session.defaultServer, session.serverUrl)
    }
}
