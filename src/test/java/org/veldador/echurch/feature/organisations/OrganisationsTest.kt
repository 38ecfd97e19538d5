package org.veldador.echurch.feature.organisations

import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.time.Duration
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
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrganisationsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity, signed in as [email]. */
    private fun viewModel(email: String = "ama@bethel.example"): OrganisationsViewModel {
        signIn(email)
        var vm: OrganisationsViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[OrganisationsViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /** Loads the list and opens [id] until its detail (with members) has come. */
    private fun opened(id: Int, vm: OrganisationsViewModel = viewModel()): OrganisationsViewModel {
        vm.load()
        until { !vm.loading && !vm.refreshing }
        vm.openOrganisation(id)
        until { !vm.openLoading && vm.open?.members?.isNotEmpty() == true }
        return vm
    }

    @Test
    fun listsOrganisations() {
        val vm = viewModel()
        vm.load()
        until { !vm.loading && !vm.refreshing }
        assertEquals(listOf("Church Choir" to "Kofi Boateng", "Youth Fellowship" to "Esi Owusu"), vm.items.map { it.name to it.leader })
        assertEquals(listOf(2, 1, 1), vm.items[0].let { listOf(it.memberCount, it.maleCount, it.femaleCount) })
    }

    @Test
    fun offlineWithNothingSavedSaysSo() {
        val vm = viewModel()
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
        vm.saveOrganisation("  ", "")
        assertEquals("Give the organisation a name.", vm.editorError)
        vm.saveOrganisation(" Ushers ", " Welcome at the door ")
        until { !vm.editorSaving && vm.open?.name == "Ushers" && !vm.openLoading }
        assertEquals(listOf("Church Choir", "Ushers", "Youth Fellowship"), vm.items.map { it.name })
        assertEquals("Welcome at the door", server.store().byId("organisations", 3).get().get("description").asText())
        assertTrue(!vm.editorOpen)
    }

    @Test
    fun renamesTheOpenOne() {
        val vm = opened(1)
        vm.startRename()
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
        assertEquals("Esi Owusu" to "Kofi Boateng", vm.leadership!!.let { it.president?.name to it.secretary?.name })
        // Kofi, the secretary, made president: the secretary seat clears in the same request.
        val kofi = vm.leadership!!.candidates.single { it.name == "Kofi Boateng" }
        vm.setSeat(OfficeRole.PRESIDENT, kofi)
        until { !vm.leadershipSaving && vm.open?.president?.name == "Kofi Boateng" && !vm.openLoading }
        assertNull(vm.open!!.secretary)
        assertEquals("Kofi Boateng" to null, vm.items[1].let { it.leader to it.assistant })
        assertEquals(listOf(2L, 0L), server.store().byId("organisations", 2).get().let { o -> listOf(o.get("president_id").asLong(), o.path("secretary_id").asLong()) })
    }

    /** Types [q] into the add-members search and lets its 350 ms debounce and the answer pass. */
    private fun search(vm: OrganisationsViewModel, q: String) {
        vm.onAddQueryChange(q)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        until { !vm.addSearching }
    }

    @Test
    fun addsMembersAndNamesSkippedOnes() {
        val vm = opened(1)
        vm.openAddMembers()
        search(vm, " a ")
        assertTrue(vm.addResults.isEmpty())
        search(vm, "an")
        assertEquals(listOf("Daniel Asante"), vm.addResults.map { it.name })
        vm.toggleCandidate(vm.addResults[0])
        search(vm, "es")
        vm.toggleCandidate(vm.addResults.single { it.name == "Esi Owusu" })
        // Esi joins meanwhile: she is skipped and named.
        (server.store().byId("organisations", 1).get().get("member_ids") as com.fasterxml.jackson.databind.node.ArrayNode).add(3)
        vm.addSelectedMembers()
        // The reopened detail shows the saved copy first, then the server's.
        until { vm.notice != null && vm.open?.members?.size == 4 }
        assertEquals("1 member added. Not added: Esi Owusu is already in it.", vm.notice)
        assertNull(vm.addingTo)
        assertEquals(listOf("Ama Mensah", "Daniel Asante", "Esi Owusu", "Kofi Boateng"), vm.open!!.members.map { it.name }.sorted())
    }

    @Test
    fun drawerOpensAMembersProfile() {
        signIn("ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Organisations") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Organisations") and hasClickAction())[0].performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Church Choir").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Church Choir")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Ama Mensah").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Ama Mensah")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Message").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun removesAMemberButNotASeatHolder() {
        val vm = opened(1)
        vm.removeMember(vm.open!!.members.single { it.name == "Kofi Boateng" })
        until { vm.removing == null && vm.notice != null }
        assertTrue(vm.notice!!.contains("can't be removed"))
        vm.removeMember(vm.open!!.members.single { it.name == "Ama Mensah" })
        until { vm.removing == null && vm.open!!.members.size == 1 }
        assertEquals(1, vm.items[0].memberCount)
    }
}
