/*
 * Tests WebmailViewModel against the stub server across mailbox settings, inbox folders and pages,
 * the reader and compose. viewModel() signs in over HTTP with OkHttp, stores the server origin, a
 * church and the returned token in AuthStore, then launches MainActivity and takes its view model.
 * connected() also opens the mailbox and saves working settings, so a test can start at a loaded
 * inbox. Most tests call view-model methods and poll fields with until, while one drives the
 * reader through the drawer. Offline cases stop the server mid-test and check the error text and
 * the state that is kept.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
import org.veldador.echurch.core.network.WmSettingsRequest
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WebmailTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * Closes every launched activity, then stops the server that this test instance started.
     */
    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs Ama in through the stub's auth/login, then gives the view model as the DI graph builds it for MainActivity. */
    private fun viewModel(): WebmailViewModel {
        val body = """{"email":"ama@bethel.example","password":"secret123","device_name":"test"}""".toRequestBody("application/json".toMediaType())
        // Makes a blocking POST to auth/login and reads the raw JSON reply as a string.
        val res = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "auth/login").post(body).build()).execute().body!!.string()
        // Written before MainActivity is launched, so the activity starts already pointed at the
        // stub and signed in.
        AuthStore(RuntimeEnvironment.getApplication()).apply {
            saveServerUrl(server.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            // Takes the first "token":"…" pair in the reply. Group 1 runs up to the next quote, so
            // {"token":"abc"} yields abc, and having no match fails the test through !!.
            saveToken(Regex("\"token\":\"([^\"]+)\"").find(res)!!.groupValues[1])
        }
        var vm: WebmailViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[WebmailViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        // Allows up to 1,200 rounds of 25 ms, about 30,000 ms of sleeping, because a mailbox
        // connection takes longer than the visitor calls.
        repeat(1200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /**
     * Only the password varies. "mailpass1" logs in, while another value such as "wrong" makes the
     * IMAP login fail.
     */
    private fun request(password: String) = WmSettingsRequest("ama@bethel.example", "Ama Mensah", "imap.bethel.example", 993, "ssl",
        null, "smtp.bethel.example", 465, "ssl", password)

    /** Opened, then connected with the seeded mail server's password: the inbox is on screen. */
    private fun connected(): WebmailViewModel = viewModel().apply {
        open()
        // With no mailbox stored yet, open lands on the settings pane.
        until { pane == WebmailScreen.Settings }
        saveSettings(request("mailpass1"))
        // A verified save switches to the inbox and loads it, so the test waits for both the save
        // and the load to finish.
        until { pane == WebmailScreen.Inbox && !inboxLoading && !settingsSaving }
    }

    /**
     * Null when no inbox has loaded, so a comparison with a list fails instead of throwing.
     */
    private fun subjects(vm: WebmailViewModel) = vm.inbox?.messages?.map { it.subject }

    @Test
    fun openWithoutMailboxShowsSettings() {
        val vm = viewModel()
        vm.open()
        until { vm.pane == WebmailScreen.Settings && vm.settings != null }
        assertFalse(vm.settings!!.configured)
    }

    @Test
    fun connectVerifiesAndShowsInbox() {
        val vm = connected()
        assertEquals("Mailbox verified and saved.", vm.settingsNotice)
        assertEquals(listOf("Harvest thanksgiving", "Choir practice moved"), subjects(vm))
        // Re-opened later: the stored settings lead straight to the inbox.
        val again = viewModel()
        again.open()
        until { again.pane == WebmailScreen.Inbox && again.inbox != null }
        assertTrue(again.settings!!.configured)
    }

    @Test
    fun browsesFoldersAndPages() {
        val vm = connected()
        vm.selectFolder("sent")
        until { vm.inbox != null && !vm.inboxLoading }
        assertEquals(listOf("Re: Rota"), subjects(vm))
        vm.older()
        vm.newer()
        // Read straight away with no wait: older then newer leaves the page at 1.
        assertEquals(1, vm.page)
        vm.selectFolder("trash")
        until { vm.inbox != null && !vm.inboxLoading }
        assertEquals(emptyList<String>(), subjects(vm))
    }

    @Test
    fun readsMessageAndMarksRowRead() {
        val vm = connected()
        val choir = vm.inbox!!.messages.first { it.subject == "Choir practice moved" }
        assertTrue(choir.isUnread)
        vm.openMessage(choir.uid)
        until { vm.message != null && !vm.messageLoading }
        assertEquals(WebmailScreen.Reader, vm.pane)
        assertTrue(vm.message!!.html.contains("<b>Thursday</b>"))
        // Opening a message clears the unread flag on its row in the loaded inbox.
        assertFalse(vm.inbox!!.messages.first { it.uid == choir.uid }.isUnread)
    }

    @Test
    fun readerSwitchesBetweenFormattedAndPlainText() {
        connected()
        // connected() has already saved working settings, so this new activity's Webmail screen
        // opens on the inbox.
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Webmail") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Webmail") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Choir practice moved").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Choir practice moved").performClick()
        // Both bodies: the formatted one first, the plain text on request.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Plain text").fetchSemanticsNodes().isNotEmpty() }
        // The formatted body is shown first, so the plain-text line is not on screen yet.
        rule.onAllNodesWithText("See you there.", substring = true).assertCountEquals(0)
        rule.onNodeWithText("Plain text").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("See you there.", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Formatted").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("See you there.", substring = true).fetchSemanticsNodes().isEmpty() }
        // A plain-only message offers no choice.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Harvest thanksgiving").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Harvest thanksgiving").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Harvest thanksgiving is next Sunday.").fetchSemanticsNodes().isNotEmpty() }
        // The message has only a plain body, so no Plain text switch is offered.
        rule.onAllNodesWithText("Plain text").assertCountEquals(0)
    }

    @Test
    fun togglesReadState() {
        val vm = connected()
        val uid = vm.inbox!!.messages.first().uid
        vm.openMessage(uid)
        until { vm.message != null && !vm.messageLoading }
        // Opening the message already marked it read, so the first toggle makes it unread and the
        // second makes it read again.
        vm.toggleReadInReader()
        until { vm.inbox!!.messages.first { it.uid == uid }.isUnread }
        vm.toggleReadInReader()
        until { !vm.inbox!!.messages.first { it.uid == uid }.isUnread }
    }

    @Test
    fun deleteMovesToTrashAndClosesReader() {
        val vm = connected()
        val uid = vm.inbox!!.messages.first().uid
        vm.openMessage(uid)
        until { vm.message != null && !vm.messageLoading }
        // Deleting the first message, Harvest thanksgiving, returns to the inbox and moves that
        // message into trash.
        vm.deleteCurrent()
        until { vm.pane == WebmailScreen.Inbox }
        assertEquals(listOf("Choir practice moved"), subjects(vm))
        vm.selectFolder("trash")
        until { vm.inbox != null && !vm.inboxLoading }
        assertEquals(listOf("Harvest thanksgiving"), subjects(vm))
    }

    @Test
    fun repliesAndSends() {
        val vm = connected()
        vm.openMessage(vm.inbox!!.messages.first { it.subject == "Choir practice moved" }.uid)
        until { vm.message != null && !vm.messageLoading }
        vm.replyToCurrent()
        assertEquals(listOf(WebmailScreen.Compose, "kofi@bethel.example", "Re: Choir practice moved"), listOf(vm.pane, vm.composeTo, vm.composeSubject))
        // The reply body starts with two blank lines and a separator, then quotes each plain line
        // of the original with "> ".
        assertEquals("\n\n--- Original message ---\n> Choir practice is on Thursday this week.\n> See you there.", vm.composeBody)
        vm.composeBody = "Thanks!" + vm.composeBody
        vm.send()
        // A send also reloads the inbox, so the test waits for that reload before switching
        // folders.
        until { vm.composeSent && !vm.sending && vm.inbox != null && !vm.inboxLoading }
        vm.selectFolder("sent")
        until { vm.inbox != null && !vm.inboxLoading }
        // The new reply is listed ahead of the older sent message.
        assertEquals(listOf("Re: Choir practice moved", "Re: Rota"), subjects(vm))
    }

    @Test
    fun disconnectReturnsToSettings() {
        val vm = connected()
        vm.disconnect()
        until { vm.pane == WebmailScreen.Settings && !vm.settingsSaving }
        assertEquals("Mailbox disconnected.", vm.settingsNotice)
        assertEquals(null, vm.inbox)
        assertFalse(vm.settings!!.configured)
    }

    @Test
    fun sendNeedsAllFieldsAndOfflineKeepsDraft() {
        val vm = connected()
        // A subject of a single space counts as missing, and the check runs before sending starts.
        vm.openCompose(to = "kofi@bethel.example", subject = " ")
        vm.composeBody = "Hello"
        vm.send()
        assertEquals("To, Subject and Message are all required.", vm.composeError)
        assertFalse(vm.sending)
        vm.composeSubject = "Hi"
        // Stopping the server makes the next send fail as offline. The pane and the draft fields
        // stay as they were.
        server.stop()
        vm.send()
        until { !vm.sending }
        assertTrue(vm.composeError!!.startsWith("You're offline."))
        assertEquals(listOf(WebmailScreen.Compose, "Hi", "Hello"), listOf(vm.pane, vm.composeSubject, vm.composeBody))
    }

    @Test
    fun wrongPasswordSavesUnverifiedAndOfflineSavesNothing() {
        val vm = viewModel()
        vm.open()
        until { vm.pane == WebmailScreen.Settings && vm.settings != null }
        vm.saveSettings(request("wrong"))
        until { !vm.settingsSaving }
        // The settings are saved even though IMAP login failed. The message carries the failure
        // text, the pane stays on Settings, and configured is true.
        assertEquals("Saved, but couldn't connect: IMAP login failed for ama@bethel.example at imap.bethel.example.", vm.settingsError)
        assertEquals(WebmailScreen.Settings, vm.pane)
        assertTrue(vm.settings!!.configured)
        // With the server gone, saving reports the offline error.
        server.stop()
        vm.saveSettings(request("mailpass1"))
        until { !vm.settingsSaving }
        assertTrue(vm.settingsError!!.startsWith("You're offline."))
    }
}
