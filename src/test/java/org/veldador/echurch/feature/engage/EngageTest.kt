/*
 * Robolectric tests run the engagement screens against a local StubServer. Some tests fetch a view
 * model from a launched MainActivity, call its actions and poll its flags with until(). Others
 * walk the drawer and the devotional detail with the compose rule, waiting on node text. Each test
 * signs in through signInTo before anything loads. Every launched ActivityScenario goes into
 * scenarios so that stop() can close it and then stop the server. The expected titles, names and
 * counts are the ones the stub serves.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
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
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EngageTest {
    /**
     * An empty compose rule starts no activity of its own; each test launches MainActivity through
     * ActivityScenario, and the rule then finds the composition that activity sets up.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the system pick a free port. JUnit builds a new instance for each test method,
     * so each test gets its own freshly started server.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()
    /**
     * This is the devotional id the detail tests load, react to and comment on; browsesDevotionals
     * expects the first listed devotional to carry it.
     */
    private val light = "de700000-0000-4000-8000-000000000001"

    /**
     * Scenarios are closed before the server is stopped.
     */
    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String = "ama@bethel.example") = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private inline fun <reified T : ViewModel> viewModel(): T {
        // onActivity runs its block on the main thread and returns only after it has run, so vm is
        // set by the time of the non-null assertion below.
        var vm: T? = null
        // A provider scoped to the activity hands back the same instance the activity's own
        // screens use; the scenario is kept so stop() closes it.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[T::class.java] }
        return vm!!
    }

    /**
     * Each round idles the Robolectric main looper so that posted state updates run, checks done,
     * then sleeps 25 ms while network work goes on elsewhere; 200 rounds give about five seconds
     * before the test fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    @Test
    fun browsesDevotionals() {
        signIn()
        val vm = viewModel<DevotionalsViewModel>()
        // No load() call comes first, so this wait relies on the view model fetching by itself;
        // refreshing must also be false, so any refresh has finished too.
        until { !vm.loading && !vm.refreshing && vm.items.isNotEmpty() }
        assertEquals(listOf("Walking in the Light", "Strength for Today"), vm.items.map { it.title })
        // The first devotional has the id in light, one comment and a reaction total of 1.
        assertEquals(listOf(light, 1, 1), with(vm.items[0]) { listOf(id, commentCount, reactions!!.total) })
    }

    @Test
    fun readsAndReacts() {
        signIn()
        val vm = viewModel<EngageDetailViewModel>()
        vm.load("devotional", light)
        until { !vm.loading }
        // Before reacting, the one seeded reaction is a "pray".
        assertEquals(mapOf("pray" to 1), vm.reactions.counts)
        vm.react("devotional", light, "love")
        until { !vm.sending }
        // After the member reacts with "love", mine is "love" and total goes from 1 to 2, so the
        // other member's "pray" still counts.
        assertEquals(listOf("love", 2), listOf(vm.reactions.mine, vm.reactions.total))
    }

    @Test
    fun commentsRepliesAndDeletesOwn() {
        signIn()
        val vm = viewModel<EngageDetailViewModel>()
        vm.load("devotional", light)
        until { !vm.loading }
        vm.comment("devotional", light, "Thank you, pastor.")
        // A comment without parentId is top level, so the list grows from the one seeded comment
        // to 2.
        until { vm.comments.size == 2 }
        // parentId = 1 attaches the reply to comment 1, which the next wait expects at index 0.
        vm.comment("devotional", light, "Amen!", parentId = 1)
        until { vm.comments[0].replies.size == 1 }
        // canDelete is false on Kofi's comment and true on the signed-in member's own reply.
        with(vm.comments[0]) { assertEquals(listOf("Kofi Boateng", false, "Ama Mensah", true), listOf(author, canDelete, replies[0].author, replies[0].canDelete)) }
        vm.delete("devotional", light, vm.comments[0].replies[0].id)
        until { vm.comments[0].replies.isEmpty() }
        // Another member's comment stays: the server refuses and the error shows.
        vm.delete("devotional", light, 1)
        // Comment 1 is Kofi's, so the delete fails; the view model shows the server's message and
        // keeps both comments.
        until { vm.error != null }
        assertEquals("You can only delete your own comments.", vm.error)
        assertEquals(2, vm.comments.size)
    }

    /** Menu -> Daily Devotionals -> the seeded devotional "Walking in the Light". */
    private fun openDevotional() {
        // Each step waits up to 30 seconds for its node before acting on it.
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Daily Devotionals") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // This invokes the node's OnClick semantics action directly rather than sending a touch.
        rule.onAllNodes(hasText("Daily Devotionals") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Walking in the Light").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Walking in the Light").performClick()
    }

    @Test
    fun deletingOwnCommentAsksFirstAndCancelKeepsIt() {
        signIn()
        // This test drives the UI, so it launches MainActivity without going through viewModel().
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // The rule's main clock moves forward one second before the Menu button is looked for.
        rule.mainClock.advanceTimeBy(1_000)
        openDevotional()
        // Requiring a set-text action alongside the "Add a comment" text picks the input field
        // itself.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Add a comment") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Add a comment") and hasSetTextAction()).performScrollTo().performTextReplacement("Thank you, pastor.")
        rule.onNode(hasText("Send") and hasClickAction()).performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Thank you, pastor.").fetchSemanticsNodes().isNotEmpty() }
        // mine() reads the stub's content_comments store, so the checks below see what the server
        // kept, not just what the screen shows.
        fun mine() = server.store().find("content_comments") { it["body"].asText() == "Thank you, pastor." }

        // Only Ama's own comment offers Delete (once the list is reloaded with it); it asks first, and Cancel keeps the comment.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Delete") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The first Delete only opens the confirmation dialog.
        rule.onNode(hasText("Delete") and hasClickAction()).performScrollTo().performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Delete this comment?").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Cancel") and hasClickAction()).performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Delete this comment?").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Thank you, pastor.").assertExists()
        // After Cancel the stored row is still there, exactly once.
        assertEquals(1, mine().size)

        rule.onNode(hasText("Delete") and hasClickAction()).performScrollTo().performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Delete this comment?").fetchSemanticsNodes().isNotEmpty() }
        // The dialog's confirm button also reads "Delete", so it is matched by having a dialog
        // ancestor.
        rule.onNode(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Thank you, pastor.").fetchSemanticsNodes().isEmpty() }
        // Confirming removes the comment from the screen and from the store.
        assertTrue(mine().isEmpty())
        // The devotional's own text is still shown, so the screen stays on the detail.
        rule.onNodeWithText("Amen, a word for this week.").assertExists()
    }

    @Test
    fun drawerOpensDevotionalReaderAndShares() {
        signIn()
        // The scenario is also held locally so its activity can be inspected after Share.
        val scenario = ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }
        rule.mainClock.advanceTimeBy(1_000)
        openDevotional()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Amen, a word for this week.").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("By Rev. Daniel Asante").assertExists()
        rule.onNodeWithText("Share").performScrollTo().performClick()
        scenario.onActivity {
            // Robolectric's shadow records the activity the Share click started.
            val chooser = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // The shared text is an ACTION_SEND inside a chooser, and it starts with the title
            // wrapped in asterisks.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("*Walking in the Light*"))
        }
    }

    @Test
    fun showsPrayerWall() {
        signIn()
        val vm = viewModel<PrayerViewModel>()
        vm.load()
        until { !vm.loading && vm.items.isNotEmpty() }
        // The wall and my own requests only: Kofi's private one and the other church's are not there.
        assertEquals(listOf("Anonymous" to 0, "Kofi Boateng" to 1), vm.items.map { it.displayName to it.prayedCount })
    }

    @Test
    fun postsPrayerRequest() {
        signIn()
        val vm = viewModel<PrayerViewModel>()
        vm.load()
        until { !vm.loading }
        vm.openCompose()
        vm.onBody("  hi ")
        vm.submit()
        // submit() sets composeError at once, with no wait, so the text is checked before any
        // request.
        assertEquals("Write your prayer request.", vm.composeError)
        vm.onBody("Strength for my exams.")
        vm.onAnonymous(true)
        vm.submit()
        // The sheet closes and the list grows from 2 to 3. The new request comes first, shown as
        // Anonymous and marked as the member's own.
        until { !vm.composeOpen && vm.items.size == 3 }
        with(vm.items[0]) { assertEquals(listOf("Anonymous", "Strength for my exams.", true), listOf(displayName, body, isMine)) }
    }

    @Test
    fun praysForOneOnce() {
        signIn()
        val vm = viewModel<PrayerViewModel>()
        vm.load()
        until { !vm.loading && vm.items.isNotEmpty() }
        vm.pray("1")
        // The first prayer raises request 1 from 1 to 2.
        until { vm.items.single { it.id == "1" }.prayedCount == 2 }
        // A member is counted once; a request of another church is not found.
        vm.pray("1")
        vm.pray("4")
        until { vm.actionError != null }
        assertEquals("Prayer request not found.", vm.actionError)
        // Request 4 ends with an error. Request 1 still has 2 after the second prayer.
        assertEquals(2, vm.items.single { it.id == "1" }.prayedCount)
    }

    @Test
    fun showsReadingPlan() {
        signIn()
        val vm = viewModel<ReadingPlanViewModel>()
        vm.load()
        until { !vm.loading && vm.items.isNotEmpty() }
        // The readings come back in plan order.
        assertEquals(listOf("Genesis 1-2", "Genesis 3", "Genesis 12"), vm.items.map { it.passages })
    }

    @Test
    fun showsOwnSuggestions() {
        signIn()
        val vm = viewModel<SuggestionsViewModel>()
        vm.load()
        until { !vm.loading && vm.items.isNotEmpty() }
        // Exactly one suggestion is listed, with its status label and the admin's reply.
        with(vm.items.single()) { assertEquals(listOf("Parking on Sundays", "Reviewing", "Thank you, the ushers will help from next week."), listOf(subject, statusLabel, adminResponse)) }
    }

    @Test
    fun sendsSuggestion() {
        signIn()
        val vm = viewModel<SuggestionsViewModel>()
        vm.openCompose()
        vm.onBody("More large-print hymn books.")
        vm.submit()
        // A body without a subject is refused at once with this message.
        assertEquals("Add a subject.", vm.composeError)
        vm.onSubject("Hymn books")
        vm.submit()
        // The list reaches two suggestions with the new one first; a new suggestion has the status
        // "Received".
        until { !vm.composeOpen && vm.items.size == 2 }
        assertEquals(listOf("Hymn books", "Received"), listOf(vm.items[0].subject, vm.items[0].statusLabel))
    }

    @Test
    fun cachedListsShowOfflineWithoutError() {
        signIn()
        // The first view model loads the devotionals while the server runs; the later view model
        // shows the same two items after the server stops.
        val first = viewModel<DevotionalsViewModel>()
        until { !first.loading && first.items.isNotEmpty() }
        server.stop()
        val vm = viewModel<DevotionalsViewModel>()
        until { !vm.loading && !vm.refreshing }
        assertEquals(2, vm.items.size)
        // The view model loads nothing new, yet it shows the two items and no error.
        assertNull(vm.error)
        // Nothing cached yet: the offline error shows.
        val plan = viewModel<ReadingPlanViewModel>()
        plan.load()
        until { !plan.loading }
        // The reading plan was never loaded online, so its offline load ends with a non-blank
        // error.
        assertFalse(plan.error.isNullOrBlank())
    }
}
