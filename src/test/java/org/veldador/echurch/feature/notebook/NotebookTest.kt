/*
 * Tests the notebook view models against a StubServer and provides signInTo, which the meetings
 * and orders tests also use. signInTo logs in over HTTP, takes the token from the JSON reply and
 * stores the server URL, church and token through AuthStore, so any MainActivity launched
 * afterwards talks to the stub as that member. vm launches one MainActivity per call, takes the
 * requested NotebookViewModel subclass from it, calls load on the main thread and waits for the
 * holder's loading and refreshing flags to clear. Every launched scenario is kept, so @After can
 * close them all and on can target the newest.
 */
package org.veldador.echurch.feature.notebook

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Sign in to the stub as [email] through the app's own AuthStore. */
internal fun signInTo(stub: StubServer, email: String) {
    val login = URL(stub.origin() + "/api/v1/auth/login").openConnection() as HttpURLConnection
    login.requestMethod = "POST"
    login.doOutput = true
    login.setRequestProperty("Content-Type", "application/json")
    // The request body is built by string interpolation, so email is inserted into the JSON
    // exactly as given.
    login.outputStream.use { it.write("""{"email":"$email","password":"secret123","device_name":"t"}""".toByteArray()) }
    // A regex over the raw body pulls out the token. It needs a "token" string field with no
    // escaped quotes, and !! fails the test if no match is found.
    val token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1]
    // These values are written to the same AuthStore the app reads, so this must run before
    // MainActivity is launched.
    AuthStore(ApplicationProvider.getApplicationContext()).apply {
        saveServerUrl(stub.origin())
        saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        saveToken(token)
    }
}

/** The notebook view models as the DI graph builds them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class NotebookTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val stub = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @Before fun signIn() = signInTo(stub, "ama@bethel.example")

    @After fun stop() {
        scenarios.forEach { it.close() }
        stub.stop()
    }

    private fun <T : NotebookViewModel> vm(type: Class<T>): T {
        var vm: T? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[type] }
        // load runs inside onActivity on the main thread. The helper then waits until both of the
        // holder's flags are false.
        return vm!!.also { v -> on { v.load() }; until { !v.holder.loading && !v.holder.refreshing } }
    }

    /**
     * Runs block on the main thread of the most recently launched activity.
     */
    private fun on(block: () -> Unit) = scenarios.last().onActivity { block() }

    /**
     * Same polling as in the screen tests: 50 ms of looper idling per try, for up to 30 s.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); condition() }

    /**
     * Looks up a note by its exact title in the stub store, or returns null if there is none.
     */
    private fun note(title: String) = stub.store().first("notes", Store.where("title", title)).orElse(null)

    @Test
    fun listsMyNotesPerKindPinnedFirstAndKeepsTheCacheWhenOffline() {
        val sermons = vm(SermonNotesViewModel::class.java)
        // The pinned note is listed before the unpinned one.
        assertEquals(listOf("Walking in the light", "Joy in trials (James 1)"), sermons.items.map { it.displayTitle })
        assertTrue(sermons.items[0].isPinned)
        // The first two snippet lines are the reference line and a bulleted line.
        assertEquals("1 John 1:5-7\n• God is light; in him there is no darkness.", sermons.items[0].snippet.lines().take(2).joinToString("\n"))
        val diary = vm(HonestyDiaryViewModel::class.java)
        assertEquals(listOf("Being patient"), diary.items.map { it.displayTitle })

        // With every token gone, the new view model below must still show both cached notes and no
        // error. Only the explicit refresh reports the failure.
        stub.store().delete("tokens") { true }
        val again = vm(SermonNotesViewModel::class.java)
        assertEquals(2, again.items.size)
        assertNull(again.holder.error)
        on { again.holder.refresh() }
        until { !again.holder.refreshing }
        assertEquals("Unauthenticated.", again.holder.error)
    }

    @Test
    fun newNoteAndPromptedEntryOpenInTheEditorAndABlankPromptIsIgnored() {
        val diary = vm(HonestyDiaryViewModel::class.java)
        // A whitespace-only prompt is dropped without a request, so busy never turns on.
        runBlocking { PromptNoteEffect("  ", diary, "Patience", "2026-01-01").invoke(this) }
        assertFalse(diary.busy)
        // The prompt is HTML-escaped into the draft body and followed by two line breaks.
        on { diary.newNote("Who <helped> you?", "Kindness", "2026-01-02") }
        until { diary.openUuid != null && diary.open != null }
        assertEquals("Who &lt;helped&gt; you?<br><br>", diary.draftBody)
        val stored = stub.store().byUuid("notes", diary.openUuid!!).get()
        // The stored row records the kind, the prompt topic and the source of the note.
        assertEquals(listOf("honesty", "Kindness", "manual"), listOf("kind", "prompt_topic", "source").map { Json.text(stored, it) })
        // The diary's one earlier note plus the new one.
        assertEquals(2, diary.items.size)

        val sermons = vm(SermonNotesViewModel::class.java)
        on { sermons.newNote() }
        until { sermons.openUuid != null && !sermons.busy }
        // A plain new sermon note starts with an empty draft and no source.
        assertEquals("", sermons.draftBody)
        assertNull(Json.text(stub.store().byUuid("notes", sermons.openUuid!!).get(), "source"))
    }

    @Test
    fun typingSavesAfterAPauseAndAFailedSaveSaysSo() {
        val vm = vm(SermonNotesViewModel::class.java)
        // Several quick edits in a row. Only the final title and body should reach the store after
        // the pause.
        on { vm.openNote(vm.items[1]); vm.onTitleChanged("J"); vm.onTitleChanged("Joy"); vm.onBodyChanged("<p><b>Count</b> it all joy.</p>") }
        until { vm.status == "Saved" }
        // Finding the note by the title "Joy" shows that the intermediate "J" was overwritten.
        assertEquals("<p><b>Count</b> it all joy.</p>", Json.text(note("Joy"), "body"))
        until { vm.items.any { it.title == "Joy" } }

        stub.store().delete("tokens") { true }
        on { vm.onTitleChanged("Joy!") }
        // The status must be neither empty nor "Saved", so the "Saved" left from the earlier save
        // cannot pass this wait.
        until { vm.status.isNotEmpty() && vm.status != "Saved" }
        assertEquals("Not saved — check your connection", vm.status)
    }

    @Test
    fun pinAndDeleteChangeTheStoreAndTheList() {
        val vm = vm(SermonNotesViewModel::class.java)
        val joy = vm.items[1]
        on { vm.togglePin(joy) }
        // Pinning moves the second note to the top of the list.
        until { vm.items[0].uuid == joy.uuid }
        // The store row is updated too, not just the list.
        assertTrue(Json.bool(stub.store().byUuid("notes", joy.uuid).get(), "is_pinned"))

        // Deleting the open note also closes the editor.
        on { vm.openNote(joy); vm.delete(joy) }
        until { vm.openUuid == null && vm.items.size == 1 }
        assertTrue(stub.store().byUuid("notes", joy.uuid).isEmpty)
        // Someone else's note can't be reached.
        on { vm.delete(joy.copy(uuid = Json.text(note("Kofi's note"), "uuid"))) }
        // The refresh that follows the refused delete must finish, and the other member's note
        // must still be in the store.
        until { !vm.holder.refreshing }
        assertTrue(note("Kofi's note") != null)
    }
}
