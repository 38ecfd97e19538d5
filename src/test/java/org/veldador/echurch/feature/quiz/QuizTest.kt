package org.veldador.echurch.feature.quiz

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
class QuizTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) = signInTo(server, email)

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(): QuizViewModel {
        var vm: QuizViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[QuizViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    @Test
    fun listsTakesMarksAndRanks() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        vm.load()
        until { !vm.listLoading && !vm.listRefreshing }
        // Only this church's quizzes; no attempt yet, so no best score.
        assertEquals(listOf("The Life of David", "Acts of the Apostles"), vm.quizzes.map { it.title })
        with(vm.quizzes[0]) { assertEquals(listOf("Easy", 2, 300, null), listOf(difficultyLabel, questionCount, timeLimitSeconds, bestScore)) }

        vm.openQuiz("1")
        until { vm.quiz != null }
        assertEquals(listOf("1 Samuel 16:13", "1 Samuel 17:49"), vm.quiz!!.questions.map { it.scriptureReference })
        assertEquals(listOf("Samuel", "Nathan", "Elijah"), vm.quiz!!.questions[0].options.map { it.text })

        // A later choice replaces the earlier one; one answer of two does not submit.
        vm.choose(1, 2)
        vm.choose(1, 1)
        vm.submit()
        assertEquals("Please answer all 2 questions before submitting.", vm.takeError)
        vm.choose(2, 5)
        vm.submit()
        until { vm.pane == QuizScreen.Result }
        with(vm.result!!) { assertEquals(listOf(2, 2, 100.0, true), listOf(score, totalPoints, percentage, passed)) }
        assertTrue(vm.result!!.review.all { it.isCorrect })

        // The attempt is recorded: the leaderboard ranks Ama above Kofi's seeded attempt.
        vm.openLeaderboard()
        until { !vm.leaderboardLoading }
        assertEquals(listOf(Triple(1, "Ama Mensah", 2), Triple(2, "Kofi Boateng", 1)), vm.leaderboard.map { Triple(it.rank, it.name, it.score) })

        // Back to the list: the best score follows.
        vm.back {}
        until { vm.pane == QuizScreen.List && !vm.listRefreshing && vm.quizzes.firstOrNull()?.bestScore == 2 }
    }

    @Test
    fun markingThatLandsAfterBackLeavesTheList() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        vm.openQuiz("1")
        until { vm.quiz != null && !vm.takeLoading }
        vm.choose(1, 1)
        vm.choose(2, 5)
        // The marking waits on the server while the user goes back to the list.
        val store = server.store()
        synchronized(store) {
            vm.submit()
            val held = { Thread.getAllStackTraces().keys.any { it.name == "stub-server" && it.state == Thread.State.BLOCKED } }
            for (i in 0 until 1200) if (!held()) Thread.sleep(25)
            vm.back {}
        }
        until { store.all("quiz_attempts").size == 2 }
        vm.refresh()
        until { !vm.listRefreshing && vm.quizzes.firstOrNull()?.bestScore == 2 }
        // The late marking does not take the user off the list.
        assertEquals(QuizScreen.List, vm.pane)
        assertNull(vm.result)
    }

    @Test
    fun openErrorRetriesAndCachedDetailAndOfflineSubmit() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        // Another church's quiz: the load error shows, and retry loads it once it is this church's.
        server.store().update("quizzes", 2, Json.obj("church_id", 2))
        vm.openQuiz("2")
        until { !vm.takeLoading }
        assertEquals("Quiz not found.", vm.takeError)
        server.store().update("quizzes", 2, Json.obj("church_id", 1))
        vm.retryOpen()
        until { vm.quiz != null && !vm.takeLoading }
        assertNull(vm.takeError)

        // The detail is kept in Room: opened again when the server fails it, the cached one shows.
        server.store().update("quizzes", 2, Json.obj("church_id", 2))
        vm.openQuiz("2")
        until { !vm.takeLoading }
        assertEquals("Where was Saul going when he met Jesus?", vm.quiz!!.questions.single().question)
        assertNull(vm.takeError)

        // Offline, the answers stay and the member is told so.
        vm.choose(3, 7)
        server.stop()
        vm.submit()
        until { !vm.submitting }
        assertTrue(vm.takeError!!.startsWith("Your answers can't be marked while you're offline."))
        assertEquals(mapOf(3 to 7), vm.answers.toMap())
        assertEquals(QuizScreen.Take, vm.pane)
    }

    @Test
    fun drawerOpensQuizCardsAndQuestions() {
        signIn("ama@bethel.example")
        server.store().update("members", 2, Json.obj("first_name", " ", "surname", ""))
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Bible Quiz") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Bible Quiz") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("The Life of David").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("2 questions").assertExists()
        rule.onNodeWithText("5 min").assertExists()

        rule.onNodeWithText("The Life of David").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Q1. Who anointed David as king?").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Samuel").performClick()
        rule.onNodeWithText("A sling and a stone").performClick()
        rule.onNodeWithText("Submit").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("View leaderboard").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("View leaderboard").performClick()
        // Kofi's name is blank now: the row says "Member".
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Member").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("1/2  \u00b7  50%").assertExists()
    }
}
