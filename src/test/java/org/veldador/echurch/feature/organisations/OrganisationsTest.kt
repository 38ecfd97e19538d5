/*
 * Exercises the organisations feature under Robolectric against a local stub HTTP server, in two
 * ways: some tests drive OrganisationsViewModel directly, others click through the Compose UI from
 * the navigation drawer. Every test signs in first. Many tests then change the stub's store in the
 * middle of a flow, to stand in for someone else's edits such as a deleted organisation or a
 * member joining or leaving, or stop the server to go offline. Waits either pump the paused main
 * looper through until() or use rule.waitUntil on the semantics tree. Each launched scenario is
 * recorded, so stop() can close them all before shutting the server down.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import com.fasterxml.jackson.databind.node.ArrayNode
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
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

/**
 * Every test runs on a 411dp by 891dp xxhdpi screen unless it sets its own qualifiers, as the
 * narrow 320dp add-members test does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrganisationsTest {
    /**
     * The empty rule starts no activity of its own; it attaches to whichever MainActivity a test
     * launches through ActivityScenario.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the OS choose a free port, so each test instance gets its own server and store,
     * which tests read and edit directly.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    /**
     * Both the view-model tests and the UI tests append here, so stop() closes every activity they
     * started.
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * Activities are closed before the server stops. Several tests have already stopped the server
     * themselves by the time this runs.
     */
    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity, signed in as [email]. */
    private fun viewModel(email: String = "ama@bethel.example"): OrganisationsViewModel {
        // Sign-in happens before launch, so MainActivity starts with the session already stored.
        signIn(email)
        var vm: OrganisationsViewModel? = null
        // onActivity runs the block on the main thread before launch returns, so vm is set by the
        // next line. ViewModelProvider(it) gives the instance scoped to that activity.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[OrganisationsViewModel::class.java] }
        return vm!!
    }

    /**
     * Makes up to 200 passes. Each pass drains the queued main-looper work, which the paused
     * looper never runs on its own, then checks the condition and sleeps 25 ms so background
     * requests can finish. That is about 5 seconds in all before the test fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /** Loads the list and opens [id] until its detail (with members) has come. */
    private fun opened(id: Int, vm: OrganisationsViewModel = viewModel()): OrganisationsViewModel {
        vm.load()
        // Both flags must be false before a detail is opened, so the list is settled first.
        until { !vm.loading && !vm.refreshing }
        vm.openOrganisation(id)
        // The detail counts as arrived only once it holds members, not merely when openLoading
        // turns false.
        until { !vm.openLoading && vm.open?.members?.isNotEmpty() == true }
        return vm
    }

    @Test
    fun listsOrganisations() {
        val vm = viewModel()
        vm.load()
        until { !vm.loading && !vm.refreshing }
        assertEquals(listOf("Church Choir" to "Kofi Boateng", "Youth Fellowship" to "Esi Owusu"), vm.items.map { it.name to it.leader })
        // The triple is memberCount, maleCount and femaleCount of the first organisation: 2
        // members, 1 male and 1 female.
        assertEquals(listOf(2, 1, 1), vm.items[0].let { listOf(it.memberCount, it.maleCount, it.femaleCount) })
    }

    @Test
    fun offlineWithNothingSavedSaysSo() {
        val vm = viewModel()
        // The server stops after launch but before load, so the very first fetch fails while
        // nothing has been saved yet.
        server.stop()
        vm.load()
        until { !vm.loading }
        assertEquals("You appear to be offline.", vm.error)
        assertTrue(vm.items.isEmpty())
    }

    @Test
    fun opensOneAndDropsAVanishedOne() {
        val vm = opened(1)
        assertEquals(listOf("Ama Mensah" to null, "Kofi Boateng" to "President"), vm.open!!.members.map { it.name to it.role })
        // Organisation 2 is removed from the store without the view model knowing. Reopening it
        // must clear the detail, set openError and drop it from items, which leaves one
        // organisation.
        server.store().delete("organisations", org.veldador.echurch.stubs.Store.where("id", 2))
        vm.back()
        vm.openOrganisation(2)
        until { !vm.openLoading }
        assertNull(vm.open)
        assertTrue(vm.openError!!.startsWith("This organisation is no longer available"))
        assertEquals(listOf("Church Choir"), vm.items.map { it.name })
    }

    @Test
    fun createsOne() {
        val vm = viewModel()
        vm.load()
        until { !vm.loading && !vm.refreshing }
        vm.startCreate()
        // A blank name is refused at once through editorError, with no wait. The next call checks
        // that the name and description are trimmed before saving.
        vm.saveOrganisation("  ", "")
        assertEquals("Give the organisation a name.", vm.editorError)
        vm.saveOrganisation(" Ushers ", " Welcome at the door ")
        until { !vm.editorSaving && vm.open?.name == "Ushers" && !vm.openLoading }
        // The new organisation takes id 3 in the store and slots into items in name order.
        assertEquals(listOf("Church Choir", "Ushers", "Youth Fellowship"), vm.items.map { it.name })
        assertEquals("Welcome at the door", server.store().byId("organisations", 3).get().get("description").asText())
        assertTrue(!vm.editorOpen)
    }

    @Test
    fun renamesTheOpenOne() {
        val vm = opened(1)
        vm.startRename()
        // Renaming writes through to the open detail, the list row and the stored row alike.
        vm.saveOrganisation("Praise Choir", "Sings")
        until { !vm.editorSaving && vm.open?.name == "Praise Choir" }
        assertEquals("Sings", vm.open!!.description)
        assertEquals("Praise Choir", vm.items[0].name)
        assertEquals("Praise Choir", server.store().byId("organisations", 1).get().get("name").asText())
    }

    @Test
    fun seesLeadersAndMovesASeat() {
        val vm = opened(2)
        vm.loadLeadership()
        until { vm.leadership != null && !vm.leadershipLoading }
        // The pair is the president's name to the secretary's name.
        assertEquals("Esi Owusu" to "Kofi Boateng", vm.leadership!!.let { it.president?.name to it.secretary?.name })
        // Kofi, the secretary, made president: the secretary seat clears in the same request.
        val kofi = vm.leadership!!.candidates.single { it.name == "Kofi Boateng" }
        vm.setSeat(OfficeRole.PRESIDENT, kofi)
        until { !vm.leadershipSaving && vm.open?.president?.name == "Kofi Boateng" && !vm.openLoading }
        assertNull(vm.open!!.secretary)
        assertEquals("Kofi Boateng" to null, vm.items[1].let { it.leader to it.assistant })
        // path() returns a missing node when secretary_id is absent, and asLong() gives 0 for
        // missing or null values. That is what the 0L expects for the cleared seat.
        assertEquals(listOf(2L, 0L), server.store().byId("organisations", 2).get().let { o -> listOf(o.get("president_id").asLong(), o.path("secretary_id").asLong()) })
    }

    /** Types [q] into the add-members search and lets its 350 ms debounce and the answer pass. */
    private fun search(vm: OrganisationsViewModel, q: String) {
        vm.onAddQueryChange(q)
        // 400 ms of looper time passes the debounce, so the search request is sent before until()
        // waits for its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        until { !vm.addSearching }
    }

    @Test
    fun addsMembersAndNamesSkippedOnes() {
        val vm = opened(1)
        vm.openAddMembers()
        // A padded single letter yields no results, while the two-letter queries below do.
        search(vm, " a ")
        assertTrue(vm.addResults.isEmpty())
        search(vm, "an")
        assertEquals(listOf("Daniel Asante"), vm.addResults.map { it.name })
        // Ticks survive a new query: one candidate is ticked from the "an" results and a second
        // from the "es" results.
        vm.toggleCandidate(vm.addResults[0])
        search(vm, "es")
        vm.toggleCandidate(vm.addResults.single { it.name == "Esi Owusu" })
        // Esi joins meanwhile: she is skipped and named.
        (server.store().byId("organisations", 1).get().get("member_ids") as com.fasterxml.jackson.databind.node.ArrayNode).add(3)
        vm.addSelectedMembers()
        // The reopened detail shows the saved copy first, then the server's.
        until { vm.notice != null && vm.open?.members?.size == 4 }
        // Only the candidate actually added is counted. The one who joined directly is named as
        // skipped, and the roster ends with 4: two original members, the one added and the one who
        // joined.
        assertEquals("1 member added. Not added: Esi Owusu is already in it.", vm.notice)
        // addingTo is null once the add sheet has closed after the save.
        assertNull(vm.addingTo)
        assertEquals(listOf("Ama Mensah", "Daniel Asante", "Esi Owusu", "Kofi Boateng"), vm.open!!.members.map { it.name }.sorted())
    }

    @Test
    fun drawerOpensAMembersProfile() {
        signIn("ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // Compose's clock moves a second forward before the test waits for the drawer's Menu
        // button.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Organisations") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The drawer item's click action is invoked through semantics rather than by injecting a
        // touch at its centre.
        rule.onAllNodes(hasText("Organisations") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Church Choir").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Church Choir")[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Ama Mensah").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Ama Mensah")[0].performClick()
        // The "Message" action appearing is the sign that the member's profile screen is showing.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Message").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun removesAMemberButNotASeatHolder() {
        val vm = opened(1)
        // The president holds a seat, so removing him is refused with a notice. The next removal,
        // of a member without a seat, leaves 1 member on the roster and a count of 1 on the list
        // card.
        vm.removeMember(vm.open!!.members.single { it.name == "Kofi Boateng" })
        until { vm.removing == null && vm.notice != null }
        assertTrue(vm.notice!!.contains("can't be removed"))
        vm.removeMember(vm.open!!.members.single { it.name == "Ama Mensah" })
        until { vm.removing == null && vm.open!!.members.size == 1 }
        assertEquals(1, vm.items[0].memberCount)
    }

    /**
     * With substring false, the node's text must match exactly.
     */
    private fun shown(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

    /** Signs in as [email], starts MainActivity and opens [section] from the drawer. */
    private fun openFromDrawer(email: String, section: String) {
        signIn(email)
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(section) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(section) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The control showing [text] in the newest window (a sheet, menu or dialog over the screen). */
    private fun top(text: String): SemanticsNodeInteraction =
        rule.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /**
     * The stub store's live JSON node for organisation 1. Edits made to it, such as adding to
     * member_ids, change what the server returns next.
     */
    private fun choir() = server.store().byId("organisations", 1).get()

    @Test
    fun seatPickerRefusesAMemberWithoutALoginAndMovesTheSeat() {
        openFromDrawer("ama@bethel.example", "Organisations")
        // Daniel joins the choir, with no login account.
        server.store().byId("members", 4).get().remove("password")
        (choir().get("member_ids") as ArrayNode).add(4)
        rule.waitUntil(30_000) { shown("Church Choir") }
        rule.onAllNodesWithText("Church Choir")[0].performClick()
        // The secretary seat is empty; its button works once the seats have loaded.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Set") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Set") and isEnabled()).performClick()
        // The row must carry both its name and the no-login line to match.
        val noLogin = hasText("Daniel Asante") and hasText("No login account \u2014 can't hold a seat yet")
        rule.waitUntil(30_000) { rule.onAllNodes(noLogin).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(noLogin).assertIsNotEnabled()
        // Listed after the members who have a login.
        val kofi = rule.onNode(hasText("Kofi Boateng") and hasText("The President now")).fetchSemanticsNode()
        // A greater top edge means the no-login row is drawn below the president's row.
        assertTrue(rule.onNode(noLogin).fetchSemanticsNode().boundsInRoot.top > kofi.boundsInRoot.top)
        top("Ama Mensah").performClick()
        rule.waitUntil(30_000) { shown("Make Ama Mensah the Secretary?") }
        top("Confirm").performClick()
        rule.waitUntil(30_000) { shown("Ama Mensah is now the Secretary of Church Choir.") }
        // The member with id 1 now fills the secretary seat in the store.
        assertEquals(1L, choir().get("secretary_id").asLong())
    }

    @Test
    fun seatSavesAndLoadsTellTheirOutcome() {
        val vm = opened(1)
        vm.loadLeadership()
        until { vm.leadership != null && !vm.leadershipLoading }
        // Passing null clears the president seat.
        vm.setSeat(OfficeRole.PRESIDENT, null)
        until { vm.notice != null && !vm.leadershipSaving }
        assertEquals("Church Choir has no President now.", vm.notice)
        assertNull(vm.open!!.president)
        vm.clearNotice()
        // Ama has left meanwhile: the server refuses her the seat, and the reason is shown.
        (choir().get("member_ids") as ArrayNode).remove(0)
        vm.setSeat(OfficeRole.SECRETARY, vm.leadership!!.candidates.single { it.name == "Ama Mensah" })
        until { vm.notice != null && !vm.leadershipSaving }
        assertEquals("Only a member of the organisation can hold a seat.", vm.notice)
        assertNull(vm.open!!.secretary)
        vm.clearNotice()
        server.stop()
        // Reloading the seats with the server stopped must report the offline message through
        // notice.
        vm.loadLeadership(true)
        until { vm.notice != null && !vm.leadershipLoading }
        assertEquals("You appear to be offline.", vm.notice)
    }

    @Test
    @Config(qualifiers = "w320dp-h891dp-xxhdpi")
    fun addsTwoMembersThenAnOfflineSearchShowsItsError() {
        openFromDrawer("ama@bethel.example", "Organisations")
        rule.waitUntil(30_000) { shown("Church Choir") }
        rule.onAllNodesWithText("Church Choir")[0].performClick()
        rule.waitUntil(30_000) { shown("+ Add members") }
        rule.onNode(hasText("+ Add members") and hasClickAction()).performClick()
        // The sheet's search field, the only text field on the screen.
        val field = hasSetTextAction()
        rule.waitUntil(30_000) { shown("Name or member number") }
        // Each pass replaces the query, lets the debounce run out, waits for the named result and
        // ticks it in the sheet.
        for ((q, name) in listOf("an" to "Daniel Asante", "es" to "Esi Owusu")) {
            rule.onNode(field).performTextReplacement(q)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            rule.waitUntil(30_000) { rule.onAllNodes(hasText(name) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            top(name).performClick()
        }
        rule.waitUntil(30_000) { shown("2 ticked") }
        top("Add 2").performClick()
        rule.waitUntil(30_000) { shown("2 members added.") }
        // The ids added are appended in the order they were ticked: 4 after 1 and 2, then 3.
        assertEquals(listOf(1L, 2L, 4L, 3L), choir().get("member_ids").map { it.asLong() })
        rule.onNode(hasText("+ Add members") and hasClickAction()).performClick()
        rule.waitUntil(30_000) { shown("Name or member number") }
        server.stop()
        rule.onNode(field).performTextReplacement("kw")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        rule.waitUntil(30_000) { shown("You appear to be offline.") }
        // A failed search shows the offline message, not the empty-result text.
        assertFalse(shown("No one in the church matches", substring = true))
    }

    @Test
    fun anAddIsSettledAfterTheSheetCloses() {
        val vm = opened(1)
        vm.openAddMembers()
        search(vm, "an")
        vm.toggleCandidate(vm.addResults.single())
        vm.addSelectedMembers()
        // Closing the sheet right after submitting must not drop the add: the notice, 3 members in
        // the detail and the list count of 3 all still arrive.
        vm.closeAddMembers()
        until { vm.notice != null && !vm.addSaving }
        assertEquals("1 member added.", vm.notice)
        assertEquals(3, vm.open!!.members.size)
        assertEquals(3, vm.items[0].memberCount)
    }

    @Test
    fun managerSeesCardsOpensTheRollAndRemovesAMember() {
        openFromDrawer("ama@bethel.example", "Organisations")
        rule.waitUntil(30_000) { shown("Church Choir") }
        // The list card shows the president and, for the empty secretary seat, "not set".
        assertTrue(shown("President: Kofi Boateng") && shown("Secretary: not set"))
        rule.onAllNodesWithText("Church Choir")[0].performClick()
        // A member's phone number appearing means the roster has loaded.
        rule.waitUntil(30_000) { shown("+233 24 000 0001") }
        assertTrue(shown("2 members \u00b7 1 male, 1 female"))
        rule.onAllNodes(hasText("Remove") and hasClickAction())[0].performClick()
        // The test goes on only once three clickable Remove nodes exist; top() then clicks the
        // last of them.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Remove") and hasClickAction()).fetchSemanticsNodes().size == 3 }
        top("Remove").performClick()
        rule.waitUntil(30_000) { shown("Remove Ama Mensah?") }
        // The confirmation dialog has its own Remove button, again the last match.
        top("Remove").performClick()
        rule.waitUntil(30_000) { shown("Ama Mensah removed.") }
        // The header counts fall from 2 members to 1 member, 1 male and 0 female.
        rule.waitUntil(30_000) { shown("1 member \u00b7 1 male, 0 female") }
    }

    @Test
    fun memberSeesMyOrganisationsAndWhoLeadsThem() {
        openFromDrawer("kofi@bethel.example", "My Organisations")
        rule.waitUntil(30_000) { shown("Youth Fellowship") }
        assertTrue(shown("My Organisations"))
        assertTrue(shown("Led by Kofi Boateng") && shown("Led by Esi Owusu"))
        // Both of this member's organisations show the "you lead this" line.
        assertEquals(2, rule.onAllNodesWithText("2 members \u00b7 1 male, 1 female \u00b7 you lead this").fetchSemanticsNodes().size)
    }

    @Test
    fun offlineListWithNothingSavedOffersRetry() {
        signIn("ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Organisations") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The server stops after the drawer is open but before the section is chosen, so its first
        // fetch fails with nothing saved.
        server.stop()
        rule.onAllNodes(hasText("Organisations") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { shown("Not available offline yet \u2014 open this once while online to save it.") }
        rule.onNode(hasText("Retry") and hasClickAction()).assertExists()
    }
}
