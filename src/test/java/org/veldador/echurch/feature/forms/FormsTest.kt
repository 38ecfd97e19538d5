/*
 * Tests FormViewModel against a StubServer whose store holds the church's forms. The view model is
 * taken from ViewModelProvider on a MainActivity launched after signInTo. The three form id
 * constants name the forms to open. openLoaded opens one and waits until its detail has loaded,
 * and until polls an idled main looper. Tests cover the list, detail and meta, required-answer
 * checks, the submitted answer JSON, history, the cache and offline behaviour, the date picker and
 * back. Two screen tests reach Forms through the drawer, one for the browser hand-off and one for
 * pull-to-refresh.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.feature.notebook.signInTo
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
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
import org.robolectric.shadows.ShadowDialog
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

/**
 * Form uuids passed to open and compared with form ids in the list.
 */
private const val VOLUNTEER = "5e1f0a2b-0001-4c3d-8e9f-000000000001"
private const val CHOIR = "5e1f0a2b-0003-4c3d-8e9f-000000000003"
private const val CAMP = "5e1f0a2b-0004-4c3d-8e9f-000000000004"

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FormsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn() = signInTo(server, "ama@bethel.example")

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(): FormViewModel {
        // Signs in before every launch, so each new activity starts signed in.
        signIn()
        var vm: FormViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[FormViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /**
     * open is asynchronous; waiting on detailLoading makes later reads see the loaded detail and
     * meta.
     */
    private fun FormViewModel.openLoaded(uuid: String) {
        open(uuid)
        until { !detailLoading }
    }

    @Test
    fun browsesForms() {
        val vm = viewModel()
        vm.loadList()
        until { !vm.listLoading && !vm.listRefreshing }
        // Only this church's forms, counted without layout blocks.
        assertEquals(listOf("Volunteer sign-up", "Harvest Sunday feedback", "Choir auditions", "Youth camp registration"), vm.forms.map { it.title })
        // The volunteer form has eight blocks, one of them a section, and counts as 7 questions.
        assertEquals(listOf(7, 2, 2, 1), vm.forms.map { it.questionCount })
        assertEquals(listOf(false, true, false, false), vm.forms.map { it.alreadySubmitted })
    }

    @Test
    fun opensAFormWithItsFieldsAndLocks() {
        val vm = viewModel()
        vm.openLoaded(VOLUNTEER)
        assertEquals(FormStep.Fill, vm.pane)
        val d = vm.detail!!
        // Types are reported as the server gives them, with the section block included.
        assertEquals(listOf("section", "short_answer", "number", "multiple_choice", "checkboxes", "dropdown", "date", "time"), d.questions.map { it.type })
        // Indexes the questions list, so [1] is the first question after the section and [4] is
        // the checkboxes question.
        assertEquals("Your name", d.questions[1].settingText("placeholder"))
        assertEquals(listOf("Ushering", "Choir", "Media", "Children"), d.questions[4].options)
        // progress pairs answered with total questions, leaving out the section: 0 of 7.
        assertEquals(0 to 7, vm.progress(d))
        assertTrue(vm.meta.accepting && vm.meta.canSubmit)

        // A closed form says why; a required voice answer needs the browser.
        vm.openLoaded(CAMP)
        assertEquals(listOf(false, false), listOf(vm.meta.accepting, vm.meta.canSubmit))
        assertEquals("Registration closed when the camp filled up.", vm.meta.closedReason)
        vm.openLoaded(CHOIR)
        assertTrue(vm.requiresAudio(vm.detail!!))
    }

    @Test
    fun submitsAnswersAfterRequiredCheck() {
        val vm = viewModel()
        vm.loadList()
        until { !vm.listLoading && vm.forms.isNotEmpty() }
        vm.openLoaded(VOLUNTEER)
        vm.setAnswer(2, "Ama Mensah")
        // The required check runs before any request, so fieldErrors and submitError are set
        // without a wait.
        vm.submit()
        // Nothing sent: the unanswered required questions are highlighted.
        assertEquals(mapOf(4 to "This question is required.", 5 to "This question is required."), vm.fieldErrors.toMap())
        assertEquals("Please answer the highlighted questions.", vm.submitError)
        // No submission for form_id 1 reached the store; rows without a form_id read as 0.
        assertTrue(server.store().all("form_submissions").none { Json.num(it, "form_id", 0) == 1L })

        // Spaces are trimmed, and the number is sent as 34.0.
        vm.setAnswer(3, " 34 ")
        vm.setAnswer(4, "Second service")
        // Toggling Choir twice removes it again, leaving only Media selected.
        vm.toggleChoice(5, "Choir")
        vm.toggleChoice(5, "Media")
        vm.toggleChoice(5, "Choir")
        vm.setAnswer(7, "2025-03-09")
        vm.submit()
        until { vm.pane == FormStep.Done && !vm.submitting }
        assertEquals("Thank you for offering to serve!", vm.confirmation)
        // Numbers as numbers, checkboxes as a list, blanks left out.
        val sent = server.store().all("form_submissions").last().get("answers").toString()
        assertEquals("""{"2":"Ama Mensah","3":34.0,"4":"Second service","5":["Media"],"7":"2025-03-09"}""", sent)
        // The list marks it submitted, and the form now refuses another answer.
        assertTrue(vm.forms.first { it.id == VOLUNTEER }.alreadySubmitted)
        vm.openLoaded(VOLUNTEER)
        assertTrue(vm.meta.alreadySubmitted && !vm.meta.canSubmit)
    }

    @Test
    fun listsMySubmissions() {
        val vm = viewModel()
        vm.openHistory()
        until { vm.pane == FormStep.History && !vm.historyLoading && !vm.historyRefreshing }
        val s = vm.submissions.single()
        assertEquals("Harvest Sunday feedback", s.form.title)
        // Each answer pairs the question's label with its value as text, the rating included.
        assertEquals(listOf("How would you rate the service?" to "4", "Comments" to "Lovely choir."), s.answers.map { it.question to it.value })
    }

    /** Opens Forms from the drawer of a newly started MainActivity and waits for its list. */
    private fun openFormsScreen(): ActivityScenario<MainActivity> {
        signIn()
        val scenario = ActivityScenario.launch(MainActivity::class.java).also { scenarios += it }
        // Moves the test clock on a second before waiting for the drawer button.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Forms") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Forms") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Choir auditions").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    @Test
    fun voiceFormFinishesInTheBrowser() {
        val scenario = openFormsScreen()
        // The volunteer form's row shows its count of 7 questions.
        rule.onNodeWithText("7 questions").assertExists()
        rule.onNodeWithText("Choir auditions").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Open in browser to finish").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Voice answer — record this one in the browser.").assertExists()
        rule.onNodeWithText("Open in browser to finish").performScrollTo().performClick()
        scenario.onActivity {
            // nextStartedActivity returns the intent the tap fired, which must be a view action on
            // the form's public page.
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://bethel.example/forms/choir-auditions", intent.dataString)
        }
    }

    @Test
    fun pullDownShowsAFormAddedOnTheServer() {
        openFormsScreen()
        // The form is inserted after the list has loaded, so only a refresh can bring it in.
        server.store().insert("forms", Json.obj("uuid", "5e1f0a2b-0006-4c3d-8e9f-000000000006", "church_id", 1, "title", "Prayer team sign-up", "accepting", true))
        // A downward swipe on the first scrollable node triggers the pull-to-refresh.
        rule.onAllNodes(hasScrollToNodeAction())[0].performTouchInput { swipeDown() }
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Prayer team sign-up").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun cachedDetailAndOfflineSubmitKeepAnswers() {
        val vm = viewModel()
        vm.openLoaded(VOLUNTEER)
        // Opened again when the server no longer serves it, the Room copy shows without an error.
        server.store().update("forms", 1, Json.obj("church_id", 2))
        vm.openLoaded(VOLUNTEER)
        assertEquals("Volunteer sign-up", vm.detail!!.title)
        assertNull(vm.detailError)

        vm.setAnswer(2, "Ama")
        vm.setAnswer(4, "First service")
        vm.toggleChoice(5, "Media")
        // With the server stopped, the submit fails to connect.
        server.stop()
        vm.submit()
        until { !vm.submitting }
        assertTrue(vm.submitError!!.startsWith("This can't be sent while you're offline."))
        // answers holds only the text answers; the toggled checkbox choice is not in this map.
        assertEquals(mapOf(2 to "Ama", 4 to "First service"), vm.answers.toMap())
        assertEquals(FormStep.Fill, vm.pane)
    }

    @Test
    fun datePickerFillsTheAnswerAndBackLeavesPanes() {
        val vm = viewModel()
        vm.openLoaded(VOLUNTEER)
        // showDatePicker is called on the activity with question 7's stored answer as the starting
        // date.
        scenarios[0].onActivity { showDatePicker(vm, 7, "2025-03-09", it) }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The stored answer opens the picker; the pick is stored with its month counted from 1.
        assertEquals(listOf(2025, 2, 9), with(dialog.datePicker) { listOf(year, month, dayOfMonth) })
        // Month 11 in the picker is stored as month 12 in the answer text.
        dialog.updateDate(2024, 11, 25)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The pick is applied through the main looper, so the looper is idled before reading the
        // answer.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2024-12-25", vm.answers[7])

        // Back from the fill pane drops the form; from the list it leaves the screen.
        vm.back { fail() }
        assertEquals(FormStep.List, vm.pane)
        assertNull(vm.detail)
        var left = false
        vm.back { left = true }
        assertTrue(left)
        assertFalse(vm.submitting)
    }
}
