/*
 * Tests the finance view models: single income entry, bulk entry by class, class collection
 * submission and steward approval. Each is taken from ViewModelProvider on a freshly launched
 * MainActivity backed by a StubServer. viewModel calls signInTo only for a non-empty email, so a
 * second launch in the same test can skip signing in again. until idles the main looper and polls
 * at most 200 times, 25 ms apart, then fails. Most tests check both the view model's state and the
 * rows the server store holds afterwards. Two screen tests instead drive the drawer, the member
 * search and the date picker through Compose semantics.
 */
package org.veldador.echurch.feature.finance

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.veldador.echurch.MainActivity
import org.veldador.echurch.feature.notebook.signInTo
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

/** The finance view models as the DI graph builds them for a started MainActivity, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class FinanceTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /**
     * Returns the requested view model type from a new MainActivity, and keeps the scenario so
     * stop can close it.
     */
    private fun <T : ViewModel> viewModel(email: String, type: Class<T>): T {
        if (email.isNotEmpty()) signInTo(server, email)
        var vm: T? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[type] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // Each round idles the main looper and then checks; 200 rounds with a 25 ms sleep limit
        // the wait to about five seconds plus check time.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /**
     * where is a flat list of key, value pairs spread into Store.where; the result is every
     * transaction row that matches.
     */
    private fun transactions(vararg where: Any) = server.store().find("transactions", org.veldador.echurch.stubs.Store.where(*where))

    @Test
    fun recordsIncomeAndShowsTodaysTotal() {
        val vm = viewModel("ama@bethel.example", PaymentEntryViewModel::class.java)
        vm.load()
        until { !vm.loading && vm.form != null && vm.todayTotal != null }
        assertTrue(vm.canRecord)
        assertEquals(listOf("Building Fund", "Offering", "Tithe"), vm.form!!.sources.map { it.name })
        // The total starts at 200 from rows already in the store; after the 150.5 entry below it
        // must read 350.5.
        assertEquals(200.0, vm.todayTotal!!, 0.001)

        vm.sourceId = 1
        // Zero is refused locally, so submit sets the error at once and there is no wait.
        vm.amount = "0"
        vm.submit()
        assertEquals("Enter an amount greater than zero.", vm.error)
        // Surrounding spaces are accepted, and the amount is recorded as 150.5, which the success
        // message shows with two decimals.
        vm.amount = " 150.5 "
        vm.memberId = 2
        vm.submit()
        until { vm.success != null && vm.todayTotal == 350.5 }
        assertEquals("Recorded GHS 150.50 — Tithe for Kofi Boateng", vm.success)
        assertEquals(listOf("Tithe", "Kofi Boateng", "150.5"), vm.recent.first().let { listOf(it.source, it.member, "${it.amount}") })
        // A successful record clears the amount field.
        assertEquals("", vm.amount)
    }

    @Test
    fun bulkBatchIsSavedOnceForItsKey() {
        val vm = viewModel("ama@bethel.example", PaymentEntryViewModel2::class.java)
        vm.reload()
        until { !vm.loading && vm.form != null }
        vm.submit()
        // Submitting before a class is chosen fails locally, with no wait.
        assertEquals("Choose the class.", vm.error)

        vm.chooseClass(1)
        // Choosing a class loads its roster; loadingRoster clears once it has arrived.
        until { !vm.loadingRoster && vm.form?.members?.isNotEmpty() == true }
        assertEquals(listOf("Ama Mensah", "Esi Owusu", "Kofi Boateng"), vm.form!!.members.map { it.name })
        // The thousands separator is accepted: 1,250.50 plus 20 gives 1270.5 across 2 members.
        vm.setAmount(1, "1,250.50")
        vm.setAmount(3, "20")
        // The key is captured before submit so the retry below can resend under it.
        val key = vm.batchKey
        vm.submit()
        until { vm.result != null }
        assertEquals(listOf(2, 1270.5), vm.result!!.let { listOf(it.count, it.total) })
        // The per-member amounts are cleared after a result.
        assertTrue(vm.amounts.isEmpty())

        // The same batch sent again (a retry after a lost answer) is answered, not recorded again.
        vm.clearResult()
        // Restoring the old key makes this send a repeat of the batch already saved.
        vm.batchKey = key
        vm.setAmount(3, "20")
        vm.submit()
        until { vm.result != null }
        // Still two rows under the key, both from the first send; the retry added none.
        assertEquals(2, transactions("batch_key", key).size)
    }

    @Test
    fun classCollectionIsSubmittedForApproval() {
        val vm = viewModel("esi@bethel.example", FinanceCollectionViewModel::class.java)
        // Submitting before loadMeta fails locally because no class or contribution has been
        // picked.
        vm.submit()
        assertEquals("Pick a class and contribution first.", vm.error)
        vm.loadMeta()
        until { vm.pane == PaneState.Form && vm.classes.isNotEmpty() }
        assertEquals(listOf("Emmanuel Class"), vm.classes.map { it.name })

        vm.selectClass(1)
        until { !vm.loadingMembers }
        assertEquals(listOf("Ama Mensah", "Esi Owusu", "Kofi Boateng"), vm.members.map { it.name })
        vm.setAmount(2, "40")
        // abc does not parse, so only the 40 for member 2 is sent, and it is stored as {"2":40.0}.
        vm.setAmount(1, "abc")
        vm.submit()
        // After a submit the view model switches to the Mine pane.
        until { vm.pane == PaneState.Mine && !vm.submitting }
        assertEquals("Submitted for approval.", vm.banner)
        // last() takes the most recently stored pending batch, which is the one just sent.
        val batch = server.store().find("collection_batches", org.veldador.echurch.stubs.Store.where("status", "pending")).last()
        assertEquals("{\"2\":40.0}", batch.get("amounts").toString())
    }

    @Test
    fun mySubmissionsListTheWorkersBatches() {
        val vm = viewModel("esi@bethel.example", FinanceCollectionViewModel::class.java)
        vm.showMine()
        until { !vm.mineLoading && vm.mine.isNotEmpty() }
        with(vm.mine.single()) { assertEquals(listOf("COL-1001", "Tithe", 2, 150.0, "Awaiting approval"), listOf(ref, source, count, total, statusLabel)) }
    }

    @Test
    fun stewardApprovesABatch() {
        val vm = viewModel("ama@bethel.example", ApprovalViewModel::class.java)
        vm.load()
        // The List pane is reached only after the pending batches have loaded.
        until { vm.pane == FinanceScreenState.List }
        assertEquals(listOf("Esi Owusu"), vm.batches.map { it.submittedBy })
        vm.open("COL-1001")
        until { vm.detail != null }
        assertEquals("Emmanuel Class", vm.detail!!.className)
        assertEquals(listOf("Ama Mensah" to 100.0, "Kofi Boateng" to 50.0), vm.detail!!.rows.map { it.member to it.amount })
        vm.approve("COL-1001")
        // Approving returns to the list, which no longer holds the approved batch.
        until { vm.banner != null && vm.pane == FinanceScreenState.List && vm.batches.isEmpty() }
        assertEquals("Approved — posting 2 collection(s).", vm.banner)
        // Approval posts one transaction per member row of the batch, which is two here.
        assertEquals(2, transactions("batch_reference", "COL-1001").size)
    }

    @Test
    fun stewardRejectsABatchWithAReason() {
        val vm = viewModel("ama@bethel.example", ApprovalViewModel::class.java)
        vm.open("COL-1001")
        until { vm.detail != null }
        vm.reject("COL-1001", "Kofi paid 40.")
        until { vm.banner != null && !vm.busy }
        assertEquals("Rejected back to the worker.", vm.banner)
        // The rejected batch keeps its status and reason in the store, and no transactions are
        // posted for it.
        val batch = server.store().byId("collection_batches", 1).get()
        assertEquals(listOf("rejected", "Kofi paid 40."), listOf(Json.text(batch, "status"), Json.text(batch, "reason")))
        assertTrue(transactions("batch_reference", "COL-1001").isEmpty())
    }

    @Test
    fun membersWithoutTheRightAreRefused() {
        // No treasury right: recording is refused, not left loading; approvals show the no-access pane.
        val record = viewModel("kofi@bethel.example", PaymentEntryViewModel::class.java)
        record.load()
        until { !record.loading }
        // With canRecord and permissionUnknown both false, the right was checked and refused, not
        // left unknown.
        assertFalse(record.canRecord || record.permissionUnknown)
        // An empty email skips signInTo, so this second launch uses the sign-in made just above.
        val approvals = viewModel("", ApprovalViewModel::class.java)
        approvals.load()
        until { approvals.pane == FinanceScreenState.Forbidden }

        // A member who leads or assists no class gets the leaders-only pane.
        server.store().update("bible_classes", 1, Json.obj("assistant_member_id", null))
        val collect = viewModel("", FinanceCollectionViewModel::class.java)
        collect.loadMeta()
        until { collect.pane == PaneState.Forbidden }
    }

    @Test
    fun offlineAndInputChecks() {
        val vm = viewModel("ama@bethel.example", PaymentEntryViewModel::class.java)
        vm.load()
        until { !vm.loading && vm.form != null }
        // A blank date is refused locally, before any network call.
        vm.date = " "
        vm.amount = "12"
        vm.submit()
        assertEquals("Enter the date the money was received.", vm.error)

        // Offline the right can't be checked: it is unknown, not refused, and nothing is recorded.
        vm.date = "2024-01-01"
        // Stopping the server makes the next submit fail to connect.
        server.stop()
        vm.submit()
        until { !vm.saving }
        assertTrue(vm.error!!.startsWith("You're offline, so nothing was recorded."))
        // The amount entered is kept after the failed submit.
        assertEquals("12", vm.amount)
        // Loading again while offline leaves the right unknown and sets offline, instead of
        // reporting a refusal.
        vm.load()
        until { !vm.loading }
        assertTrue(vm.permissionUnknown && vm.offline)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMemberSearchIsClearedByItsButton() {
        signInTo(server, "ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Record Tithe/Harvest") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // performSemanticsAction calls the node's OnClick action directly, whatever the node's
        // position on screen.
        rule.onAllNodes(hasText("Record Tithe/Harvest") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Emmanuel Class").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Emmanuel Class").performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Search") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Search") and hasSetTextAction()).performTextInput("Kofi")
        // Typing filters the roster; the wait ends once a member who does not match has gone from
        // the list.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Ama Mensah").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription("Clear search").performClick()
        // The field is empty again (its placeholder shows) and lists everyone.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Ama Mensah").fetchSemanticsNodes().isNotEmpty() }
        // The matcher reads EditableText, so it checks that the field's text is empty while its
        // Search label still matches.
        rule.onNode(hasText("Search") and SemanticsMatcher("empty") { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }).assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun oneTapOnTheDateOpensOnePicker() {
        signInTo(server, "ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Give") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Give") and hasClickAction())[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Record income") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Record income") and hasClickAction())[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Date received *").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Date received *").performClick()
        // Waits until some dialog is showing, then takes the latest one as the picker.
        rule.waitUntil(30_000) { ShadowDialog.getShownDialogs().any { it.isShowing } }
        // The date set in the picker is the field's; no second picker is left behind it.
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2024, 11, 25); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        rule.waitUntil(30_000) { rule.onAllNodesWithText("2024-12-25").fetchSemanticsNodes().isNotEmpty() }
        // No dialog is left showing after the confirm, so the single tap opened only one picker.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
    }
}
