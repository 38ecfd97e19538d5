/*
 * Drives the weekly outlook view model that MainActivity's ViewModelProvider returns, against an
 * in-process stub server whose store holds the weeks. Before each test, church 1's member row is
 * looked up and the stub's origin, church 1 and a token the stub issued for that member are
 * written into AuthStore. Each test then launches the activity, fetches the view model inside
 * onActivity and calls it there, polling with until while the main looper is drained. The tests
 * cover the listed weeks and the one automatic open, the sorting of a week's days, reading a
 * cached week back after the stub stops, and opening a week by id.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.node.ObjectNode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Auth
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

/** The weekly outlook through the view model the DI graph builds (id 56), against the stub's stored weeks. */
@RunWith(RobolectricTestRunner::class)
class WeeklyOutlookTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the stub bind any free port, so the address the app uses is always read back
     * from origin().
     */
    private val stub = StubServer.start("127.0.0.1", 0)
    /**
     * Ids of the two published weeks in the stub's store; the list must return thisWeek ahead of
     * lastWeek, and lastWeek's theme is Grace.
     */
    private val thisWeek = "0a1b2c3d-1111-4e5f-8a9b-000000000001"
    private val lastWeek = "0a1b2c3d-1111-4e5f-8a9b-000000000002"

    /** Ama (member of church 1) is signed in with a token the stub issued; the app's server is the stub. */
    @Before fun signIn() {
        // Finds the member row by email, so the token issued below belongs to that member.
        val ama = stub.store().first("members") { it.path("email").asText() == "ama@bethel.example" }.get()
        // Written before any activity is launched, so the app starts already pointed at the stub
        // and signed in.
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(stub.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            saveToken(Auth.issueToken(stub.store(), ama, "test"))
        }
    }

    @After fun stop() {
        // runCatching keeps a failing stop from failing teardown; one test stops the stub itself
        // before this runs.
        runCatching { stub.stop() }
    }

    /**
     * Idles the Robolectric main looper on every poll so posted work can run; waitUntil throws
     * after 30 000 ms.
     */
    private fun until(condition: () -> Boolean) =
        rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    private fun viewModel(): Pair<ActivityScenario<MainActivity>, WeeklyOutlookViewModel> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        var vm: WeeklyOutlookViewModel? = null
        // onActivity runs the block on the main thread and returns only after it ends, so vm is
        // set before the !! below and is the activity-scoped instance the screen uses.
        scenario.onActivity { vm = ViewModelProvider(it)[WeeklyOutlookViewModel::class.java] }
        return scenario to vm!!
    }

    @Test
    fun listsPublishedWeeksNewestFirstAndOpensTheFirstOnce() {
        val (scenario, vm) = viewModel()
        // Waits for detail rather than the list, because loading the list also opens its first
        // week.
        scenario.onActivity { vm.load() }
        until { vm.detail != null }
        // The draft week is not published, so only two come back, this week first.
        assertEquals(listOf(thisWeek, lastWeek), vm.weeks.map { it.id })
        assertEquals(OutlookViewMode.Detail, vm.pane)
        assertEquals("Walking by Faith", vm.detail?.theme)
        // After back, a second load must leave the pane on List: the first week is opened
        // automatically only once, not on every load.
        scenario.onActivity { vm.back {}; vm.load() }
        // Waits for both flags so the pane is read after the reload has settled.
        until { !vm.listLoading && !vm.refreshing }
        assertEquals(OutlookViewMode.List, vm.pane)
    }

    @Test
    fun readsAWeekWithDaysSortedByTimeAndKeepsItForOffline() {
        val week = Json.MAPPER.readTree(
            """{"church_id":1,"title":"Camp Week","week_start_date":"2031-03-03","published_at":"2031-03-01T10:00:00Z",
              "activities":[{"day_index":2,"time":"TBA","activity":"Choir"},{"day_index":2,"time":"7pm","activity":"Youth"},
                {"day_index":2,"time":"9:30","activity":"Prayer"},{"day_index":0,"time":"18:00","activity":"Ushers"}],
              "services":[{"date":"2031-03-09","name":"Divine Service","readings":[{"reference":"Psalm 23","reader":"kofi boateng"}]}],
              "announcements":[{"title":"Camp","body":"Bring a mat","body_html":"<b>Bring</b> a mat","body_format":"html","venue":"Hall"}]}""",
        ) as ObjectNode
        // The JSON carries no uuid, so the id comes from the row insert returns.
        val uuid = stub.store().insert("weekly_outlooks", week)["uuid"].asText()
        val (scenario, vm) = viewModel()
        scenario.onActivity { vm.open(uuid) }
        until { vm.detail != null && !vm.detailLoading }
        val detail = vm.detail!!
        // Days in order of their index; within a day by parsed time, the unparseable last.
        assertEquals(listOf(listOf("Ushers"), listOf("Prayer", "Youth", "Choir")), vm.days(detail).map { d -> d.activities.map { it.activity } })
        // The service date 2031-03-09 falls on a Sunday; the heading is built from weekday, day
        // and month.
        assertEquals("Sunday, 9 March", detail.serviceList.single().dateHeading)
        assertEquals("Psalm 23", detail.serviceList.single().readings.single().readingReference)
        // The HTML form of the body is kept as given, not the plain body field.
        assertEquals("<b>Bring</b> a mat", detail.announcements.single().noticeBodyHtml)

        // With the server gone, the week comes back from the cache without an error.
        stub.stop()
        // back runs first so the wait below can only be met by this second open, which with the
        // stub stopped must read the week from the local cache.
        scenario.onActivity { vm.back {}; vm.open(uuid) }
        until { vm.detail != null }
        assertEquals("Camp Week", vm.detail?.title)
        assertEquals(null, vm.detailError)
    }

    @Test
    fun opensARequestedWeekOnlyForAnIdAndNotTwice() {
        val (scenario, vm) = viewModel()
        // The suspend helper is called straight under runBlocking; a whitespace-only id opens
        // nothing and the pane stays on List.
        runBlocking { OpenInitialOutlookSuspendLambda("  ", vm) }
        assertEquals(OutlookViewMode.List, vm.pane)
        // runBlocking inside onActivity holds the main thread until the helper returns; the detail
        // load may finish later, hence the wait.
        scenario.onActivity { runBlocking { OpenInitialOutlookSuspendLambda(lastWeek, vm) } }
        until { vm.detail != null }
        assertEquals("Grace", vm.detail?.theme)
        // Already on screen: nothing is cleared or reloaded.
        scenario.onActivity { vm.openRequested(lastWeek); assertNotNull(vm.detail) }

        // A week not (yet) published shows the server's message; a retry asks again.
        scenario.onActivity { vm.openRequested("late-week") }
        // late-week is not in the store yet, so the server's not-found message becomes
        // detailError.
        until { vm.detailError != null }
        assertEquals("Weekly outlook not found.", vm.detailError)
        // Inserted with church_id 1 to match the signed-in church and with published_at set so it
        // counts as published.
        stub.store().insert("weekly_outlooks", Json.obj("church_id", 1, "uuid", "late-week", "title", "Late", "published_at", "2030-01-01T00:00:00Z"))
        // No id is passed: retryDetail asks again for the week last requested.
        scenario.onActivity { vm.retryDetail() }
        until { vm.detail != null }
        assertEquals("Late", vm.detail?.title)
    }
}
