/*
 * Runs the AI sermon outline feature through SermonAiViewModel against the stub server. open()
 * logs in the chosen member over HTTP, stores the origin, church and token, launches MainActivity,
 * takes the view model from its provider and waits until the first list load has settled, so each
 * test starts from a loaded list or a settled pane. Tests then call view model actions and poll
 * its fields with until, which idles the main looper on each check. sermonNotes() reads the notes
 * endpoint directly with the same token, to confirm what a save actually sent to the server.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.network.SermonAiItemDto
import org.veldador.echurch.core.network.SermonAiResultDto
import org.veldador.echurch.stubs.StubServer

/** AI sermon outlines through SermonAiViewModel as the DI graph builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SermonAiTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val stub = StubServer.start("127.0.0.1", 0)
    /**
     * Nullable, so stop() only closes a scenario that open() actually launched.
     */
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Set by open(); sermonNotes() reuses it, so it may only run after open().
     */
    private lateinit var token: String

    /**
     * By default a church 1 member; the not-configured test passes a church 2 member and id.
     */
    private fun open(email: String = "ama@bethel.example", churchId: Int = 1): SermonAiViewModel {
        val login = URL(stub.origin() + "/api/v1/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email":"$email","password":"secret123","device_name":"t"}""".toByteArray()) }
        token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1]
        AuthStore(ApplicationProvider.getApplicationContext()).apply {
            saveServerUrl(stub.origin())
            // The church id goes both into the JSON and the argument, so the two stored values
            // agree.
            saveChurch("""{"church_id":$churchId,"name":"Church"}""", churchId)
            saveToken(token)
        }
        // onActivity runs its block on the main thread and returns only after it is done, so vm is
        // assigned before load() is called below.
        lateinit var vm: SermonAiViewModel
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario!!.onActivity { vm = ViewModelProvider(it)[SermonAiViewModel::class.java] }
        vm.load()
        // Both flags must clear, since a load can finish its first fetch and still be refreshing.
        until { !vm.loading && !vm.refreshing }
        return vm
    }

    @After fun stop() { scenario?.close(); stub.stop() }

    private fun until(condition: () -> Boolean) =
        rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * A plain authenticated GET; it returns the raw body, so callers check it only with contains.
     */
    private fun sermonNotes(): String {
        val c = URL(stub.origin() + "/api/v1/sermon-notes").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.inputStream.reader().readText()
    }

    @Test
    fun browsesMyOutlinesAndReadsOneThenFilesItInMySermonNotes() {
        val vm = open()
        assertEquals(SermonAiScreenState.List, vm.pane)
        val item = vm.recent.single()
        assertEquals("Hope that does not disappoint" to "Romans 5:1-5", item.title to item.scripture)

        vm.openResult(item)
        until { vm.result != null && !vm.resultLoading }
        assertTrue(vm.result!!.result.startsWith("1. Peace with God"))
        // renderedHtml is the same text wrapped as HTML, starting with a paragraph tag.
        assertTrue(vm.result!!.renderedHtml!!.startsWith("<p>1. Peace with God"))
        // Retrying reloads the outline that is already open, so the id stays the same.
        vm.retryResult()
        until { vm.result != null && !vm.resultLoading }
        assertEquals(item.id, vm.result!!.id)

        // A result without text sends nothing.
        vm.saveToNotes(SermonAiResultDto(id = "x", title = "Empty"))
        // Checked straight after the call, so it shows no request was started at all.
        assertFalse(vm.savingToNotes)
        vm.saveToNotes(vm.result!!)
        until { vm.savedToNotes != null }
        assertEquals("Saved to My Sermon Notes.", vm.savedToNotes)
        assertTrue(vm.isSaved(vm.result!!))
        assertTrue(sermonNotes().contains("Hope that does not disappoint"))
        // The empty result's title never reached the server's notes.
        assertFalse(sermonNotes().contains("Empty"))
    }

    @Test
    fun generatesAnOutlineFromTheFormAndRejectsABlankTopic() {
        val vm = open()
        vm.openGenerate()
        vm.generate()
        assertEquals("A topic is required.", vm.formError)

        // The topic is given with spaces around it; the result below has it trimmed.
        vm.formTopic = " Forgiveness "
        vm.formScripture = "Matthew 18:21-35"
        vm.formLength = "short"
        vm.generate()
        until { !vm.generating && vm.pane == SermonAiScreenState.Result }
        assertEquals("Forgiveness", vm.result!!.topic)
        assertTrue(vm.result!!.result.contains("Reading: Matthew 18:21-35"))
        // The new outline is added to the recent list in front of the existing one, giving two.
        until { vm.recent.size == 2 }
        assertEquals("Forgiveness", vm.recent.first().topic)
    }

    @Test
    fun aChurchWithoutTheGeneratorShowsNotConfigured() {
        val vm = open("yaw@hope.example", 2)
        assertEquals(SermonAiScreenState.NotConfigured, vm.pane)
        assertTrue(vm.recent.isEmpty())
        // A 409 from generate also lands on NotConfigured.
        vm.openGenerate()
        vm.formTopic = "Grace"
        vm.generate()
        until { !vm.generating && vm.pane == SermonAiScreenState.NotConfigured }
    }

    @Test
    fun deletesAnOutlineAfterConfirmingAndReportsAFailure() {
        val vm = open()
        val item = vm.recent.single()
        vm.askDelete(item)
        // Asking only records the pending item; nothing is sent until confirmDelete.
        assertEquals(item, vm.pendingDelete)
        vm.confirmDelete()
        until { !vm.deleting && vm.pendingDelete == null }
        assertTrue(vm.recent.isEmpty())

        // A fresh item carrying the id just deleted, so the server answers not found and the view
        // model reports it.
        vm.askDelete(SermonAiItemDto(id = item.id, topic = "Hope"))
        vm.confirmDelete()
        until { vm.deleteError != null }
        assertEquals("Sermon not found.", vm.deleteError)
    }
}
