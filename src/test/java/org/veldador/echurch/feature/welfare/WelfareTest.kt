/*
 * Exercises the welfare list view model and the screen behind it against an in-process stub
 * server, signed in through signInTo as an ordinary member or, with the second email, as a
 * manager. Each viewModel call signs in, launches a fresh MainActivity and records the scenario so
 * teardown can close it before stopping the stub. Tests cover list and detail loading, category
 * preselection and reload, form validation, JSON and multipart submission, staged files and their
 * deletion, offline fallbacks and the drawer path into the screen. Robolectric runs with a fixed
 * phone-sized screen for the Compose nodes the drawer test finds and clicks.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WelfareTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 binds any free port; the app learns the real address through signInTo.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    /**
     * Every launched scenario is kept so stop can close the activities before the stub goes away,
     * including the second one a test may open.
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()
    /**
     * A getter, so it reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(email: String = "kofi@bethel.example"): WelfareListViewModel {
        // Sign-in runs before launch so the new activity's view model starts with that session.
        signIn(email)
        var vm: WelfareListViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[WelfareListViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // Polls at most 200 times with a 25 ms sleep, about five seconds plus idle time, draining
        // the main looper each pass so posted work can finish before done is checked.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /**
     * Writes a real file in the cache dir so tests can check that removal or submission deletes
     * it; the name is used as the temp file's suffix.
     */
    private fun staged(name: String, mime: String) =
        PickedFile(File.createTempFile("staged", name, app.cacheDir).apply { writeText("bytes of $name") }, name, mime)

    private fun newForm(vm: WelfareListViewModel) {
        vm.openNew()
        // openNew loads the categories, so the form is filled only after that load ends.
        until { !vm.metaLoading }
        vm.formTitle = "Rent arrears"
        vm.formDetails = "Two months behind."
    }

    @Test
    fun listsOwnRequestsOrTheChurchsForAManager() {
        val vm = viewModel()
        vm.load()
        // Waits for list, refresh and metadata loading to end before reading requests and
        // canManage.
        until { !vm.loading && !vm.refreshing && !vm.metaLoading }
        assertEquals(listOf("Surgery support"), vm.requests.map { it.title })
        // The amount is read back as the number 1500.0, with category and status as display
        // labels.
        with(vm.requests[0]) { assertEquals(listOf("Medical", "Approved", 1500.0), listOf(categoryLabel, statusLabel, amountRequested)) }
        assertFalse(vm.canManage)

        // A second activity signed in as the manager; its list also holds the first member's
        // request, so it is the church's list, not only the manager's own.
        val admin = viewModel("ama@bethel.example")
        admin.refresh()
        // The wait includes canManage, so the list is read only once manager rights are known.
        until { !admin.refreshing && admin.canManage }
        assertEquals(listOf("School fees", "Surgery support"), admin.requests.map { it.title })
    }

    @Test
    fun categoriesPreselectTheFirstAndRetryReloads() {
        val vm = viewModel()
        vm.openNew()
        until { !vm.metaLoading }
        assertEquals(listOf("Medical", "Bereavement", "Education"), vm.categories.map { it.label })
        // With nothing chosen yet, the first category's value is preselected.
        assertEquals("medical", vm.formCategory)
        // A fourth category added on the server, so the reload can be told apart by the list's
        // size.
        server.store().insert("welfare_categories", Json.obj("church_id", 1, "value", "funeral", "label", "Funeral"))
        vm.formCategory = "education"
        vm.retryMeta()
        until { !vm.metaLoading && vm.categories.size == 4 }
        // A reload never replaces the member's pick.
        assertEquals("education", vm.formCategory)
    }

    @Test
    fun opensARequestRowFirstThenItsDetailWithMarkedAttachments() {
        val vm = viewModel()
        vm.load()
        until { vm.requests.isNotEmpty() }
        vm.openDetail(vm.requests[0])
        assertEquals(WelfareScreen.Detail, vm.pane)
        // openDetail switches pane at once and shows the row's fields as a partial detail with no
        // attachments until the full record arrives.
        assertTrue(vm.detailPartial && vm.detail!!.attachments.isEmpty())
        until { !vm.detailLoading }
        assertFalse(vm.detailPartial)
        assertEquals("Approved by the welfare committee.", vm.detail!!.reviewNotes)
        // Audio and image flags follow each attachment's type: the voice note is audio only, the
        // invoice image only.
        assertEquals(listOf(Triple("voice-note.m4a", true, false), Triple("invoice.jpg", false, true)),
            vm.detail!!.attachments.map { Triple(it.name, it.isAudio, it.isImage) })
        openAttachment(vm.detail!!.attachments[0], app)
        // Opening starts an activity whose data points at the stub's storage path for the file and
        // whose type is audio/mp4.
        with(shadowOf(app).nextStartedActivity) { assertTrue(dataString!!.endsWith("/storage/welfare/1-voice-note.m4a")); assertEquals("audio/mp4", type) }

        // Kept in Room: with the server gone, the cached detail shows without an error.
        vm.back {}
        server.stop()
        // With the stub stopped, this second open must fill the detail, attachments included, from
        // the Room cache.
        vm.openDetail(vm.requests[0])
        until { !vm.detailLoading }
        assertEquals(2, vm.detail!!.attachments.size)
        assertNull(vm.detailError)
    }

    @Test
    fun submitsAsJsonAndShowsTheNewRequest() {
        val vm = viewModel()
        vm.load()
        newForm(vm)
        // A blank details field fails validation at once, so formError is checked with no wait and
        // nothing is sent.
        vm.formDetails = " "
        vm.submit()
        assertEquals("Title and details are required.", vm.formError)
        vm.formDetails = "Two months behind."
        // The amount is typed as text and comes back as 250.0.
        vm.formAmount = "250"
        vm.submit()
        until { vm.pane == WelfareScreen.Detail && !vm.submitting && !vm.detailLoading }
        with(vm.detail!!) { assertEquals(listOf("Rent arrears", "Pending", 250.0), listOf(title, statusLabel, amountRequested)) }
        // The list refresh can finish after the detail, so it has its own wait; the new request
        // then heads the list.
        until { vm.requests.size == 2 }
        assertEquals("Rent arrears", vm.requests[0].title)
        // Reads the stored row itself, showing the details reached the server.
        assertEquals("Two months behind.", server.store().first("welfare_requests", Store.where("title", "Rent arrears")).get().get("details").asText())
    }

    @Test
    fun stagesFilesAndAVoiceNoteAndRemovingDeletesThem() {
        val vm = viewModel()
        val a = staged("a.pdf", "application/pdf")
        val b = staged("b.jpg", "image/jpeg")
        vm.addFiles(listOf(a, b))
        // Removing a staged file deletes it from disk as well as from the list.
        vm.removeFile(a)
        assertEquals(listOf(b), vm.attachments)
        assertFalse(a.file.exists())
        val v1 = staged("v1.m4a", "audio/mp4")
        val v2 = staged("v2.m4a", "audio/mp4")
        vm.setVoice(v1)
        // A second voice clip replaces the first and deletes its file.
        vm.setVoice(v2)
        assertFalse(v1.file.exists())
        vm.clearVoice()
        assertNull(vm.voiceClip)
        assertFalse(v2.file.exists())
    }

    @Test
    fun submitsFilesAsMultipartAndDeletesTheLocalCopies() {
        val vm = viewModel()
        newForm(vm)
        val files = listOf(staged("quote.jpg", "image/jpeg"), staged("note.m4a", "audio/mp4"))
        vm.addFiles(files.take(1))
        vm.setVoice(files[1])
        vm.submit()
        until { vm.pane == WelfareScreen.Detail && !vm.detailLoading }
        // The picked file comes before the voice clip in the returned attachments.
        assertEquals(listOf("quote.jpg" to false, "note.m4a" to true), vm.detail!!.attachments.map { it.name to it.isAudio })
        // After a successful send every staged copy is deleted and the form's files and clip are
        // cleared.
        assertTrue(files.none { it.file.exists() })
        assertTrue(vm.attachments.isEmpty() && vm.voiceClip == null)
    }

    @Test
    fun aMissingCategoryIsExplainedAndAnOfflineSendKeepsTheForm() {
        val vm = viewModel()
        // The church's categories are deleted before openNew, so the metadata load returns none.
        server.store().delete("welfare_categories", Store.where("church_id", 1))
        vm.openNew()
        // Sent before the load ends, so the still-loading message is shown.
        vm.submit()
        assertEquals("The welfare categories are still loading — give it a moment and try again.", vm.formError)
        newForm(vm)
        vm.submit()
        // Once loading has ended with zero categories, the message says none exist.
        assertEquals("This church hasn't set up any welfare categories yet, so there is nothing to send this under. Ask the office.", vm.formError)

        // A category set by hand so validation passes and only the send itself can fail.
        vm.formCategory = "medical"
        val file = staged("x.pdf", "application/pdf")
        vm.addFiles(listOf(file))
        server.stop()
        // With the stub down the submit fails for lack of a connection, yet the New pane and the
        // staged file are kept for a retry.
        vm.submit()
        until { !vm.submitting }
        assertTrue(vm.formError!!.startsWith("Submitting this request needs a connection"))
        assertEquals(WelfareScreen.New, vm.pane)
        assertTrue(file.file.exists())
    }

    @Test
    fun drawerOpensWelfareCardsAndADetail() {
        signIn("kofi@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // Advances the compose clock so startup frames run before the Menu node is looked for.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Welfare") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Welfare") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Surgery support").fetchSemanticsNodes().isNotEmpty() }
        // The requested amount 1500.0 is shown with a thousands separator and two decimals.
        rule.onNodeWithText("Requested: 1,500.00").assertExists()
        rule.onNodeWithText("Surgery support").performClick()
        // Waits for the invoice attachment row, which the partial detail does not have, so the
        // full detail has loaded.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("\uD83D\uDDBC invoice.jpg").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Help towards my mother's hip surgery.").assertExists()
    }
}
