/*
 * Robolectric tests drive ConversationsViewModel and ChatViewModel, taken from a freshly launched
 * MainActivity, against a StubServer. Before each test, signIn posts to the stub's login endpoint,
 * takes the token out of the JSON reply with a regex, and saves the server URL, church and token
 * in AuthStore, so activities start signed in. signOutOnServer deletes every token row, so later
 * calls fail with "Unauthenticated." and the cached lists and threads are exercised. until runs
 * the main looper inside rule.waitUntil so that posted results are applied before each check.
 */
package org.veldador.echurch.feature.chat

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

/** Conversations and direct messages through the view models as the DI graph builds them, against the stub. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val stub = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()
    /**
     * Member ids from the stub's seed data, passed wherever the view models take a member id.
     */
    private val kofi = "7f0c1a52-0002-4a6e-9d1b-000000000002"
    private val esi = "7f0c1a52-0003-4a6e-9d1b-000000000003"
    private val daniel = "7f0c1a52-0004-4a6e-9d1b-000000000004"

    @Before
    fun signIn() {
        val login = URL(stub.origin() + "/api/v1/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email":"ama@bethel.example","password":"secret123","device_name":"t"}""".toByteArray()) }
        // If the reply has no token, the !! throws and signIn fails before any test body runs.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.reader().readText())!!.groupValues[1]
        // Stored before any activity launches, so the app's first requests go to this stub with
        // this token.
        AuthStore(RuntimeEnvironment.getApplication()).apply {
            saveServerUrl(stub.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            saveToken(token)
        }
    }

    @After
    fun stop() {
        scenarios.forEach { it.close() }
        stub.stop()
    }

    /** A view model as the DI graph builds it for a newly started MainActivity. */
    private inline fun <reified T : ViewModel> vm(): T {
        var vm: T? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[T::class.java] }
        return vm!!
    }

    /**
     * Running the main looper inside the condition delivers results that background work has
     * posted.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * The predicate matches every row, so every saved token stops working at once.
     */
    private fun signOutOnServer() = stub.store().delete("tokens") { true }

    @Test
    fun listsMyConversationsWithUnreadCountsCacheFirst() {
        val list = vm<ConversationsViewModel>().apply { load() }
        until { !list.loading && !list.refreshing }
        // Latest activity first; Kofi's reply is unread, the group's message was read.
        assertEquals(listOf("Kofi Boateng", "Choir leaders"), list.conversations.map { it.title })
        assertEquals(listOf(1, 0), list.conversations.map { it.unread })
        assertEquals("Yes, I'll be there by six.", list.conversations[0].lastMessage)

        // Offline, the saved list shows with no error.
        signOutOnServer()
        // A new activity and view model read the list that the first load saved.
        val again = vm<ConversationsViewModel>().apply { load() }
        until { !again.loading && !again.refreshing }
        assertEquals(2, again.conversations.size)
        assertNull(again.error)
    }

    @Test
    fun startsChatsOnlyWithSomebodyPicked() {
        val list = vm<ConversationsViewModel>()
        val opened = mutableListOf<Int>()
        // An empty member list returns without a request, so creating is already false.
        list.create(emptyList(), "Nobody") { opened += it }
        assertFalse(list.creating)

        // Two members make a group, and the title is saved with its surrounding spaces trimmed.
        list.create(listOf(esi, daniel), "  Ushers  ") { opened += it }
        until { !list.creating && !list.loading }
        // single() also checks that the callback ran exactly once.
        val group = stub.store().byId("conversations", opened.single().toLong()).get()
        assertEquals("Ushers", Json.text(group, "title"))
        assertTrue(Json.bool(group, "is_group"))
        assertEquals("Ushers", list.conversations.first().title)

        // One member already chatted with: the existing direct conversation opens.
        list.create(listOf(kofi), null) { opened += it }
        until { opened.size == 2 && !list.creating }
        // The callback gets the existing conversation's id rather than a new one.
        assertEquals(1, opened[1])

        list.create(listOf("not-a-member"), null) { opened += it }
        until { !list.creating }
        assertEquals("The selected member is invalid.", list.createError)
        // The refused request adds no conversation row.
        assertEquals(3, stub.store().all("conversations").size)
    }

    @Test
    fun opensThreadAndPollsEveryFiveSeconds() {
        // Opens by conversation id; the second argument is a member id, used when no conversation
        // id is given.
        val chat = vm<ChatViewModel>().apply { start(1, null) }
        until { !chat.loading }
        assertEquals(listOf(true, false), chat.messages.map { it.mine })
        assertEquals("Kofi Boateng", chat.conversation?.title)

        stub.store().insert("conversation_messages", Json.obj("conversation_id", 1, "member_id", 2, "body", "See you!"))
        // Moving the looper clock five seconds forward brings the next poll due, which fetches the
        // inserted message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        until { chat.messages.size == 3 }
        assertEquals("See you!", chat.messages.last().body)

        // Conversation 99 is not one of the signed-in member's conversations, so loading ends with
        // an error.
        val notMine = vm<ChatViewModel>().apply { start(99, null) }
        until { !notMine.loading }
        assertEquals("Conversation not found.", notMine.error)

        // Reopened offline, the saved thread (with the polled message) shows.
        signOutOnServer()
        val again = vm<ChatViewModel>().apply { start(1, null) }
        until { again.messages.size == 3 }
        assertNull(again.error)
    }

    @Test
    fun messagesMemberDirectlyAndFallsBackToTheCachedChat() {
        // Opening by member id creates a direct conversation when none exists.
        val chat = vm<ChatViewModel>().apply { start(null, esi) }
        until { !chat.loading }
        // The newest non-group row is the one just created.
        val created = stub.store().find("conversations", Store.where("is_group", false)).last()
        assertEquals(Json.text(created, "id"), chat.conversation?.id.toString())
        assertEquals("Esi Owusu", chat.conversation?.title)

        // Offline: the direct chat with Kofi from the saved list opens; with Daniel there is none.
        val list = vm<ConversationsViewModel>().apply { load() }
        // Loading the list caches it; its three entries include the new direct chat.
        until { !list.loading && list.conversations.size == 3 }
        signOutOnServer()
        val cached = vm<ChatViewModel>().apply { start(null, kofi) }
        until { !cached.loading }
        assertEquals(1, cached.conversation?.id)
        // The cache holds no direct chat with this member, so the server's refusal shows.
        val none = vm<ChatViewModel>().apply { start(null, daniel) }
        until { !none.loading }
        assertNull(none.conversation)
        assertEquals("Unauthenticated.", none.error)
    }

    @Test
    fun refusedDirectChatShowsItsMessageAndRetryOpensTheThread() {
        // The notification links to a member id, so tapping it opens a direct chat with that
        // member.
        stub.store().insert("notifications", Json.obj("church_id", 1, "member_id", 1, "type", "direct_message",
            "title", "Kofi wrote to you", "link", "dm:$kofi", "read_at", null, "created_at", "2099-01-01T00:00:00Z"))
        // Kofi is not of ama's church for now: the server refuses the direct chat.
        stub.store().update("members", 2, Json.obj("church_id", 2))
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        fun shown(m: SemanticsMatcher) = rule.waitUntil(30_000) { rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }
        fun tap(m: SemanticsMatcher) = shown(m).also { rule.onAllNodes(m)[0].performClick() }
        tap(hasContentDescription("Notifications"))
        tap(hasText("Kofi wrote to you") and hasClickAction())
        shown(hasText("The selected member is invalid."))
        // Putting the member back in the church lets Retry succeed and open the existing thread.
        stub.store().update("members", 2, Json.obj("church_id", 1))
        tap(hasText("Retry") and hasClickAction())
        shown(hasText("Yes, I'll be there by six."))
    }

    @Test
    fun sendsNonBlankDraftsAndRewritesTheSavedThread() {
        val chat = vm<ChatViewModel>().apply { start(2, null) }
        until { !chat.loading }
        // A blank draft never starts a send.
        chat.onDraft("   ")
        chat.send()
        assertFalse(chat.sending)

        // The draft is trimmed before sending, and the draft field is cleared on success.
        chat.onDraft("  Sending it now 🙏 ")
        chat.send()
        until { !chat.sending }
        assertEquals("", chat.draft)
        assertEquals("Sending it now 🙏", chat.messages.last().body)
        assertTrue(chat.messages.last().mine)
        // The conversation's row count covers the message just sent.
        assertEquals(2, stub.store().find("conversation_messages", Store.where("conversation_id", 2)).size)

        signOutOnServer()
        chat.onDraft("Offline")
        chat.send()
        until { !chat.sending }
        // A failed send keeps the draft so it can be sent again.
        assertEquals("Unauthenticated.", chat.sendError)
        assertEquals("Offline", chat.draft)
        // The saved thread was rewritten after the successful send, so it holds the sent message
        // but not the failed one.
        val again = vm<ChatViewModel>().apply { start(2, null) }
        until { again.messages.size == 2 }
        assertEquals("Sending it now 🙏", again.messages.last().body)
    }

    @Test
    fun addsParticipantsAndReloads() {
        val chat = vm<ChatViewModel>().apply { start(1, null) }
        until { !chat.loading }
        // Adding a member to a direct chat turns it into a group, with the new member listed last.
        chat.addMembers(listOf(daniel))
        until { chat.conversation?.isGroup == true }
        assertEquals(listOf("Ama Mensah", "Kofi Boateng", "Daniel Asante"), chat.conversation?.members?.map { it.name })

        // Every picked member is already in the chat, so the request is refused and the error is
        // shown through sendError.
        chat.addMembers(listOf(kofi))
        until { chat.sendError != null }
        assertEquals("Pick at least one member who isn't in this chat.", chat.sendError)
    }
}
