/*
 * Exercises the forum as a signed-in member sees it: each test signs a member in to its own
 * StubServer, launches MainActivity and takes the ForumViewModel from that activity's
 * ViewModelProvider. Most tests call view-model methods directly from the test thread. They then
 * poll with until, which runs queued main-looper work and sleeps between checks. Results are
 * checked twice: against the view model's state, and against rows in the stub's store tables
 * forum_threads, forum_posts and forum_attachments. Every launched scenario is kept so the @After
 * method can close them all before the server stops.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.feature.notebook.signInTo
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer

/** The forum through ForumViewModel as the DI graph builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ForumTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * JUnit builds a new ForumTest for each test, so each test gets a fresh server and store, and
     * one test's deletions never reach another.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    /**
     * A test may call viewModel more than once, for example once for Kofi and once for Ama, and
     * every activity it starts stays open until stop().
     */
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun stop() { scenarios.forEach { it.close() }; server.stop() }

    /**
     * Signs the member in against this test's server using the notebook tests' signInTo, so the
     * next activity launched starts as that member.
     */
    private fun signIn(email: String) = signInTo(server, email)

    /**
     * Must be called before reading any list. It signs in, starts a new MainActivity, keeps that
     * activity's ForumViewModel and returns only after the first load has finished.
     */
    private fun viewModel(email: String): ForumViewModel {
        signIn(email)
        var vm: ForumViewModel? = null
        // onActivity runs its block before launch returns, so vm is set by the time until runs;
        // the scenario is kept for closing in stop().
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[ForumViewModel::class.java] }
        until { !vm!!.loading }
        return vm!!
    }

    /**
     * Polls up to 400 times, 25 ms apart, which is about 10 s of sleeping plus idling. Each round
     * runs pending main-looper tasks, so results posted to the main thread land, then checks done.
     * It fails the test if done never turns true.
     */
    private fun until(done: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    /**
     * Takes the first thread in the current list with this title. first throws if none matches.
     * The list is not reloaded first, so a thread deleted only in the store can still be opened.
     */
    private fun ForumViewModel.openTitled(title: String) {
        open(threads.first { it.title == title })
        until { !detailLoading }
    }

    @Test
    fun listsOnlyThreadsWrittenForMeAndTheTabShowsThem() {
        val vm = viewModel("ama@bethel.example")
        // Pinned first, then latest activity; "selected" threads for others are not listed.
        assertEquals(listOf("Welcome to the Bethel community forum", "Choir rehearsal this Saturday",
            "Emmanuel Class prayer requests", "Harvest thanksgiving photos"), vm.threads.map { it.title })
        // The welcome thread has 2 posts and the choir thread 1.
        assertEquals(listOf(2, 1), vm.threads.take(2).map { it.postsCount })

        // useUnmergedTree lets the match reach a description that sits on a child node below the
        // merged tab item.
        val tab = hasContentDescription("Forum")
        rule.waitUntil(30_000) { rule.onAllNodes(tab, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(tab, useUnmergedTree = true)[0].performClick()
        // Seeing a thread title on screen shows that the tab renders the same list the view model
        // holds.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Welcome to the Bethel community forum").fetchSemanticsNodes().isNotEmpty() }

        // Kofi also sees the thread sent to him; with none left the list is empty.
        val kofi = viewModel("kofi@bethel.example")
        // Kofi's list has a thread that Ama's four-thread list lacks.
        until { "Hospital visit this week" in kofi.threads.map { it.title } }
        // A predicate that is always true removes every thread row.
        server.store().delete("forum_threads") { true }
        // The view model does not see store changes on its own, so the test reloads it explicitly.
        kofi.load()
        until { kofi.threads.isEmpty() }
        // An empty result is not treated as an error.
        assertNull(kofi.error)
    }

    @Test
    fun readsAThreadAndRepliesWithTextOrAVoiceNote() {
        val vm = viewModel("kofi@bethel.example")
        vm.openTitled("Welcome to the Bethel community forum")
        // Only the opening post is flagged as the first post.
        assertEquals(listOf(true, false), vm.detail!!.posts.data.map { it.isFirstPost })
        assertFalse(vm.detail!!.thread.canModerate)

        // With no text and no clip, the reply is refused at once: replyError is checked without
        // waiting.
        vm.sendReply()
        assertEquals("Write something, or record a voice note.", vm.replyError)
        vm.setReply("<p>Amen!</p>")
        vm.sendReply()
        // The thread is fetched again after the reply.
        until { vm.detail!!.posts.data.any { it.body == "<p>Amen!</p>" } }
        // A successful send clears the draft text.
        assertEquals("", vm.replyText)

        // 2048 zero bytes written to the app cache stand for a recorded clip.
        val clip = File(app.cacheDir, "forum-voice-1.m4a").apply { writeBytes(ByteArray(2048)) }
        vm.attachReplyClip(clip)
        // The text is emptied, so the clip alone must be enough to send.
        vm.setReply("")
        vm.sendReply()
        until { vm.detail!!.posts.data.any { it.attachments.isNotEmpty() } }
        val voice = vm.detail!!.posts.data.single { it.attachments.isNotEmpty() }.attachments.single()
        assertTrue(voice.isAudio)
        // The stored attachment keeps the clip file's name.
        assertEquals("forum-voice-1.m4a", voice.name)
        // The sent clip's file is deleted.
        assertFalse(clip.exists())
        // Thread 1 held 2 posts; the text reply and the voice reply make 4.
        assertEquals(4, server.store().find("forum_posts", Store.where("thread_id", 1)).size)

        // A locked thread refuses replies; a thread that is gone can't be read.
        vm.openTitled("Harvest thanksgiving photos")
        vm.setReply("Nice")
        vm.sendReply()
        // The send finishes before the refusal is read, so the refusal comes back from the
        // request.
        until { !vm.sending }
        assertEquals("This discussion is locked.", vm.replyError)
        // Thread 2 is removed only in the store, so the view model's list still shows it.
        server.store().delete("forum_threads", Store.where("id", 2))
        vm.openTitled("Emmanuel Class prayer requests")
        // A thread that fails to load leaves no detail, and the message goes to replyError.
        assertNull(vm.detail)
        assertEquals("Discussion not found.", vm.replyError)
    }

    @Test
    fun aVoiceNoteLeftInAClosedThreadIsNotSentFromTheNextOne() {
        val vm = viewModel("ama@bethel.example")
        vm.openTitled("Choir rehearsal this Saturday")
        // The clip is attached while the choir thread is open and is never sent there.
        vm.attachReplyClip(File(app.cacheDir, "forum-voice-left.m4a").apply { writeBytes(ByteArray(2048)) })
        vm.close()
        vm.openTitled("Welcome to the Bethel community forum")
        vm.setReply("<p>Glad to be here</p>")
        vm.sendReply()
        until { vm.detail!!.posts.data.any { it.body == "<p>Glad to be here</p>" } }
        // The reply in the welcome thread carries no attachment, so the clip did not survive
        // close().
        assertTrue(vm.detail!!.posts.data.single { it.body == "<p>Glad to be here</p>" }.attachments.isEmpty())
    }

    @Test
    fun editsAndDeletesOnlyOwnPosts() {
        val vm = viewModel("ama@bethel.example")
        vm.openTitled("Welcome to the Bethel community forum")
        // The second post of the welcome thread is Kofi's reply, not Ama's.
        val kofis = vm.detail!!.posts.data[1]
        vm.startEdit(kofis)
        vm.onEditText("changed")
        vm.saveEdit()
        // The edit is refused by the request rather than up front, so the test waits for
        // replyError.
        until { vm.replyError != null }
        assertEquals("You can only edit your own posts.", vm.replyError)

        vm.setReply("First draft"); vm.sendReply(); until { vm.detail!!.posts.data.any { it.body == "First draft" } }
        val mine = vm.detail!!.posts.data.single { it.body == "First draft" }
        vm.startEdit(mine); vm.onEditText("Second draft"); vm.saveEdit()
        // editingPost goes back to null once a save succeeds.
        until { vm.editingPost == null }
        assertEquals("Second draft", vm.detail!!.posts.data.single { it.id == mine.id }.body)

        // A moderator may delete a member's reply, never the opening post.
        vm.deletePost(kofis)
        // Opening post, Kofi's reply and "First draft" make 3 posts; removing Kofi's leaves 2.
        until { vm.detail!!.posts.data.size == 2 }
        vm.deletePost(vm.detail!!.posts.data.first())
        until { vm.replyError == "You can't delete this post." }
        // The opening post is still in the store, not just still on screen.
        assertTrue(server.store().byId("forum_posts", 1).isPresent)
    }

    @Test
    fun moderatorPinsAndDeletesDiscussionsMembersCannot() {
        val kofi = viewModel("kofi@bethel.example")
        kofi.openTitled("Welcome to the Bethel community forum")
        kofi.togglePin()
        kofi.deleteThread(kofi.detail!!.thread)
        // Nothing should change here, so there is no condition to poll for. A fixed 300 ms pause
        // followed by an idle gives any request time to land before the asserts.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(kofi.detail!!.thread.isPinned)
        // Kofi's five threads, Ama's four plus the one sent to him, are all still listed.
        assertEquals(5, kofi.threads.size)

        val vm = viewModel("ama@bethel.example")
        vm.openTitled("Choir rehearsal this Saturday")
        vm.togglePin()
        // Both the open detail and the list entry for thread 3 must show the pin.
        until { vm.detail!!.thread.isPinned && vm.threads.first { it.id == 3 }.isPinned }
        vm.togglePin()
        // Unpinning reloads the list; the delete waits for it, or the reload could bring the thread back.
        until { !vm.detail!!.thread.isPinned && !vm.threads.first { it.id == 3 }.isPinned }
        vm.deleteThread(vm.threads.first { it.title == "Harvest thanksgiving photos" })
        // Ama's four threads less the deleted one leave 3.
        until { vm.threads.size == 3 }
        // Deleting a discussion also removes its posts from the store.
        assertTrue(server.store().find("forum_posts", Store.where("thread_id", 5)).isEmpty())
    }

    @Test
    fun startsDiscussionsForAnAudienceChosenFromTheMeta() {
        val vm = viewModel("esi@bethel.example")
        // Meta is not part of the first load; it is fetched only when asked for.
        vm.loadMeta()
        until { vm.meta != null }
        val meta = vm.meta!!
        assertEquals(listOf("everyone", "bible_class", "organisation", "selected"), meta.audiences.map { it.value })
        // Only Esi's own class and organisation are offered.
        assertEquals(listOf("Emmanuel Class"), meta.classes.map { it.name })
        assertEquals(listOf("Youth Fellowship"), meta.organisations.map { it.name })

        vm.openCompose()
        vm.createThread()
        // An empty draft is refused at once, before any request.
        assertEquals("Write something, or record a voice note, to start the discussion.", vm.composeError)
        vm.onComposeBody("<p>Who can help with the youth retreat?</p>")
        // A Bible-class audience needs a chosen class, and an organisation audience needs a chosen
        // group. Both checks fail here without waiting.
        vm.chooseAudience("bible_class"); vm.createThread()
        assertEquals("Choose which Bible class this is for.", vm.composeError)
        vm.chooseAudience("organisation"); vm.createThread()
        assertEquals("Choose which group this is for.", vm.composeError)
        vm.chooseAudience("selected")
        // Toggling 4 twice removes it again, so only member 2 stays chosen.
        vm.toggleRecipient(2); vm.toggleRecipient(4); vm.toggleRecipient(4)
        vm.onComposeTitle("Youth retreat")
        vm.createThread()
        until { !vm.composeOpen && vm.threads.any { it.title == "Youth retreat" } }
        // The recipients are stored as a JSON array holding just the one id.
        assertEquals("[2]", server.store().first("forum_threads", Store.where("title", "Youth retreat")).get()["recipient_member_ids"].toString())

        // With a voice note the same request goes as multipart; the group must be one of Esi's.
        vm.openCompose()
        // Organisation 1 is not one of Esi's, so the server refuses it in the next step.
        vm.chooseAudience("organisation"); vm.composeOrgId = 1
        val clip = File(app.cacheDir, "forum-voice-2.m4a").apply { writeBytes(ByteArray(1024)) }
        vm.attachClip(clip)
        vm.createThread()
        until { !vm.creating }
        assertEquals("Choose an organisation you belong to.", vm.composeError)
        // A refused post keeps the draft and its clip for another try; a sent one deletes the clip's file.
        assertTrue(clip.exists() && vm.composeClip == clip)
        vm.composeOrgId = meta.organisations.single().id
        vm.createThread()
        until { !vm.composeOpen }
        assertFalse(clip.exists())
        // Exactly one stored attachment has the mime type audio/mp4, the clip sent with the
        // organisation thread.
        assertEquals(1, server.store().find("forum_attachments") { it["mime"].asText() == "audio/mp4" }.size)
        val kofi = viewModel("kofi@bethel.example")
        // The reopened draft had no title set, so the organisation discussion lists with a null
        // title. Kofi sees both new discussions.
        until { kofi.threads.map { it.title }.containsAll(listOf("Youth retreat", null)) }
    }

    @Test
    fun afterPostingToChosenPeopleTheNextDiscussionStartsWithNobodyTicked() {
        val vm = viewModel("esi@bethel.example")
        vm.openCompose()
        vm.chooseAudience("selected")
        vm.toggleRecipient(2); vm.toggleRecipient(1)
        vm.onComposeTitle("Choir robes"); vm.onComposeBody("<p>Who has the cupboard key?</p>")
        vm.createThread()
        until { !vm.composeOpen }
        // Recipients are stored in the order they were ticked: 2, then 1.
        assertEquals("[2,1]", server.store().first("forum_threads", Store.where("title", "Choir robes")).get()["recipient_member_ids"].toString())
        vm.openCompose()
        vm.chooseAudience("selected")
        // Title, body and recipients all start empty in the next draft.
        assertEquals(listOf("", "", emptyList<Int>()), listOf(vm.composeTitle, vm.composeBody, vm.composeRecipients.toList()))
    }

    @Test
    fun recordsPlaysAndDictatesVoiceNotes() {
        val vm = viewModel("ama@bethel.example")
        // Recording: a clip shorter than 700 ms is dropped, a longer one is kept.
        val recorder = VoiceRecorder(app)
        // Starts the recorder and writes 4096 bytes into its private output file through
        // reflection. It then moves the shadow clock forward by ms, so stop() measures that
        // length.
        fun record(ms: Long): File? {
            assertTrue(recorder.start())
            (VoiceRecorder::class.java.getDeclaredField("file").apply { isAccessible = true }.get(recorder) as File).writeBytes(ByteArray(4096))
            ShadowSystemClock.advanceBy(Duration.ofMillis(ms))
            return recorder.stop()
        }
        // 500 ms is below the 700 ms floor, so stop() returns null.
        assertNull(record(500))
        val clip = record(900)!!
        // The handler is called as a function with the clip and puts it into the compose draft.
        AttachClipHandler(vm)(clip)
        assertEquals(clip, vm.composeClip)

        // Playback: one clip at a time; tapping the playing clip stops it.
        val url = server.origin() + "/storage/forum/a.m4a"
        // Registers a 1000 ms clip with no preparation delay for this URL, so the shadow media
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = ForumAudioPlayer()
        var changes = 0
        player.toggle(7, url) { changes++ }
        shadowOf(Looper.getMainLooper()).idle()
        // Playback of the clip under id 7 has started once queued main-looper work has run.
        assertEquals(7, player.playingId)
        player.toggle(7, url) { changes++ }
        assertNull(player.playingId)
        // The change callbacks from both toggles add up to three calls.
        assertEquals(3, changes)

        // Dictation: recognised text is appended to the draft; a blank result is not.
        val listening = mutableStateOf(true)
        // Recognised text goes to vm::appendBody. listening is the flag the listener clears when
        // results arrive.
        val listener = DictationRecognitionListener(SpeechRecognizer.createSpeechRecognizer(app), mutableStateOf(false), "en", listening, vm::appendBody)
        vm.onComposeBody("Praise ")
        listener.onResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("the Lord")) })
        // A result that is only a space is not appended.
        listener.onResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(" ")) })
        assertEquals("Praise the Lord", vm.composeBody)
        assertFalse(listening.value)
    }
}
