/*
 * Drives the Visitors feature against a stub HTTP server under Robolectric in two ways: by calling
 * VisitorListViewModel and VisitorScheduleViewModel methods directly and polling their fields, and
 * by tapping through MainActivity's Compose screens. Each test signs in first, so the stored
 * session points at the stub before any activity starts. After that, list() or openVisitors()
 * brings up a new MainActivity that reads from the stub. Assertions check view-model fields, text
 * on screen and the rows left in the stub's store. Every launched scenario is kept in one list so
 * stop() can close it.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.launch
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.veldador.echurch.MainActivity
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer
import java.time.LocalDate

/**
 * The qualifiers fix the screen at 411 by 891 dp at xxhdpi, so which rows fit on screen and which
 * need scrolling stays the same from run to run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VisitorsTest {
    /**
     * An empty compose rule sets no content of its own. It finds the Compose hierarchy of
     * whichever activity ActivityScenario launches, which is why every UI test launches
     * MainActivity by hand.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * Runs after each test: it closes every activity launched through viewModel or openVisitors,
     * then stops that test's server.
     */
    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun <T : ViewModel> viewModel(c: Class<T>): T {
        // ActivityScenario.onActivity runs its action before returning, so vm is set by the time
        // of the return. Keying ViewModelProvider on the new activity gives a view model separate
        // from those of earlier launches.
        var vm: T? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[c] }
        return vm!!
    }

    /**
     * Idles the main looper so posted work runs, then checks the condition, then sleeps 25 ms so
     * work on other threads can proceed. It makes up to 200 rounds, which is about 5,000 ms of
     * sleeping, before failing.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /**
     * Waits for meta as well as for the end of loading and refreshing, because some assertions,
     * such as the default follow-up method, only hold once the catalogs have arrived.
     */
    private fun list() = viewModel(VisitorListViewModel::class.java).apply { load(); until { !loading && !refreshing && meta != null } }

    @Test
    fun listsFiltersAndLoadsCatalogs() {
        signIn("ama@bethel.example")
        val vm = list()
        // This church's visitors, newest visit first; Abena's follow-up is overdue.
        assertEquals(listOf("Abena Owusu", "Kwame Asante"), vm.visitors.map { it.name })
        // One due visitor, matching the single overdue follow-up.
        assertEquals(1, vm.dueCount)
        assertEquals("call", vm.meta!!.methods.first().value)
        // The follow-up form takes the first method as soon as the catalogs arrive.
        assertEquals("call", vm.fuMethod)
        vm.selectStatus("contacted")
        // The filtered list is replaced asynchronously, so the test reads it only after filtering
        // clears.
        until { !vm.filtering }
        assertEquals(listOf("Kwame Asante"), vm.visitors.map { it.name })
    }

    @Test
    fun aVisitMarkedUnderAStatusFilterShowsInTheFilteredList() {
        signIn("ama@bethel.example")
        val vm = list()
        vm.selectStatus("contacted")
        until { !vm.filtering }
        // Captured so the wait below can tell when the visit count has gone up by exactly one.
        val before = vm.visitors.single().visitCount!!
        vm.openDetail(vm.visitors.single())
        until { !vm.detailLoading }
        vm.markVisit()
        // Waiting only for markingVisit to clear could pass before the reloaded detail arrives, so
        // the test also waits for the count to reach before + 1.
        until { !vm.markingVisit && vm.detail!!.visitCount == before + 1 }
        val d = vm.detail!!
        // The filtered list's row follows the detail.
        until { vm.visitors.single { it.id == d.id }.visitCount == d.visitCount }
        assertEquals(d.statusLabel, vm.visitors.single { it.id == d.id }.statusLabel)
    }

    @Test
    fun opensLogsFollowupMarksVisitAndConverts() {
        signIn("ama@bethel.example")
        val vm = list()
        vm.openDetail(vm.visitors[0])
        until { !vm.detailLoading }
        // Wrapping the values in one list lets a single assertion report all three at once.
        assertEquals(listOf(false, 1, "Sunday service"), listOf(vm.detailPartial, vm.detail!!.visitCount, vm.detail!!.visits[0].serviceAttended))

        vm.fuMethod = ""
        // The error is read without waiting, so an empty method is rejected before any request is
        // made.
        vm.logFollowup()
        assertEquals("Choose a follow-up method.", vm.followupError)
        vm.fuMethod = "sms"; vm.fuNotes = "Sent a welcome."
        vm.logFollowup()
        until { !vm.savingFollowup }
        // Logging an SMS follow-up gives the method label "SMS" and moves the visitor's status to
        // Contacted.
        assertEquals(listOf("SMS", "Contacted"), listOf(vm.detail!!.followups.single().methodLabel, vm.detail!!.statusLabel))

        vm.markVisit()
        until { !vm.markingVisit }
        // The count goes from 1 to 2, and the status becomes Returning.
        assertEquals(listOf(2, "Returning"), listOf(vm.detail!!.visitCount, vm.detail!!.statusLabel))

        vm.convert()
        until { vm.detail!!.isConverted && !vm.detailLoading }
        // The stub's store holds the member created by the conversion under id 33 with code
        // MBR-33.
        assertEquals("MBR-33", server.store().byId("members", 33).get().get("member_code").asText())
    }

    @Test
    fun capturesAVisitor() {
        signIn("ama@bethel.example")
        val vm = list()
        vm.openCapture()
        vm.capName = "Adjoa Mensah"
        // Only the name is filled in, so the capture is refused at once with the validation
        // message.
        vm.capture()
        assertEquals("Name and visit date are required.", vm.captureError)
        vm.capVisitDate = "2026-12-13"; vm.capPhone = "+233200000104"
        vm.capture()
        until { vm.pane == VisitorScreen.Detail && !vm.detailLoading }
        assertEquals(listOf("Adjoa Mensah", "New", 1), listOf(vm.detail!!.name, vm.detail!!.statusLabel, vm.detail!!.visitCount))
        // The list grows from its two visitors to three once the new capture reaches it.
        until { vm.visitors.size == 3 }
    }

    /**
     * Kofi's sign-in has no access to visitors, so both the list view model and the schedule view
     * model end in a forbidden state.
     */
    @Test
    fun noAccessShowsForbidden() {
        signIn("kofi@bethel.example")
        val vm = viewModel(VisitorListViewModel::class.java)
        vm.load()
        until { vm.pane == VisitorScreen.Forbidden }
        val s = viewModel(VisitorScheduleViewModel::class.java)
        // Starts a collector on the view model's own scope so its state flow is collected while
        // the test waits. The collector is cancelled when the view model is cleared.
        s.viewModelScope.launch { s.state.collect {} }
        until { s.forbidden }
    }

    /** Taps the first on-screen control showing [text] (a closed drawer's rows lie left of the screen). */
    private fun tap(text: String) = tap(hasText(text))

    /**
     * Keeps only clickable matches whose right edge is past x = 0, so rows of a closed drawer
     * don't count. withIndex keeps each match's position in the full node collection so the right
     * one is clicked. If no scroll container is present, performScrollTo throws, and runCatching
     * swallows that before the click.
     */
    private fun tap(m: SemanticsMatcher) {
        val n = rule.onAllNodes(m and hasClickAction())
        fun on() = n.fetchSemanticsNodes().withIndex().filter { it.value.boundsInWindow.right > 0f }
        rule.waitUntil(30_000) { on().isNotEmpty() }
        n[on()[0].index].also { runCatching { it.performScrollTo() } }.performClick()
    }
    /**
     * Passes once any node shows the text. waitUntil throws if 30 seconds go by first.
     */
    private fun shown(text: String) = rule.waitUntil(30_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Finds the field by its label text and replaces its whole content.
     */
    private fun type(label: String, text: String) = rule.onAllNodes(hasText(label) and hasSetTextAction())[0].performTextReplacement(text)

    /** Opens Visitors from the drawer of a newly started MainActivity. */
    private fun openVisitors() {
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // Moves the Compose test clock 1,000 ms ahead before waiting for the drawer row.
        rule.mainClock.advanceTimeBy(1_000)
        // The drawer's Visitors row shows once the dashboard has told the app it is an admin.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Visitors")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Visitors") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // Invokes the row's click action through semantics rather than a touch gesture, so the
        // row's position on screen doesn't matter.
        rule.onAllNodes(hasText("Visitors") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        // Abena's name shows that the visitor list has loaded.
        shown("Abena Owusu")
    }

    private fun tapBack() = tap(hasContentDescription("Back"))

    @Test
    fun cardsShowVisitAndAssigneeAndFollowupsReadWithLabelsAndTimes() {
        signIn("ama@bethel.example")
        openVisitors()
        // The expected dates are counted back from today: the visit is 6 days ago, and Kwame's
        // follow-up is 10 days ago at 18:30.
        val today = LocalDate.now()
        shown("Visited ${today.minusDays(6)}")
        shown("Assigned: Daniel Asante")
        tap("Kwame Asante")
        shown("Phone call")
        shown("Reached")
        shown("${today.minusDays(10)} 18:30")
        shown("by Daniel Asante")
    }

    @Test
    fun theWelcomeSmsIsAskedForOnlyWithAPhone() {
        signIn("ama@bethel.example")
        val vm = list()
        vm.openCapture()
        // A phone of only spaces counts as blank, even with the welcome SMS ticked.
        vm.capName = "Yaa Badu"; vm.capVisitDate = "2026-12-13"; vm.capSendWelcomeSms = true; vm.capPhone = "  "
        vm.capture()
        until { vm.pane == VisitorScreen.Detail && !vm.capturing }
        val noPhone = server.store().first("visitors", Store.where("name", "Yaa Badu")).get()
        // Blank optional fields go as null, and no SMS is asked for without a number.
        assertEquals(listOf(false, false, false), listOf("phone", "email", "send_welcome_sms").map { noPhone.hasNonNull(it) })

        // Goes back from the detail with an empty callback so the next openCapture starts a new
        // form.
        vm.back {}
        vm.openCapture()
        vm.capName = "Kojo Mensah"; vm.capVisitDate = "2026-12-13"; vm.capSendWelcomeSms = true; vm.capPhone = "+233200000105"
        vm.capture()
        until { vm.detail?.name == "Kojo Mensah" && !vm.capturing }
        // With a number present, the stored visitor carries send_welcome_sms = true.
        assertEquals(true, server.store().first("visitors", Store.where("name", "Kojo Mensah")).get()["send_welcome_sms"].asBoolean())
    }

    @Test
    fun convertingTheDueVisitorLowersTheDueCount() {
        signIn("ama@bethel.example")
        val vm = list()
        assertEquals(1, vm.dueCount)
        // The due visitor is chosen by isDue, so the test doesn't depend on list order.
        vm.openDetail(vm.visitors.single { it.isDue })
        until { !vm.detailLoading }
        vm.convert()
        until { vm.detail!!.isConverted && !vm.detailLoading }
        // Converting removes the visitor from the due count, taking it from 1 to 0.
        assertEquals(0, vm.dueCount)
    }

    @Test
    fun messagesBackClosesTheFormThenLeaves() {
        signIn("ama@bethel.example")
        openVisitors()
        tap("Messages")
        shown("Follow-up messages")
        shown("Weekly welcome")
        tap("Create")
        shown("Follow-up message")
        shown("Message \u2014 use {name} and {church}")
        // The first Back closes only the message form and leaves the messages list showing.
        tapBack()
        shown("Weekly welcome")
        shown("Follow-up messages")
        tapBack()
        shown("Kwame Asante")
        // The second Back leaves the messages screen, so its title is gone from the tree.
        assertEquals(0, rule.onAllNodes(hasText("Follow-up messages")).fetchSemanticsNodes().size)
    }

    @Test
    fun schedulesFromTheMessagesButton() {
        signIn("ama@bethel.example")
        openVisitors()
        tap("Messages")
        shown("Weekly welcome")

        // Saving an empty form shows the validation message instead of creating anything.
        tap("Create"); tap("Save")
        shown("Name and message are required.")
        type("Name", "Month check-in"); type("Message \u2014 use {name} and {church}", "How are you settling in?"); tap("Monthly"); tap("Save")
        shown("\u201CHow are you settling in?\u201D")
        // tap takes the first matching control on screen, so Edit, Pause, Send now and Delete act
        // on the first card. The final check shows that this card was Weekly welcome, because only
        // Month check-in is left in the store.
        tap("Edit"); tap("New visitors"); tap("Save")
        shown("New visitors · Weekly")

        tap("Pause")
        shown("Resume")
        tap("Send now")
        shown("Sent — 1 delivered")
        tap("Delete")
        // Deletion is asynchronous, so the test waits until the card's name has left the screen
        // before reading the store.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Weekly welcome")).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("Month check-in"), server.store().all("visitor_messages").map { it["name"].asText() })
    }
}
