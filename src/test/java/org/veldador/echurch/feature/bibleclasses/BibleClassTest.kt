/*
 * Robolectric tests run the Bible class feature against a StubServer that starts on a free local
 * port. Some tests call BibleClassViewModel directly and others tap through MainActivity's drawer
 * with the Compose rule. Each test signs in first, then launches MainActivity, and every launched
 * scenario goes into scenarios so stop can close it before the server stops. View-model tests poll
 * with until, which runs the main looper between checks; UI tests wait with rule.waitUntil. Tests
 * that change stub rows do it before launching, so the first load already sees the changed data.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import org.veldador.echurch.core.network.GivingGenderDto
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BibleClassTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the system pick any free port, so every test instance gets its own server.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * Activities close first, then the server; activities may still be talking to the server when
     * the test ends.
     */
    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    private fun signIn(email: String) = signInTo(server, email)

    /**
     * onActivity runs its block before launch returns, so vm is already set when it is read; the
     * model belongs to a new activity, so each call gives a model with fresh state.
     */
    private fun viewModel(): BibleClassViewModel {
        var vm: BibleClassViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[BibleClassViewModel::class.java] }
        return vm!!
    }

    /**
     * Polls for up to 30 seconds in 25 ms steps. It runs the main looper before each check so that
     * results posted from network threads are applied, and it fails the test on timeout instead of
     * hanging.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /** Waits for [text] on screen (the app's network answers arrive on other threads). */
    private fun shown(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Signs in as Ama (an admin) and opens [name]'s class hub from the drawer. */
    private fun openFromDrawer(name: String) {
        signIn("ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // Moves the Compose test clock one second forward before looking for the menu button.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Bible Classes") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The first clickable node with the drawer entry's text is clicked through its semantics
        // click action.
        rule.onAllNodes(hasText("Bible Classes") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        // The wait for this class name shows the class list has loaded before the named class is
        // tapped.
        shown("Shiloh Class")
        rule.onAllNodesWithText(name)[0].performClick()
    }

    /**
     * Follows the order the view model needs: the list loads, both loading flags clear, and only
     * then is the class opened. The model comes back with the class's roll loaded.
     */
    private fun opened(email: String, classId: Int): BibleClassViewModel {
        signIn(email)
        val vm = viewModel()
        vm.load()
        until { !vm.loading && !vm.refreshing }
        vm.openClass(classId)
        until { !vm.openLoading }
        return vm
    }

    @Test
    fun browsesClasses() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        vm.load()
        until { !vm.loading && !vm.refreshing }
        // The expected pairs and member counts come from the stub's seed data.
        assertEquals(listOf("Emmanuel Class" to "Esi Owusu", "Shiloh Class" to "Daniel Asante"), vm.items.map { it.name to it.leader })
        assertEquals(listOf(3, 1), vm.items.map { it.memberCount })
    }

    @Test
    fun opensClassRoll() {
        val vm = opened("ama@bethel.example", 1)
        with(vm.open!!) {
            // The female percentage is rounded: 2 of 3 members is 66.7 %, shown as 67.
            assertEquals(listOf(3, 1, 2, 67), listOf(current.total, current.male, current.female, current.femalePct))
            assertEquals(listOf("Ama Mensah", "Kofi Boateng", "Esi Owusu"), current.members.map { it.name })
            assertTrue(canSeeReports)
        }
    }

    @Test
    fun setsLeadersMovingAndRemoving() {
        val vm = opened("ama@bethel.example", 1)
        vm.loadLeadership()
        until { vm.leadership != null && !vm.leadershipLoading }
        val kofi = vm.leadership!!.candidates.single { it.name == "Kofi Boateng" }
        // Kofi holds the assistant seat; made leader, he leaves it.
        vm.setSeat(LeadershipRole.LEADER, kofi)
        until { !vm.leadershipSaving }
        assertEquals("Kofi Boateng is now the leader of Emmanuel Class.", vm.leadershipNotice)
        assertEquals("Kofi Boateng" to null, vm.leadership!!.leader?.name to vm.leadership!!.assistant)
        // The class list entry is updated along with the leadership panel, without reloading the
        // list.
        assertEquals("Kofi Boateng", vm.items.first { it.id == 1 }.leader)
        vm.setSeat(LeadershipRole.LEADER, null)
        until { !vm.leadershipSaving }
        assertEquals("Emmanuel Class has no leader now.", vm.leadershipNotice)
        // The cleared leader is checked in the stub's own row, which proves the null reached the
        // server.
        assertNull(Json.text(server.store().byId("bible_classes", 1).get(), "leader_member_id"))
    }

    @Test
    fun setSeatRefusedForNonManager() {
        // This account can view the class but lacks rights to change its seats.
        val vm = opened("esi@bethel.example", 1)
        vm.loadLeadership()
        until { vm.leadership != null && !vm.leadershipLoading }
        vm.setSeat(LeadershipRole.ASSISTANT, vm.leadership!!.candidates.first())
        until { !vm.leadershipSaving }
        assertEquals("You cannot change this class's leaders.", vm.leadershipNotice)
        // A refused change leaves the assistant seat as it was.
        assertEquals("Kofi Boateng", vm.leadership!!.assistant?.name)
    }

    @Test
    fun reportsThenBackUnwinds() {
        // A 100.0 tithe dated today falls inside the monthly window.
        server.store().let { it.insert("transactions", Json.obj("church_id", 1, "member_id", 2, "amount", 100.0, "transaction_date", "${it.today()}", "source", "Tithe")) }
        val vm = opened("ama@bethel.example", 1)
        vm.openReports()
        until { vm.reports != null && !vm.reportsLoading }
        with(vm.reports!!) {
            assertEquals(listOf("weekly", "monthly", "yearly"), periods.map { it.key })
            assertEquals(2, attendance.getValue("monthly").marked)
            // The monthly total of 300.0 is the 100.0 inserted above plus 200.0 already in the
            // stub.
            assertEquals(300.0, tithe.getValue("monthly").total, 0.0)
            assertEquals(GivingGenderDto(1, 1, 100.0, 200.0), tithe.getValue("monthly").byGender)
            assertFalse(harvest.getValue("monthly").configured)
        }
        // Each back call unwinds one layer: first the reports, then the open class. At the root it
        // returns false.
        assertTrue(vm.back())
        assertFalse(vm.showingReports)
        assertEquals(1, vm.open?.id)
        assertTrue(vm.back())
        assertNull(vm.open)
        assertFalse(vm.back())
    }

    @Test
    fun anotherClassOpenedMidLoadGetsItsRolesAndFigures() {
        val vm = opened("ama@bethel.example", 1)
        vm.loadLeadership()
        vm.openReports()
        // Shiloh opens (as a link into it does) while Emmanuel's roles and figures still load.
        vm.openClass(2)
        vm.loadLeadership()
        until { !vm.openLoading }
        vm.openReports()
        // Leadership and reports for class 1 were requested before class 2 opened. The wait passes
        // only when both end up holding class 2's results.
        until { vm.leadership?.classId == 2 && vm.reports?.classId == 2 }
        assertEquals("Daniel Asante", vm.leadership!!.leader?.name)
    }

    @Test
    fun reportsHiddenFromPlainMemberAndDetailErrors() {
        // Moving the assistant seat to member 4 leaves the account signed in below as a plain
        // member.
        server.store().update("bible_classes", 1, Json.obj("assistant_member_id", 4))
        val vm = opened("kofi@bethel.example", 1)
        assertFalse(vm.open!!.canSeeReports)
        // Without report rights, openReports has no effect.
        vm.openReports()
        assertFalse(vm.showingReports)
        // A class the member can't see: the error shows and nothing stays open.
        vm.back()
        vm.openClass(2)
        until { !vm.openLoading }
        // A failed open sets openError and leaves open null.
        assertEquals("Bible class not found.", vm.openError)
        assertNull(vm.open)
    }

    @Test
    fun drawerOpensClassesAndRoll() {
        openFromDrawer("Emmanuel Class")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Kofi Boateng").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aClassWithNoMembersSaysSo() {
        // Clearing member 4's class empties the class that had a member count of 1.
        server.store().update("members", 4, Json.obj("class_id", null))
        openFromDrawer("Shiloh Class")
        shown("No members in this Bible Class yet.")
    }

    @Test
    fun theClassHubSearchesItsMembers() {
        openFromDrawer("Emmanuel Class")
        // Kofi shows twice: in the assistant's seat and on the roll.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Kofi Boateng").fetchSemanticsNodes().size == 2 }
        // The lowercase query matches a capitalised surname, so the search ignores case. It
        // filters only the roll, so the name held in a seat still shows once.
        rule.onNodeWithText("Search this class").performTextInput("mensah")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Kofi Boateng").fetchSemanticsNodes().size == 1 }
        assertEquals(1, rule.onAllNodesWithText("Ama Mensah").fetchSemanticsNodes().size)
    }

    @Test
    fun theSeatPickerListsMembersWithALoginFirst() {
        // Kofi (second on the roll) has no login now.
        server.store().update("bible_classes", 1, Json.obj("assistant_member_id", null))
        server.store().update("members", 2, Json.obj("password", null))
        openFromDrawer("Emmanuel Class")
        // The seat buttons work once the class's leadership has loaded.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Change") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Change").performClick()
        shown("Current leader")
        val noLogin = rule.onNodeWithText("No login account \u2014 can't hold a seat yet").fetchSemanticsNode().boundsInRoot.top
        val esi = rule.onNodeWithText("Current leader").fetchSemanticsNode().boundsInRoot.top
        // A smaller top edge means higher on screen, so the leader's row comes before the member
        // with no login.
        assertTrue(esi < noLogin)
    }
}
