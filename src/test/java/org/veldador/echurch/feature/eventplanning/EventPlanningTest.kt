/*
 * Robolectric tests run the event planning board (tasks, volunteers and budget lines) against a
 * local StubServer. Most go through EventPlanningViewModel, and a few go through the Compose UI.
 * board() signs in as Ama, takes the view model from a launched MainActivity and waits for Harvest
 * Thanksgiving to be Ready. Tests then call an action and check the board at once. They wait with
 * settled() until busy clears and compare the result with the store's rows from rows(). Offline
 * and access cases stop the server or change a member's roles in the store. stop() closes every
 * launched scenario and then stops the server.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EventPlanningTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 picks a free port; each test instance starts its own server, which harvest reads from
     * as soon as the instance is built.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()
    /** Harvest Thanksgiving (event 3): two tasks (one done), one volunteer, two budget lines. */
    private val harvest = server.store().byId("events", 3).get().get("uuid").asText()

    /**
     * Scenarios are closed before the server is stopped.
     */
    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    private fun signIn(email: String = "ama@bethel.example") = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(): EventPlanningViewModel {
        var vm: EventPlanningViewModel? = null
        // onActivity runs synchronously on the main thread, so vm is set before it is returned;
        // the scenario is kept for stop() to close.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[EventPlanningViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // The main looper is idled each round so posted updates run, with 25 ms sleeps over at
        // most 200 rounds before the test fails.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /** Ama (an admin, who may plan events) with the harvest board loaded. */
    private fun board(): EventPlanningViewModel = signIn().let { viewModel() }.apply {
        load(harvest)
        until { state == EventPlanningLoadState.Ready && board != null }
    }

    /**
     * settled() waits until busy clears.
     */
    private fun EventPlanningViewModel.settled() = until { !busy }
    /**
     * first() throws if no task has that title, so a failed add or rename shows up as an
     * exception.
     */
    private fun EventPlanningViewModel.task(title: String) = board!!.tasks.first { it.title == title }
    /**
     * The match-everything predicate returns all rows of a collection.
     */
    private fun rows(coll: String) = server.store().find(coll) { true }

    /**
     * This matches scrollable lazy lists: nodes that can scroll to an index and have a vertical
     * scroll range.
     */
    private val list = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    /** Events tab, Harvest Thanksgiving, its Planning Assistant: the board as a member opens it. */
    private fun openBoard() {
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        // The "Welcome, Ama" text, matched as a substring, marks the signed-in home screen before
        // the Events tab is clicked.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Welcome, Ama", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The Events tab is found by its content description in the unmerged tree.
        rule.onAllNodes(hasContentDescription("Events"), useUnmergedTree = true)[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Youth Rally").fetchSemanticsNodes().isNotEmpty() }
        // The events list is scrolled until Harvest Thanksgiving is composed, so the click below
        // can find it.
        rule.onNode(list).performScrollToNode(hasText("Harvest Thanksgiving"))
        rule.onAllNodesWithText("Harvest Thanksgiving")[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Planning Assistant").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Planning Assistant").performClick()
        // "1 of 2 done" appears once the board has loaded its two tasks, one of them done.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("1 of 2 done").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun eventDetailOpensTheBoardWithCountsVolunteersAndBudget() {
        signIn()
        openBoard()
        rule.onNodeWithText("Kofi Boateng").assertExists()
        rule.onNodeWithText("Ushering").assertExists()
        rule.onNodeWithText("Esi Owusu").assertExists()
        // The board is drawn over the events list, so its list comes last.
        rule.onAllNodes(list).onLast().performScrollToNode(hasText("Refreshments"))
        // This is the Canopies line, 500 planned and 450 spent. With Refreshments at 300 planned
        // and 0 spent, the heading totals are 500 + 300 = 800 and 450 + 0 = 450.
        rule.onNodeWithText("Planned 500.00 \u00b7 Actual 450.00").assertExists()
        // The Budget heading carries the board's totals.
        rule.onNodeWithText("Est 800.00  \u00b7  Act 450.00").assertExists()
    }

    @Test
    fun aMemberSearchThatMatchesNobodySaysSo() {
        // Nine members to choose from: the picker offers a search.
        listOf("Abena", "Kwame", "Akosua", "Yaa", "Kojo").forEach {
            // Each insert adds a church 1 member with the surname Asare, so one search can match
            // all five.
            server.store().insert("members", Json.obj("church_id", 1, "name", "$it Asare", "email", "$it@bethel.example"))
        }
        signIn()
        openBoard()
        // Clicking the first "Unassigned" opens the member picker.
        rule.onAllNodesWithText("Unassigned")[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Search") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // "Zz" matches no member's name.
        rule.onNode(hasText("Search") and hasSetTextAction()).performTextReplacement("Zz")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("No member's name contains that.").fetchSemanticsNodes().isNotEmpty() }
        // A lower-case "asare" still finds "Kwame Asare", and the no-match message goes away.
        rule.onNode(hasText("Search") and hasSetTextAction()).performTextReplacement("asare")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Kwame Asare").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("No member's name contains that.").assertCountEquals(0)
    }

    @Test
    fun offlineTheCachedBoardShowsAndWithNothingCachedTheNotYetSavedMessage() {
        // board() has loaded Harvest online. Event 1's uuid is read before the server stops, while
        // the store is still available.
        val vm = board()
        val other = server.store().byId("events", 1).get().get("uuid").asText()
        server.stop()
        vm.load(other)
        until { vm.state == EventPlanningLoadState.Error }
        // Event 1 was never loaded, so offline it ends in Error with OfflineError's message.
        assertEquals(OfflineError.message, vm.errorMessage)
        vm.load(harvest)
        until { vm.state == EventPlanningLoadState.Ready }
        // Harvest comes back Ready offline with its totals of 800 and 450.
        assertEquals(listOf(800.0, 450.0), vm.board!!.totals.let { listOf(it.estimated, it.actual) })
    }

    @Test
    fun retryAfterAFailedChangeReloadsAndDismissClearsTheMessage() {
        val vm = board()
        val programme = vm.task("Print the programme").id
        // Deleting the row behind the view model's back makes the toggle below hit a missing task.
        server.store().delete("planning_tasks", org.veldador.echurch.stubs.Store.where("uuid", programme))
        vm.toggleTask(programme)
        vm.settled()
        assertEquals("That item is no longer on the board.", vm.actionError)
        vm.refresh()
        vm.settled()
        // refresh() clears the earlier error and reloads a board without the deleted task.
        assertNull(vm.actionError)
        assertEquals(listOf("Book the canopies"), vm.board!!.tasks.map { it.title })
        // No budget line has id 999, so the delete fails with the same message.
        vm.deleteBudget(999)
        vm.settled()
        assertEquals("That item is no longer on the board.", vm.actionError)
        vm.dismissActionError()
        // dismissActionError() clears the message at once, with no wait.
        assertNull(vm.actionError)
    }

    @Test
    fun addTaskTrimsTheTitleAndAssignsTheMemberButIgnoresABlankTitle() {
        val vm = board()
        vm.addTask("   ", 3, null)
        // A blank title starts no work, so busy is still false right after the call.
        assertFalse(vm.busy)
        vm.addTask("  Arrange chairs ", 3, "")
        vm.settled()
        // The title is stored trimmed, since task() matches it exactly. Member 3 is Esi Owusu, and
        // the empty due value gives a null dueAt.
        with(vm.task("Arrange chairs")) { assertEquals(listOf("Esi Owusu", null, false), listOf(assignee, dueAt, isDone)) }
        // The count goes from two seeded tasks to 3.
        assertEquals(3, rows("planning_tasks").size)
    }

    @Test
    fun toggleShowsAtOnceAndIsStored() {
        val vm = board()
        val id = vm.task("Print the programme").id
        vm.toggleTask(id)
        // The task reads as done right away, before the server answers.
        assertTrue(vm.task("Print the programme").isDone)
        vm.settled()
        assertTrue(vm.task("Print the programme").isDone)
        // Both stored tasks are now done, because the other one already was.
        assertTrue(rows("planning_tasks").all { it.get("is_done").asBoolean() })
    }

    @Test
    fun deleteTaskShowsAtOnceAndIsStored() {
        val vm = board()
        vm.deleteTask(vm.task("Book the canopies").id)
        // The task is gone from the board at once; the store matches after settling.
        assertEquals(listOf("Print the programme"), vm.board!!.tasks.map { it.title })
        vm.settled()
        assertEquals(listOf("Print the programme"), rows("planning_tasks").map { it.get("title").asText() })
    }

    @Test
    fun addVolunteerWithAMemberButIgnoresABlankRole() {
        val vm = board()
        vm.addVolunteer(" ", 2)
        // A blank role starts no work.
        assertFalse(vm.busy)
        vm.addVolunteer("Choir", 2)
        vm.settled()
        // Member 2, Kofi Boateng, is added after the seeded Ushering volunteer.
        assertEquals(listOf("Ushering" to "Esi Owusu", "Choir" to "Kofi Boateng"), vm.board!!.volunteers.map { it.role to it.member })
    }

    @Test
    fun removeVolunteer() {
        val vm = board()
        // The board has a single volunteer, which is removed at once and then from the store.
        vm.deleteVolunteer(vm.board!!.volunteers.single().id)
        assertTrue(vm.board!!.volunteers.isEmpty())
        vm.settled()
        assertTrue(rows("planning_volunteers").isEmpty())
    }

    @Test
    fun addBudgetLineRaisesTheTotals() {
        val vm = board()
        vm.addBudget("Chairs", 120.0, null)
        vm.settled()
        // A null actual counts as 0. The totals become 800 + 120 = 920 planned, with 450 actual
        // unchanged.
        assertEquals(Triple(0.0, 920.0, 450.0), vm.board!!.let { Triple(it.budget.last().actual, it.totals.estimated, it.totals.actual) })
    }

    @Test
    fun budgetAmountsTypedInACommaLocaleAreStored() {
        val default = Locale.getDefault()
        // German is the default locale, so the fields read "," as the decimal mark and "." as a
        // grouping mark.
        Locale.setDefault(Locale.GERMANY)
        try {
            signIn()
            openBoard()
            rule.onAllNodes(list).onLast().performScrollToNode(hasText("Add budget line"))
            rule.onNode(hasText("Item") and hasSetTextAction()).performTextReplacement("Chairs")
            rule.onNode(hasText("Planned") and hasSetTextAction()).performTextReplacement("1.250,50")
            rule.onNode(hasText("Actual") and hasSetTextAction()).performTextReplacement("7,5")
            rule.onNodeWithText("Add budget line").performClick()
            // The wait polls the store until the new line has been saved.
            rule.waitUntil(30_000) { rows("planning_budget").any { it.get("label").asText() == "Chairs" } }
            val line = rows("planning_budget").single { it.get("label").asText() == "Chairs" }
            // "1.250,50" is stored as 1250.5 and "7,5" as 7.5.
            assertEquals(listOf(1250.5, 7.5), listOf(line.get("estimated").asDouble(), line.get("actual").asDouble()))
        } finally {
            // The default locale is restored even if an assertion fails, so later tests see the
            // usual locale.
            Locale.setDefault(default)
        }
    }

    @Test
    fun deleteBudgetLineRecomputesTheTotalsAtOnce() {
        val vm = board()
        vm.deleteBudget(vm.board!!.budget.first { it.label == "Canopies" }.id)
        // Removing Canopies drops the totals at once from 800 to 300 and from 450 to 0.
        assertEquals(listOf(300.0, 0.0), vm.board!!.totals.let { listOf(it.estimated, it.actual) })
        vm.settled()
        assertEquals(listOf("Refreshments"), vm.board!!.budget.map { it.label })
    }

    @Test
    fun lostAccessClearsTheBoardAndTheCachedOne() {
        val vm = board()
        // Member 1 keeps only the member role, so the next change is refused.
        server.store().update("members", 1, Json.obj("roles", listOf("member")))
        vm.toggleTask(vm.task("Print the programme").id)
        // The refused toggle ends in Forbidden once busy clears, and the board is dropped.
        until { vm.state == EventPlanningLoadState.Forbidden && !vm.busy }
        assertNull(vm.board)
        // Opened again, online or offline, the cached marker shows the no-access message, not an empty board.
        Thread.sleep(300)
        val again = viewModel()
        again.load(harvest)
        // A new view model opening Harvest online is Forbidden.
        until { again.state == EventPlanningLoadState.Forbidden }
        server.stop()
        val offline = viewModel()
        offline.load(harvest)
        // With the server stopped, the cached result still gives Forbidden.
        until { offline.state == EventPlanningLoadState.Forbidden }
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        // After more time and a looper idle, the state is still Forbidden and there is no board.
        assertEquals(EventPlanningLoadState.Forbidden, offline.state)
        assertNull(offline.board)
    }

    @Test
    fun aMemberWhoMayNotPlanIsToldSoOnOpening() {
        signIn("kofi@bethel.example")
        val vm = viewModel()
        vm.load(harvest)
        // Kofi may not plan, so opening the board goes straight to Forbidden with no board.
        until { vm.state == EventPlanningLoadState.Forbidden }
        assertNull(vm.board)
    }
}
