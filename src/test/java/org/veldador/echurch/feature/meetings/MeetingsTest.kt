/*
 * Checks the meetings feature against a StubServer on a free local port. Each test signs in with
 * signInTo, changes the stub's store as needed, and then either takes MeetingsViewModel from a
 * newly launched MainActivity or drives the drawer UI through the Compose rule. Store edits such
 * as deleting tokens or invitations, or blanking meeting fields, happen before the app reads the
 * data or before an explicit refresh. The until helper pumps the main looper between polls so that
 * the view model's loading and refreshing flags can settle.
 */
package org.veldador.echurch.feature.meetings

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MeetingsTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the OS pick a free port. signInTo saves the stub's real origin, so no port is
     * written into the tests. JUnit builds a new instance per test method, so each test gets its
     * own server and store.
     */
    private val server = StubServer.start("127.0.0.1", 0)

    /**
     * The server is stopped after every test, so no stub outlives the test that started it.
     */
    @After fun stop() = server.stop()

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(): MeetingsViewModel {
        // onActivity runs its block on the main thread before returning, so vm is set by the time
        // it is read below.
        var vm: MeetingsViewModel? = null
        // Each call launches another MainActivity. The tests use this to get a second view model
        // that has to start from whatever the first one cached.
        ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[MeetingsViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // The condition is polled up to 200 times. The main looper is idled before each check, and
        // the test sleeps 25 ms after each miss, so there is about 200 × 25 ms = 5 s of wall time
        // before the test fails.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    @Test
    fun listsInvitedUpcomingMeetingsCacheFirst() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        // Both the cache-first load and the network refresh behind it must be finished before the
        // items are read.
        until { !vm.loading && !vm.refreshing }
        // Past meetings and other churches' meetings are not listed; soonest first.
        assertEquals(listOf("Midweek Prayer Call", "Leaders' Planning Meeting"), vm.items.map { it.title })
        assertEquals(listOf("Zoom", "Google Meet"), vm.items.map { it.providerLabel })
        assertEquals("https://meet.example/zoom/81244559021", vm.items[0].joinUrl)

        // A failed refresh shows the error and keeps the list.
        server.store().delete("tokens") { true }
        vm.refresh()
        until { !vm.refreshing }
        assertEquals("Unauthenticated.", vm.error)
        assertEquals(2, vm.items.size)

        // Opened again, the cached list shows and the failed fetch behind it shows no error.
        val again = viewModel()
        until { !again.loading && !again.refreshing }
        assertEquals(2, again.items.size)
        // Unlike the explicit refresh above, this background failure stays silent because cached
        // items exist.
        assertNull(again.error)
    }

    @Test
    fun emptyListThenErrorWithoutCache() {
        signIn("kofi@bethel.example")
        // Only member 2's invitations are removed, so this first load comes back empty and nothing
        // is cached for the failed refresh to fall back on.
        server.store().delete("meeting_invitations", Store.where("member_id", 2))
        val vm = viewModel()
        until { !vm.loading }
        assertTrue(vm.items.isEmpty())
        // An empty result is a normal state, not an error.
        assertNull(vm.error)

        // With no cached list, the refresh failure below is shown as vm.error.
        server.store().delete("tokens") { true }
        vm.refresh()
        until { !vm.refreshing }
        assertEquals("Unauthenticated.", vm.error)
    }

    @Test
    fun drawerOpensCardsWithoutBlankFieldsAndJoinOpensTheLink() {
        signIn("ama@bethel.example")
        val store = server.store()
        // On meeting 1, starts_at and passcode are emptied and the description becomes whitespace
        // only. On meeting 2, join_url is emptied. The cards must then leave those rows out
        // instead of printing empty labels.
        store.update("meetings", 1, Json.obj("starts_at", "", "description", " ", "passcode", ""))
        store.update("meetings", 2, Json.obj("join_url", ""))
        // From MainActivity: home, the drawer, its "Meetings" row.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Moves the Compose test clock on by one second so that startup work timed on that clock
        // can run before the Menu button is looked for.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Meetings") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // performSemanticsAction triggers the row's click action directly instead of sending a
        // touch gesture.
        rule.onAllNodes(hasText("Meetings") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        // The digits of this meeting ID match those in the Zoom join URL asserted in the first
        // test. Its appearance is the sign that the list has rendered.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Meeting ID: 812 4455 9021").fetchSemanticsNodes().isNotEmpty() }

        // Meeting 2 still has its start time five days after the stub's today, so its date line
        // shows in full.
        rule.onNodeWithText("${store.today().plusDays(5)} · 18:30 · Google Meet").assertExists()
        // Each fragment is matched as a substring anywhere on screen, and none of them may appear.
        for (gone in listOf("· Zoom", "Passcode", "Join us online", "Join the Google Meet")) {
            assertTrue(gone, rule.onAllNodesWithText(gone, substring = true).fetchSemanticsNodes().isEmpty())
        }

        // The links opened since the last look (the shell's own intents, such as a permission request, are skipped).
        fun opened(): List<String?> = mutableListOf<Intent>().also { out ->
            scenario.onActivity { while (true) out += shadowOf(it).nextStartedActivity ?: break }
        }.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }
        // Drains the intents started during launch and navigation, so the next call reports only
        // what the Join tap opens.
        opened()
        rule.onNodeWithText("Join the Zoom").performClick()
        assertEquals(listOf("https://meet.example/zoom/81244559021"), opened())

        // No app handles the link: startActivity throws and the tap is swallowed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        rule.onNodeWithText("Join the Zoom").performClick()
        // The click returns normally and nothing is recorded as started.
        assertTrue(opened().isEmpty())
    }
}
