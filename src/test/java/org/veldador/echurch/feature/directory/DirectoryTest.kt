/*
 * Exercises the directory features: blog reading and saving, the member list and search, profiles
 * with their contact actions, adding and editing members, and elections, first through view models
 * and then through the drawer UI. signIn stores a session for the given email before anything
 * launches. vm<T>() starts a new MainActivity on each call, so a test may hold several scenarios,
 * all closed in stop(). The UI helpers wait for nodes, skip nodes left of the window (a closed
 * drawer's rows) and send clicks as semantics actions where a touch could land on a moved or
 * covered node.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.feature.notebook.signInTo
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModel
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import java.net.ServerSocket
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DirectoryTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()
    /**
     * A member's profile uuid; the edit test shows it belongs to members row 2.
     */
    private val kofi = "7f0c1a52-0002-4a6e-9d1b-000000000002"

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    private fun signIn(email: String) = signInTo(server, email)

    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }

    /** The view model as the DI graph builds it for MainActivity. */
    private inline fun <reified T : ViewModel> vm(): T {
        var vm: T? = null
        // Each call launches another activity, tracked in scenarios, and returns that activity's
        // instance.
        launch().onActivity { vm = ViewModelProvider(it)[T::class.java] }
        return vm!!
    }

    private fun until(cond: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); cond() }

    @Test
    fun blogListsPublishedPostsAndSavesThem() {
        signIn("ama@bethel.example")
        val vm = vm<DirectoryViewModel>()
        vm.load()
        until { !vm.loading && !vm.refreshing }
        // The draft is not published, so it is not listed.
        assertEquals(listOf("Harvest is coming"), vm.posts.map { it.title })
        val id = vm.posts[0].id
        // A null id is ignored: the saved count stays 0.
        vm.toggleSave(null)
        assertEquals(0, vm.savedCount)
        vm.toggleSave(id)
        // With one post saved and savedOnly set, only that post is visible; unsaving it leaves
        // nothing saved, so showingSaved turns false even with savedOnly still set.
        vm.savedOnly = true
        assertTrue(vm.showingSaved)
        assertEquals(listOf(id), vm.visiblePosts.map { it.id })
        vm.toggleSave(id)
        assertFalse(vm.showingSaved)
    }

    @Test
    fun membersFilterLocallyAndSearchTheServer() {
        signIn("ama@bethel.example")
        val vm = vm<DirectoryViewModel2>()
        // This view model loads on its own, with no load() call.
        until { !vm.loading && !vm.refreshing }
        // The first page: 30 of the church's 31 members, by surname.
        assertEquals(30, vm.members.size)
        // The local filter matches more than names: "shiloh" appears in no member's name here yet
        // finds one member.
        vm.onQueryChange("shiloh")
        assertEquals(listOf("Rev. Daniel Asante"), vm.members.map { it.fullName })

        vm.onQueryChange("owusu")
        // search() asks the server, which finds a member whom the local filter had no match for.
        vm.search()
        until { !vm.searching }
        assertEquals(listOf("Ms. Esi Owusu"), vm.members.map { it.fullName })

        // A failed search keeps the saved-list matches and says so.
        server.store().delete("tokens") { true }
        vm.onQueryChange("boateng")
        vm.search()
        until { vm.searchNotice != null }
        assertEquals("Unauthenticated. Showing matches from your saved list.", vm.searchNotice)
        assertEquals(listOf("Mr. Kofi Boateng"), vm.members.map { it.fullName })
        // A blank query restores the first page of 30.
        vm.onQueryChange(" ")
        vm.search()
        assertEquals(30, vm.members.size)
    }

    @Test
    fun memberProfileFromTheDrawerOpensContactApps() {
        signIn("ama@bethel.example")
        val vm = vm<MemberDirectoryViewModel>()
        vm.load(kofi)
        // Waits for the phone too, since the profile may show before it is filled in.
        until { !vm.loading && vm.member?.phone != null }
        assertEquals("Emmanuel Class", vm.member!!.bibleClass)
        assertEquals("+233 24 000 0002", vm.member!!.phone)

        val scenario = launch()
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Members") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Members") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // Mr. Boateng is the 11th of 30 rows: the list's own filter brings him up.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("boateng")
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Mr. Kofi Boateng")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Mr. Kofi Boateng").performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("WhatsApp")).fetchSemanticsNodes().isNotEmpty() }
        val started = mutableListOf<Intent>()
        for (label in listOf("Call", "SMS", "WhatsApp")) {
            rule.onNodeWithText(label).performScrollTo().performClick()
            // nextStartedActivity takes the intent each click started, so the three are collected
            // in order.
            scenario.onActivity { started += shadowOf(it).nextStartedActivity }
        }
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_SENDTO, Intent.ACTION_VIEW), started.map { it.action })
        // tel: and smsto: keep the number as stored, spaces included; the wa.me link uses only its
        // digits, with no plus sign.
        assertEquals(listOf("tel:+233 24 000 0002", "smsto:+233 24 000 0002", "https://wa.me/233240000002"), started.map { it.dataString })
    }

    @Test
    fun addMemberChecksTheFormThenSaves() {
        signIn("ama@bethel.example")
        val vm = vm<MemberFormViewModel>()
        vm.start(null)
        until { vm.options != null }
        assertEquals(listOf("Emmanuel Class", "Shiloh Class"), vm.options!!.classes.map { it.name })
        // Checks run in order: names first, then the class.
        vm.submit()
        assertEquals("First name and surname are required.", vm.submitError)
        vm.firstName = "Akua"; vm.surname = "Nyarko"
        vm.submit()
        assertEquals("Choose a class.", vm.submitError)
        vm.bibleClassId = 2
        vm.submit()
        until { vm.savedMessage != null }
        assertEquals("Akua Nyarko was added.", vm.savedMessage)
        // bibleClassId is saved as the member's class_id.
        assertEquals(2L, server.store().first("members", Store.where("first_name", "Akua")).get()["class_id"].asLong())
    }

    @Test
    fun plainMembersAreDeniedTheForm() {
        signIn("kofi@bethel.example")
        val vm = vm<MemberFormViewModel>()
        vm.start(null)
        // A plain member is refused, and the form options are never loaded.
        until { vm.accessDenied }
        assertNull(vm.options)
    }

    @Test
    fun editMemberPrefillsAndSaves() {
        signIn("esi@bethel.example")
        val vm = vm<MemberFormViewModel>()
        vm.start(kofi)
        until { vm.firstName == "Kofi" && !vm.loading }
        // A class leader may edit their class's members but not the membership type.
        assertFalse(vm.canEditMembershipType)
        assertEquals(1, vm.bibleClassId)
        vm.phone = "+233 24 111 2222"
        vm.submit()
        until { vm.savedMessage != null }
        // The phone change reaches members row 2 on the server.
        assertEquals("+233 24 111 2222", server.store().byId("members", 2).get()["phone"].asText())
    }

    @Test
    fun voteLimitsPicksAndRecordsTheBallot() {
        signIn("ama@bethel.example")
        val list = vm<ElectionsViewModel>()
        list.load()
        until { !list.loading && !list.refreshing }
        assertEquals(listOf("Church Council 2027" to "open", "Emmanuel Class Leader" to "open", "Youth President" to "closed"), list.elections.map { it.title to it.status })

        val vm = vm<BallotViewModel>()
        vm.load(list.elections[0].id)
        until { vm.ballot != null && !vm.loading }
        assertTrue(vm.canVote)
        // Submitting with no pick is refused; the third toggle goes past the limit of 2 and is
        // refused with a message, so only the first two stay picked.
        vm.submit()
        assertEquals("Pick a candidate first.", vm.submitError)
        vm.toggle(1); vm.toggle(2); vm.toggle(3)
        assertEquals("You can pick up to 2.", vm.submitError)
        vm.submit()
        until { vm.justVoted }
        assertFalse(vm.canVote)
        // After voting, the ballot is blocked and reports the earlier vote.
        assertEquals("You have already voted in this election.", vm.blockedReason)
        assertEquals(listOf(1, 2), vm.ballot!!.myCandidateIds)

        // A closed election shows its results and takes no vote.
        vm.load(list.elections[2].id)
        until { vm.ballot?.title == "Youth President" && !vm.loading }
        assertFalse(vm.canVote)
        // A closed election shows a vote count for each candidate.
        assertEquals(listOf(1, 1), vm.ballot!!.candidates.map { it.votes })
    }

    /** Opens a drawer section of a newly started MainActivity. */
    private fun openSection(name: String): ActivityScenario<MainActivity> {
        val scenario = launch()
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(name) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The row's own click action: rows the member's rights add once they load would move it under a touch.
        rule.onAllNodes(hasText(name) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        return scenario
    }

    private fun shown(text: String) = rule.waitUntil(30_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    private fun absent(text: String) = assertTrue(rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty())
    /** Taps the first on-screen node [m] matches (a closed drawer's rows lie left of the screen). */
    private fun tap(m: SemanticsMatcher) {
        rule.waitUntil(30_000) { rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }
        // Lets recomposition finish before positions are read, since rows may still move.
        rule.waitForIdle()
        // indexOfFirst gives -1 when no match is on screen; coerceAtLeast(0) then falls back to
        // the first match.
        val i = rule.onAllNodes(m).fetchSemanticsNodes().indexOfFirst { it.boundsInWindow.right > 0f }.coerceAtLeast(0)
        // runCatching lets nodes that sit outside any scrolling container be clicked without
        // scrolling.
        rule.onAllNodes(m)[i].also { runCatching { it.performScrollTo() } }.performClick()
    }

    @Test
    fun searchFindsAMemberBeyondTheFirstPageWhoTakesNoWhatsApp() {
        signIn("ama@bethel.example")
        openSection("Members")
        shown("Mr. Kwame Adjei")
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("zormelo")
        // Not among the 30 saved rows: the local filter finds no one until the server is asked.
        shown("No members match \u201czormelo\u201d.")
        tap(hasContentDescription("Search") and hasClickAction())
        tap(hasText("Mr. Kafui Zormelo") and hasClickAction())
        shown("SMS")
        rule.onNodeWithText("Call").assertExists()
        // This member's profile offers Call and SMS but no WhatsApp action.
        absent("WhatsApp")
    }

    @Test
    fun aHiddenPhoneGetsNoContactActions() {
        signIn("ama@bethel.example")
        openSection("Members")
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("yorke")
        tap(hasText("Ms. Araba Yorke") and hasClickAction())
        shown("Keeps their number private \u2014 send a message instead.")
        rule.onNodeWithText("Message").assertExists()
        // With the phone hidden, only Message is offered.
        for (label in listOf("Call", "SMS", "WhatsApp")) absent(label)
    }

    @Test
    fun aProfileOpenedOfflineSaysItIsTheSavedCopy() {
        signIn("ama@bethel.example")
        val list = vm<DirectoryViewModel2>()
        until { !list.loading && !list.refreshing && list.members.isNotEmpty() }
        val vm = vm<MemberDirectoryViewModel>()
        vm.load(kofi)
        // Waits for the server copy, not the cached one, so the profile is saved on the phone
        // before the server is cut off.
        until { !vm.loading && vm.member != null && !vm.fromCache }
        // The server can't be reached: the profile saved on the phone is shown, and says so.
        AuthStore(RuntimeEnvironment.getApplication()).saveServerUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        openSection("Members")
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("boateng")
        tap(hasText("Mr. Kofi Boateng") and hasClickAction())
        shown("Saved copy \u2014 anything missing fills in when you're back online.")
        // The saved copy still gives the contact actions.
        rule.onNodeWithText("WhatsApp").assertExists()
    }

    @Test
    fun blogReaderCountsAReactionAndAComment() {
        signIn("ama@bethel.example")
        openSection("Blog")
        tap(hasText("Harvest is coming") and hasClickAction())
        // Shown once the post's reactions and comments have loaded, so the reaction isn't overwritten by them.
        shown("No comments yet \u2014 be the first to share a thought.")
        // The reaction button is tapped once the comments have loaded; a node reading "1" then
        // shows its count.
        tap(hasText("\ud83d\udc4d") and hasClickAction())
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction())[0].performScrollTo().performTextReplacement("Looking forward to it.")
        tap(hasText("Send") and hasClickAction())
        shown("1 Comment")
        shown("Looking forward to it.")
        // One blog reaction is stored on the server.
        assertEquals(1, server.store().find("content_reactions", Store.where("content_type", "blog")).size)
    }

    @Test
    fun votesInSingleAndMultipleChoicePositionsAndReadsResults() {
        signIn("ama@bethel.example")
        openSection("Elections")
        tap(hasText("Emmanuel Class Leader") and hasClickAction())
        shown("Pick one candidate.")
        tap(hasText("Esi Owusu") and hasClickAction())
        tap(hasText("Cast my vote") and hasClickAction())
        shown("Your vote has been recorded.")
        rule.onNode(hasContentDescription("Your choice")).assertExists()

        tap(hasContentDescription("Back") and hasClickAction())
        tap(hasText("Church Council 2027") and hasClickAction())
        shown("You can pick up to 2.")
        tap(hasText("Kofi Boateng") and hasClickAction())
        tap(hasText("Daniel Asante") and hasClickAction())
        tap(hasText("Cast my vote") and hasClickAction())
        shown("Your vote has been recorded.")
        // Two picks in one ballot store two votes for election 1.
        assertEquals(2, server.store().find("election_votes", Store.where("election_id", 1)).size)

        // The closed election shows each candidate's share and the totals, and takes no vote.
        tap(hasContentDescription("Back") and hasClickAction())
        tap(hasText("Youth President") and hasClickAction())
        // Two votes from two voters split one each between two candidates: each reads 1 vote at
        // 50.0%, so two such nodes.
        shown("2 vote(s) from 2 voter(s)")
        assertEquals(2, rule.onAllNodes(hasText("1 vote(s) \u00b7 50.0%")).fetchSemanticsNodes().size)
        shown("Voting has closed.")
        absent("Cast my vote")
    }

    @Test
    fun aMemberOfAnotherClassReadsWhyTheyMayNotVote() {
        signIn("pastor@bethel.example")
        openSection("Elections")
        tap(hasText("Emmanuel Class Leader") and hasClickAction())
        // Only members of the election's class may vote; anyone else sees the reason and no vote
        // button.
        shown("Only members of Emmanuel Class can vote in this election.")
        absent("Cast my vote")
    }
}
