/*
 * Drives the Events tab's view model against an in-process StubServer whose store each test edits
 * to set up what the server returns. The view model is built by the app's DI graph inside a
 * launched MainActivity. signIn posts credentials to the server's login endpoint and pulls the
 * token out of the reply with a regex. It then saves the server, church and token in AuthStore
 * before any activity is launched, so the view model starts signed in. Every wait goes through
 * until, which idles the main looper before each check so posted work runs. The last test calls
 * dropFinished and chronological directly, with no server or activity involved.
 */
package org.veldador.echurch.feature.events

import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.EChurchApplication
import org.veldador.echurch.AppComponentImpl
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.network.EventDto
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

/** The Events tab through EventsViewModel as the DI graph builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EventsTest {
    /**
     * An empty compose rule hosts no activity of its own, so the UI tests drive whichever
     * MainActivity ActivityScenario has launched.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the system pick a free port, and baseUrl and origin then report that port, so
     * each test instance talks to its own server.
     */
    private val stub = StubServer.start("127.0.0.1", 0)
    /**
     * Every launched scenario is kept, including the second launch some tests make to read cached
     * state, so that stop can close them all.
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After fun stop() {
        scenarios.forEach { it.close() }
        stub.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn() {
        // The login goes straight over HttpURLConnection rather than through the app, so the token
        // exists before any activity starts.
        val login = URL(stub.baseUrl() + "auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        // doOutput has to be set before the body is written; use closes the stream once the JSON
        // body has been sent.
        login.outputStream.use { it.write("""{"email":"ama@bethel.example","password":"secret123","device_name":"t"}""".toByteArray()) }
        // Reads the whole reply and takes the first token value; if the reply has no token, find
        // returns null and the !! fails the test here.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1]
        // Saved on the application context before launch, so the next MainActivity started finds a
        // server, a church and a token already stored.
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(stub.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            saveToken(token)
        }
    }

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun signedIn(): EventsViewModel = signIn().let { viewModel() }

    /**
     * Launches without signing in, so a test can change server state, such as deleting tokens,
     * between sign-in and the launch.
     */
    private fun viewModel(): EventsViewModel {
        var vm: EventsViewModel? = null
        // onActivity runs the block before launch returns here, so vm is already set when it is
        // read below.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[EventsViewModel::class.java] }
        return vm!!
    }

    /**
     * Waits up to 30 seconds, and each poll idles the main looper first so callbacks posted by the
     * view model have run before the condition is read.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * first throws when no event has this title, which fails the test at that point.
     */
    private fun EventsViewModel.titled(title: String): EventDto = events.first { it.title == title }

    @Test
    fun listsUpcomingEventsThenRecentlyEndedThenTheError() {
        val vm = signedIn()
        // Both conditions are needed because loading can end with an empty list, and events could
        // fill before loading clears.
        until { !vm.loading && vm.events.isNotEmpty() }
        assertEquals("Upcoming events", vm.sectionLabel)
        assertFalse(vm.showingPast)
        val titles = vm.events.map { it.title }
        // The church's events and this week's outlook services; the ended concert and other churches' events are not listed.
        assertTrue(titles.toString(), titles.containsAll(listOf("Youth Rally", "Leaders' Meeting", "Harvest Thanksgiving", "Divine Service")))
        assertFalse(titles.contains("Past Concert") || titles.contains("Prayer Night"))
        // Every start must parse, and the list must already be in ascending start order.
        val starts = vm.events.map { parseWhen(it.startsAt)!! }
        assertEquals(starts.sorted(), starts)
        assertEquals("Youth Ministry", vm.titled("Youth Rally").organizer)

        // Nothing upcoming: the server answers the past scope and the screen says so, newest first.
        stub.store().delete("events") { it.get("church_id").asInt() == 1 && !it.get("title").asText().startsWith("Past") }
        stub.store().delete("weekly_outlooks") { true }
        // Carols starts three days before the store's today, so it has ended; it is expected ahead
        // of Past Concert because the past list is newest first.
        stub.store().insert("events", Json.obj("church_id", 1, "title", "Carols", "starts_at", "${stub.store().today().minusDays(3)}T18:00:00"))
        // load runs again on the same view model; the wait on showingPast shows that the fallback
        // to the past scope happened.
        vm.load()
        until { vm.showingPast && !vm.loading }
        assertEquals("Recently ended", vm.sectionLabel)
        assertEquals(listOf("Carols", "Past Concert"), vm.events.map { it.title })
        // The list is written to the phone's cache after it is shown; the next screen reads it from there.
        val cache = AppComponentImpl.getJsonCacheProvider(ApplicationProvider.getApplicationContext<EChurchApplication>().generatedComponent() as AppComponentImpl).get() as JsonCacheStore
        // Polled because the write may land after the list is shown; runBlocking lets the
        // suspending read run inside the poll.
        until { runBlocking { cache.read("events", ListSerializer(EventDto.serializer())) }?.map { it.title } == listOf("Carols", "Past Concert") }

        // Opened again while the server refuses: the cached list shows, without an error.
        stub.store().delete("tokens") { true }
        // A second activity and view model are started after the refusal, so their first load
        // fails and must fall back to the cache.
        val again = viewModel()
        until { !again.loading }
        assertEquals(listOf("Carols", "Past Concert"), again.events.map { it.title })
        assertNull(again.error)
    }

    @Test
    fun withNothingCachedAFailedLoadShowsTheError() {
        signIn()
        // The token is deleted before the first launch, so the very first load fails and no list
        // has been cached yet.
        stub.store().delete("tokens") { true }
        val vm = viewModel()
        until { !vm.loading }
        assertEquals("Unauthenticated.", vm.error)
        assertTrue(vm.events.isEmpty())
    }

    @Test
    fun slidesComeFromThePublicHomeOfTheChurch() {
        val vm = signedIn()
        // The slides come from the church's public page row in the store.
        until { vm.slides.isNotEmpty() }
        assertEquals(listOf("Welcome"), vm.slides.map { it.title })

        // Edits the stored page in place; get() unwraps the first row matching church 1.
        val page = stub.store().first("public_pages", Store.where("church_id", 1)).get()
        page.set<com.fasterxml.jackson.databind.JsonNode>("slides", Json.arr(listOf(Json.obj("image_url", "/media/slides/harvest.jpg", "title", "Harvest"))))
        // A new activity is launched so a fresh view model loads the changed page.
        val again = viewModel()
        until { again.slides.isNotEmpty() }
        assertEquals("/media/slides/harvest.jpg", again.slides.single().imageUrl)
    }

    @Test
    fun detailThenRsvpUpdatesDetailAndListAndPlanningOpensForIt() {
        val vm = signedIn()
        vm.rsvp("going") // no event open: nothing happens
        until { !vm.loading && vm.events.isNotEmpty() }
        val rally = vm.titled("Youth Rally")
        // The description lives in a separate event_details row, edited here so that the wait
        // below only passes once open has fetched the detail.
        stub.store().update("event_details", 1, Json.obj("description", "Bring a friend."))
        vm.open(rally)
        until { vm.selected?.description == "Bring a friend." }
        assertEquals("/media/events/youth-rally.jpg", vm.selected!!.coverImage)
        // No RSVP row exists yet, which also confirms the earlier rsvp call with nothing open sent
        // nothing.
        assertTrue(stub.store().find("event_rsvps", Store.where("member_id", 1)).isEmpty())

        vm.rsvp("maybe")
        // One accepted answer updates both the open detail and the matching row in the list, and
        // is stored on the server.
        until { vm.selected?.rsvpResponse == "maybe" }
        assertEquals("maybe", vm.titled("Youth Rally").rsvpResponse)
        assertEquals("maybe", stub.store().first("event_rsvps", Store.where("member_id", 1)).get().get("response").asText())

        // Refused by the server: only the error changes.
        vm.rsvp("perhaps")
        // The server's refusal shows up only as rsvpError, while selected keeps its last accepted
        // answer.
        until { vm.rsvpError != null }
        assertEquals("The selected response is invalid.", vm.rsvpError)
        assertEquals("maybe", vm.selected!!.rsvpResponse)

        vm.openPlanning()
        // planningEventId takes the id of the event open at the time.
        assertEquals(rally.id, vm.planningEventId)
        vm.closePlanning()
        vm.close()
        assertNull(vm.selected)
        assertNull(vm.rsvpError)
    }

    @Test
    fun outlookRowsOpenTheirWeeklyOutlookFromTheEventsTab() {
        // Empties the slides before sign-in so the screen shows its title card instead of slides.
        stub.store().first("public_pages", Store.where("church_id", 1)).get().set<com.fasterxml.jackson.databind.JsonNode>("slides", Json.arr())
        signedIn()
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Welcome, Ama", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Searches the unmerged tree so a content description on a child of the tab is found; the
        // first match is clicked.
        rule.onAllNodes(hasContentDescription("Events"), useUnmergedTree = true)[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Youth Rally").fetchSemanticsNodes().isNotEmpty() }
        // No slides: the gradient title card.
        rule.onNodeWithText("Upcoming events").assertExists()
        rule.onNodeWithText("Tap an event to tell us you are coming").assertExists()

        // Scrolls the lazy list until the outlook row has been composed, because off-screen rows
        // have no node to click until then.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Divine Service"))
        rule.onAllNodesWithText("Divine Service")[0].performClick()
        // Waits for text from the opened outlook, then checks that its heading is shown too.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Walking by Faith", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodesWithText("This Week at Bethel", substring = true).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun endedRowsAreDroppedAndRowsSortByStart() {
        // A fixed now, noon on a given day, so the results do not depend on the clock.
        val now = LocalDateTime.of(2025, 3, 7, 12, 0)
        val rows = listOf(
            EventDto("a", startsAt = "2025-03-09T10:00:00Z"),
            EventDto("b", startsAt = "2025-03-06T10:00:00", endsAt = "2025-03-07T13:00:00"),
            EventDto("c", startsAt = "soon"),
            EventDto("d", startsAt = "2025-03-07"),
        )
        // An end (or, without one, the start) before now drops the row, except in the past and all scopes.
        assertEquals(listOf("a", "b", "c"), dropFinished(rows, "upcoming", now).map { it.id })
        assertEquals(4, dropFinished(rows, "past", now).size)
        // Ascending by start: b, then d, whose day comes before a's. The unparseable c goes last.
        assertEquals(listOf("b", "d", "a", "c"), chronological(rows, "upcoming").map { it.id })
        // The past scope puts the newest first, yet c still goes last.
        assertEquals(listOf("a", "d", "b", "c"), chronological(rows, "past").map { it.id })
    }
}
