/*
 * Drives AiStewardViewModel and the screens of MainActivity under Robolectric against a StubServer
 * on a free loopback port, after signing in through the notebook tests' helper. viewModel()
 * launches an activity, takes the view model from its ViewModelProvider, loads it and polls until
 * it settles; ask() sets the draft, sends and waits, so each step sees the finished state. The
 * stub's store is used both to switch the steward on and off and to read what reached the server
 * (asks and filed notes). Every launched scenario is kept so that stop() can close it before the
 * server goes.
 */
package org.veldador.echurch.feature.aisteward

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.EChurchApplication
import org.veldador.echurch.AppComponentImpl
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import org.veldador.echurch.feature.notebook.signInTo
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AiStewardTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the system choose a free port; the field is a var because askGuardsAndFailures
     * starts a new server on the same port and with the same store.
     */
    private var server = StubServer.start("127.0.0.1", 0)
    /**
     * Both viewModel() and the UI tests add to this, so every activity a test starts is closed in
     * stop().
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    private fun signIn() = signInTo(server, "ama@bethel.example")

    /** The view model as the DI graph builds it for a newly started MainActivity, loaded. */
    private fun viewModel(): AiStewardViewModel {
        var vm: AiStewardViewModel? = null
        // onActivity runs the block before returning, so vm is set by the next line; the view
        // model is the one the activity's DI graph supplies.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[AiStewardViewModel::class.java] }
        vm!!.load()
        // load() works in the background, so the test waits until the status is known and loading
        // has ended.
        until { vm!!.statusKnown && !vm!!.loading }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // Each round idles the paused main looper, so posted main-thread work runs before done()
        // is checked; 1200 rounds of 25 ms give about 30 seconds plus idling time before the test
        // fails.
        repeat(1200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    private fun ask(vm: AiStewardViewModel, text: String) {
        vm.draft = text
        vm.send()
        until { !vm.sending }
    }

    /**
     * Rewrites row 1 of the stub's ai_steward_settings table, so the next request sees the steward
     * switched on or off.
     */
    private fun steward(enabled: Boolean) = server.store().update("ai_steward_settings", 1, Json.obj("enabled", enabled))

    @Test
    fun availabilityFromTheServer() {
        signIn()
        val vm = viewModel()
        assertTrue(vm.enabled && vm.canAsk && !vm.notConfigured)
        assertEquals(listOf("How can I grow in generosity?", "How do I forgive someone who hurt me?"), vm.starters)
        steward(false)
        // refresh() rather than load() is used to read the status again on the same view model.
        vm.refresh()
        until { !vm.refreshing }
        assertTrue(vm.notConfigured && !vm.canAsk)
    }

    @Test
    fun askKeepsTheThreadAndSendsItBack() {
        signIn()
        val vm = viewModel()
        // The leading and trailing spaces are trimmed before the question goes into the thread, as
        // messages[0] shows.
        ask(vm, "  How do I pray?  ")
        ask(vm, "And fast?")
        assertEquals(listOf("user", "assistant", "user", "assistant"), vm.messages.map { it.role })
        assertEquals("How do I pray?", vm.messages[0].content)
        // The stub's reply repeats the question and counts the earlier turns it received, so "2
        // earlier turns" shows that the first exchange went along with the second question;
        // pending is cleared once the reply arrives.
        assertTrue(vm.messages[3].content, vm.messages[3].content.startsWith("You asked: \"And fast?\"") && "(2 earlier turns read.)" in vm.messages[3].content)
        assertNull(vm.pending)
        // The thread is cached (written after it is shown): a new screen's view model starts from it.
        val cache = AppComponentImpl.getJsonCacheProvider(ApplicationProvider.getApplicationContext<EChurchApplication>().generatedComponent() as AppComponentImpl).get() as JsonCacheStore
        // The thread is written after it is shown, so the test polls the cache key until all four
        // messages are there.
        until { runBlocking { cache.read("misc-b:steward_thread", ListSerializer(ChatMessage.serializer())) }?.size == 4 }
        assertEquals(vm.messages, viewModel().messages)
    }

    @Test
    fun askGuardsAndFailures() {
        signIn()
        val vm = viewModel()
        // A blank draft sends nothing.
        vm.draft = "   "
        vm.send()
        // A blank draft returns at once, without setting sending.
        assertFalse(vm.sending)
        // Offline: an error bubble outside the thread, the question kept for Retry, which sends it again.
        val port = server.port()
        server.stop()
        ask(vm, "Why?")
        assertTrue(vm.failure!!.isError && vm.failure!!.content.startsWith("You appear to be offline."))
        assertEquals(listOf("Why?", "Why?"), listOf(vm.retryable, vm.pending))
        assertTrue(vm.messages.isEmpty())
        // Passing the old store keeps the account and the settings the app is signed in with.
        server = StubServer.start("127.0.0.1", port, server.store())
        vm.retry()
        until { !vm.sending }
        assertNull(vm.failure)
        // The retried question and its reply; the failed attempt left nothing in the thread.
        assertEquals(2, vm.messages.size)
        // Switched off on the server (409): the steward turns off, nothing to retry, nothing more sent.
        steward(false)
        ask(vm, "Again?")
        assertTrue(vm.notConfigured && vm.retryable == null)
        vm.draft = "Once more?"
        vm.send()
        assertFalse(vm.sending)
        // Only the retried "Why?" is among the stub's stored asks: neither "Again?" nor "Once
        // more?" appears there.
        assertEquals(listOf("Why?"), server.store().all("ai_steward_asks").map { Json.text(it, "message") })
    }

    @Test
    fun startersAndHomePrompts() {
        signIn()
        val vm = viewModel()
        vm.draft = "draft"
        // useStarter asks the starter question even though a draft is set, and the starter becomes
        // the first message.
        vm.useStarter(vm.starters[0])
        until { !vm.sending }
        assertEquals("How can I grow in generosity?", vm.messages[0].content)
        // A home prompt is asked once, however often it arrives.
        vm.autoAsk("Explain John 3:16")
        until { !vm.sending }
        vm.autoAsk("Explain John 3:16")
        until { !vm.sending }
        assertEquals(listOf("How can I grow in generosity?", "Explain John 3:16"), vm.messages.filter { it.role == "user" }.map { it.content })
    }

    @Test
    fun homeMomentChipAsksTheStewardAboutTheMoment() {
        signIn()
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        // The compose clock is advanced one second to let the start-up screen run on to the home
        // screen.
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // The home list may not have drawn the chip yet, so the first scrollable node is scrolled
        // until "Explain this" is present.
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Explain this"))
        rule.onNodeWithText("Explain this").performClick()
        rule.waitUntil(30_000) { server.store().all("ai_steward_asks").isNotEmpty() }
        val ask = server.store().all("ai_steward_asks").single()
        // The ask carries the moment's question as its message and the moment's topic beside it.
        assertEquals(listOf("Think of one moment and share it.", "Gratitude"), listOf("message", "moment_topic").map { Json.text(ask, it) })
    }

    @Test
    fun replyFiledInTheHonestyDiary() {
        signIn()
        val vm = viewModel()
        // rememberMoment holds the question, topic and date that a later diary save files with the
        // reply.
        vm.rememberMoment("Did I tell the <whole> truth?", "Honesty", "2026-12-16")
        ask(vm, "Help me answer")
        ask(vm, "What are the steps to forgive?")
        // The member's own turn is refused.
        vm.saveToDiary(2)
        assertNull(vm.savingIndex)
        vm.saveToDiary(3)
        until { vm.savingIndex == null }
        assertTrue(vm.isSaved(3))
        assertEquals("Saved to your Honesty Diary.", vm.diaryNotice)
        // Titled with the question the reply answers, the moment kept, the reply's markdown filed as HTML.
        val note = server.store().find("notes", Store.where("kind", "honesty", "prompt_kind", "ai_steward")).single()
        // The title is the question at index 2, the one the reply at index 3 answers; the moment's
        // fields are kept as given, with the angle brackets unchanged.
        assertEquals(listOf("What are the steps to forgive?", "Did I tell the <whole> truth?", "Honesty", "2026-12-16"),
            listOf("title", "prompt_question", "prompt_topic", "prompt_date").map { Json.text(note, it) })
        val body = Json.text(note, "body")!!
        assertTrue(body, body.startsWith("<p>You asked: \"What are the steps to forgive?\"."))
        // The reply's Markdown is filed converted: emphasis, a level-2 heading and bold are
        // present, and no "**" is left.
        assertTrue(body, "<em>Honesty</em>" in body && "<h2>Steps</h2>" in body && "<strong>Forgiveness</strong> is a choice" in body && "**" !in body)
        vm.clearDiaryNotice()
        // Filed once only.
        vm.saveToDiary(3)
        assertNull(vm.savingIndex)
        // Offline: the offline notice, nothing filed, the reply can be filed later.
        server.stop()
        // Index 1 is the first reply, which has not been filed.
        vm.saveToDiary(1)
        until { vm.savingIndex == null }
        assertEquals("You're offline. This can only be filed in your Honesty Diary while you're connected — nothing has been saved yet.", vm.diaryNotice)
        assertFalse(vm.isSaved(1))
    }

    @Test
    fun filedRepliesFollowTheCappedThread() {
        signIn()
        val vm = viewModel()
        // Replaces the thread with 199 alternating messages, and marks indexes 0 and 5 as filed.
        vm.holder.mutate { List(199) { ChatMessage(if (it % 2 == 0) "user" else "assistant", "m$it") } }
        vm.filed.addAll(listOf(0, 5))
        // The ask adds two messages, making 201; the cap keeps 200, so the oldest is dropped and
        // each index shifts down by one: 0 goes and 5 becomes 4.
        ask(vm, "Last")
        assertEquals(200, vm.messages.size)
        assertEquals(listOf(4), vm.filed.toList())
    }

    /** MainActivity started, the AI Steward opened from the home drawer. */
    private fun openFromDrawer() {
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        // The first node with the "Menu" description opens the drawer.
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("AI Steward") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("AI Steward") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun replyDrawsItsMarkdownBlocks() {
        signIn()
        openFromDrawer()
        // The question is typed into the one node that accepts text, then sent with the Send
        // button.
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement("What are the steps to forgive?")
        rule.onNodeWithContentDescription("Send").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Steps").fetchSemanticsNodes().isNotEmpty() }
        // The heading, the numbered list, the quote, the code block and the table's rows, each cell under its header.
        listOf("1.", "Pray for the one who hurt you", "Be kind to one another, forgiving one another, as God in Christ forgave you.",
            "Forgiveness is a choice you make again each day.", "Lord, I choose to forgive. Heal what was hurt. Amen.",
            "Pray", "This week").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onAllNodesWithText("WHEN").assertCountEquals(2)
        // Every node with any text is matched, and all their Text values are gathered to check
        // that no Markdown syntax (headings, table bars, fences, bold markers or quote signs) is
        // drawn.
        val texts = rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.none { "##" in it || "|" in it || "```" in it || "**" in it || it.startsWith(">") })
    }

    @Test
    fun drawerOpensStewardStartersAndSave() {
        signIn()
        openFromDrawer()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("How do I forgive someone who hurt me?").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("How do I forgive someone who hurt me?").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Save to Honesty Diary").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Save to Honesty Diary").performClick()
        // Saving asks for confirmation; after OK the button's label changes to the saved state.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("OK").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Saved to Honesty Diary").assertExists()
    }
}
