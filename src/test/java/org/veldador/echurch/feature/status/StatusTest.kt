/*
 * Covers the status feature against a stub server started per test with its default seed. That
 * includes the ring of timed posts, its viewer, posting with staged uploads, reactions and
 * comments, and managing one's own posts. Tests sign in with the shared signInTo helper and switch
 * connectivity through Robolectric's ConnectivityManager shadow. PickedMedia serves picked files
 * from a temp folder as content URIs. Most tests take StatusViewModel from a freshly launched
 * MainActivity, call it directly and poll its state flows and fields with until(), which idles the
 * main looper between checks. The viewer tests go through the UI and hold the compose clock with
 * held(), so that a timed picture never moves on by itself. Server-side effects are checked by
 * reading the stub's store.
 */
package org.veldador.echurch.feature.status

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import java.io.RandomAccessFile
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.network.StatusesResponse
import org.veldador.echurch.feature.notebook.signInTo
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StatusTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Built when the test instance is built, so every test has its own server and freshly seeded
     * store; port 0 picks a free port.
     */
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) {
        signInTo(server, email)
        // The email the user id is backfilled by.
        RuntimeEnvironment.getApplication().getSharedPreferences("echurch_secure", Context.MODE_PRIVATE).edit().putString("email", email).apply()
    }

    /**
     * Robolectric's default network lacks NET_CAPABILITY_VALIDATED, so ConnectivityMonitor reads
     * offline; this validates it (or takes it away) and tells the registered callbacks.
     */
    private fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are set on the currently active network, so the !! below needs
        // Robolectric's default network to be present.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Setting capabilities alone does not notify anyone, so each registered callback is told
        // directly of the network's return or loss.
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
    }

    /** Picked media as the photo picker hands it on: content URIs with real bytes behind them. */
    private fun picked(name: String, size: Int): Uri {
        // Only the size matters here, so the file is size bytes of filler.
        File(PickedMedia.dir, name).writeBytes(ByteArray(size) { 7 })
        // The last path segment is the file name that PickedMedia.file() maps back into dir.
        return Uri.parse("content://picked/$name")
    }

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(): StatusViewModel {
        var vm: StatusViewModel? = null
        // onActivity runs synchronously, so vm is set before the return, and the scenario is kept
        // for teardown.
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[StatusViewModel::class.java] }
        return vm!!
    }

    /** Posts as the composer's Post button does. */
    private fun post(vm: StatusViewModel, uris: List<Uri>, caption: String, duration: String?) {
        // The suspend call runs in the view model's own scope; its outcome is read afterwards from
        // postDone or postError.
        vm.viewModelScope.launch { vm.PostStatusContinuation(uris, caption, duration) }
    }

    /**
     * Opens the status viewer from the Home ring on the choir status, as kofi. The clock is then
     * held (see [held]), so the picture's 7 seconds don't run out while a test reads it.
     */
    private fun openViewer() {
        online(true)
        signIn("kofi@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        val ring = hasText("Choir rehearsal tonight") and hasClickAction()
        // This wait allows 60 s, since the ring needs sign-in, the network callback and the first
        // fetch.
        rule.waitUntil(60_000) { rule.onAllNodes(ring).fetchSemanticsNodes().isNotEmpty() }
        // The clock is held only after the ring is found, so from now on only held() moves app
        // time.
        rule.mainClock.autoAdvance = false
        rule.onAllNodes(ring)[0].performClick()
        held { rule.onAllNodes(hasContentDescription("Close")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Waits for [done] moving the app's clock one frame (16 ms) a check, inside a picture's 7 s. */
    private fun held(done: () -> Boolean) {
        // The clock moves one frame on every third try, so 900 tries give 300 frames, about 4.8 s
        // of app time, which stays under the picture's 7 s; each try also sleeps 50 ms of real
        // time.
        repeat(900) {
            if (it % 3 == 0) rule.mainClock.advanceTimeByFrame()
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    private fun until(done: () -> Boolean) {
        // 1200 tries of 25 ms give up after about 30 s of real time.
        repeat(1200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    @Test
    fun ringLoadsLiveAndIsCached() {
        online(true)
        signIn("kofi@bethel.example")
        val vm = viewModel()
        // The expired picnic is left out; newest first.
        until { vm.statuses.value.map { it.id } == listOf(1, 2) }
        // The ring is shown before its snapshot is written.
        var cached: StatusesResponse? = null
        // The cache is read again on every poll; cached is reassigned inside the lambda so the
        // assertion below sees the last value read.
        until { cached = runBlocking { vm.jsonCache.read("status.ring", StatusesResponse.serializer()) }; cached != null }
        assertEquals(listOf(1, 2), cached!!.statuses.map { it.id })
    }

    @Test
    fun listedVideoIsPrefetchedIntoTheCache() {
        // Status 2 now holds one video whose four bytes are carried inline, and its size of 4 is
        // what isFullyCached compares against.
        server.store().update("statuses", 2, Json.obj("media", Json.arr(listOf(Json.obj("id", 1, "type", "video",
            "media_url", "/storage/statuses/2/harvest.mp4", "mime", "video/mp4", "size", 4, "data", "AQIDBA==")))))
        online(true)
        signIn("kofi@bethel.example")
        val vm = viewModel()
        until { vm.statuses.value.any { it.id == 2 } }
        val video = vm.statuses.value.first { it.id == 2 }.items[0]
        until { runBlocking { vm.videoCache.isFullyCached(video.mediaUrl, video.size) } }
    }

    @Test
    fun reconnectRefreshesUnlessViewing() {
        // Without online(true), Robolectric's network is not validated, so the app starts offline
        // and the ring stays empty.
        signIn("kofi@bethel.example")
        val vm = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.statuses.value.isEmpty())
        // Back online while the viewer is open: the ring waits.
        vm.viewerOpened()
        online(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The reconnection while the viewer is open must not fill the ring.
        assertTrue(vm.statuses.value.isEmpty())
        vm.viewerClosed()
        // After the viewer closes, a fresh loss and return of the network is what triggers the
        // refresh.
        online(false)
        online(true)
        until { vm.statuses.value.size == 2 }
    }

    @Test
    fun viewerFromRingMarksSeenAndAdvances() {
        online(true)
        signIn("kofi@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1_000)
        val ring = hasText("Choir rehearsal tonight") and hasClickAction()
        rule.waitUntil(30_000) { rule.onAllNodes(ring).fetchSemanticsNodes().isNotEmpty() }
        // Seen marks are kept per user: the id is backfilled first.
        rule.waitUntil(30_000) { AuthStore(RuntimeEnvironment.getApplication()).userId() != null }
        rule.onAllNodes(ring)[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Close")).fetchSemanticsNodes().isNotEmpty() }
        var vm: StatusViewModel? = null
        scenarios[0].onActivity { vm = ViewModelProvider(it)[StatusViewModel::class.java] }
        // The seen store is polled until it reports the first pair.
        rule.waitUntil(30_000) { vm!!.seen.isSeen(1, 1) }
        // The picture runs about 7 s, then the viewer moves on to the video, which is marked seen too.
        rule.mainClock.advanceTimeBy(8_000)
        rule.waitUntil(30_000) { vm!!.seen.isSeen(2, 1) }
    }

    @Test
    fun sharesDownloadedPictureThroughChooser() {
        // A second plain HTTP server on a free port answers any path with the same four bytes, so
        // the picture's download is real but does not involve the stub.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 4); it.responseBody.use { o -> o.write(byteArrayOf(1, 2, 3, 4)) } }
            start()
        }
        try {
            val url = "http://127.0.0.1:${files.address.port}/choir.jpg"
            // Status 1's media points at that server by absolute URL, with the size set to the
            // four bytes it serves.
            server.store().update("statuses", 1, Json.obj("media", Json.arr(listOf(Json.obj("id", 1, "type", "image", "media_url", url, "mime", "image/jpeg", "size", 4)))))
            online(true)
            signIn("kofi@bethel.example")
            val vm = viewModel()
            until { vm.statuses.value.isNotEmpty() }
            val status = vm.statuses.value.first()
            scenarios[0].onActivity { activity ->
                runBlocking { ShareStatusAction(status.items[0], status, activity, vm.videoCache, {}, { true }, { vm.authHeaderFor(it).orEmpty() }, {}) }
            }
            // Robolectric records the started chooser instead of showing it; the share intent is
            // carried inside it as EXTRA_INTENT.
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/jpeg", "Choir rehearsal tonight"),
                listOf(chooser.action, send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
            assertEquals("content://org.veldador.echurch.fileprovider/exports/status_1_1.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
            // The exported copy holds exactly the four bytes that were served.
            assertEquals(4L, File(RuntimeEnvironment.getApplication().cacheDir, "exports/status_1_1.jpg").length())
        } finally { files.stop(0) }
    }

    @Test
    fun postsPickedMediaThroughStagedUploads() {
        Robolectric.setupContentProvider(PickedMedia::class.java, "picked")
        signIn("ama@bethel.example")
        val vm = viewModel()
        post(vm, listOf(picked("a.jpg", 300), picked("b.mp4", 500)), " Youth camp ", "3d")
        until { vm.postDone }
        val posted = server.store().all("statuses").last()
        // The server stores the caption without the surrounding spaces.
        assertEquals("Youth camp", posted.get("caption").asText())
        // Each media entry keeps the picked name and size, and its type follows the provider's
        // getType, which reports video only for .mp4.
        assertEquals(listOf("a.jpg:image:300", "b.mp4:video:500"), posted.get("media").map { "${it.get("name").asText()}:${it.get("type").asText()}:${it.get("size").asInt()}" })
        // No staging rows remain once the status is created.
        assertTrue(server.store().all("status_uploads").isEmpty())
        // The ring's newest entry is the new post.
        assertEquals("Youth camp", vm.statuses.value.first().caption)
        // The new post is listed under "Your statuses" too.
        assertEquals("Youth camp", vm.managed.value.first().caption)
    }

    @Test
    fun tooLargeRefusedThenLegacyPostWithoutStaging() {
        Robolectric.setupContentProvider(PickedMedia::class.java, "picked")
        signIn("ama@bethel.example")
        val vm = viewModel()
        // The first upload brings the church's 400-byte cap; the second file is refused before it goes.
        server.store().update("churches", 1, Json.obj("status_max_file_bytes", 400))
        post(vm, listOf(picked("a.jpg", 300), picked("b.jpg", 500)), "", "24h")
        until { vm.postError != null && !vm.posting }
        // The message names the refused file in curly quotes.
        assertTrue(vm.postError!!, vm.postError!!.startsWith("\u201cb.jpg\u201d is 0.1 MB, but the church's web server currently accepts only up to"))
        // A server without staging answers 404: one multipart post carries the file.
        server.store().update("churches", 1, Json.obj("status_staging", false))
        post(vm, listOf(picked("c.jpg", 300)), "Legacy", "24h")
        until { vm.postDone }
        // The legacy path still delivers the file under its picked name.
        assertEquals("c.jpg", server.store().all("statuses").last().get("media")[0].get("name").asText())
    }

    @Test
    fun backfillReactAndComment() {
        signIn("kofi@bethel.example")
        val vm = viewModel()
        // The user id is backfilled by email.
        until { AuthStore(RuntimeEnvironment.getApplication()).userId() == 2 }

        vm.loadInteractions(1)
        until { vm.interactions.value[1] != null }
        // The seeded status 1 starts with one reaction in total, which is this member's love, and
        // one comment.
        with(vm.interactions.value[1]!!) { assertEquals(listOf(1, "love", 1, "See you there!"), listOf(reactions.total, reactions.mine, commentCount, comments.single().body)) }

        // Switching from love to like: the total stays, the counts move; a blank comment is not sent.
        vm.react(1, "like")
        // The server's single reaction row is switched in place, not added to.
        until { server.store().all("status_reactions").single().get("type").asText() == "like" }
        // Locally, the counts now hold only like at 1.
        until { vm.interactions.value[1]!!.reactions.counts == mapOf("like" to 1) }
        vm.comment(1, "   ")
        vm.comment(1, " Amen ")
        until { vm.interactions.value[1]!!.commentCount == 2 }
        assertEquals(listOf("See you there!", "Amen"), vm.interactions.value[1]!!.comments.map { it.body })
        // The store holds the seeded comment plus the trimmed one; the blank comment never reached
        // it.
        assertEquals(2, server.store().all("status_comments").size)
    }

    @Test
    fun reactionFailureIsUndone() {
        signIn("kofi@bethel.example")
        val vm = viewModel()
        vm.loadInteractions(1)
        until { vm.interactions.value[1] != null }
        // Moving the status to church 2 makes the server answer this member's church with "Status
        // not found.".
        server.store().update("statuses", 1, Json.obj("church_id", 2))
        vm.react(1, "love")
        // Optimistic: clearing the mark paints at once, then the failure brings it back.
        assertNull(vm.interactions.value[1]!!.reactions.mine)
        until { vm.interactionNote != null }
        // The failure restores the earlier love mark and sets the note from the server's message.
        assertEquals("love", vm.interactions.value[1]!!.reactions.mine)
        assertEquals("Status not found.", vm.interactionNote)
    }

    @Test
    fun managesOwnStatuses() {
        online(true)
        signIn("ama@bethel.example")
        val vm = viewModel()
        until { vm.statuses.value.size == 2 }
        // Ama's own statuses, the expired one included, with the duration choices.
        vm.viewModelScope.launch { vm.loadManagedStatuses() }
        // The managed list holds both of this member's posts, the expired one included.
        until { !vm.managedLoading && vm.managed.value.size == 2 }
        assertEquals(5, vm.durations.size)
        // A null duration sends only the new caption.
        vm.viewModelScope.launch { vm.applyStatusUpdate(1, "Choir tonight", null) }
        // The update refreshes the ring; it is waited for so that it can't land after the next change.
        until { vm.manageNote == "Status updated." && vm.statuses.value.first { it.id == 1 }.caption == "Choir tonight" }
        assertEquals("Choir tonight", vm.managed.value.first().caption)
        // A duration in the past leaves the ring but stays under "Your statuses".
        server.store().update("statuses", 1, Json.obj("expires_at", "2020-01-01T00:00:00Z"))
        vm.viewModelScope.launch { vm.applyStatusUpdate(1, "Choir tonight", null) }
        until { vm.managed.value.first().isExpired }
        // An expired post leaves the ring.
        assertTrue(vm.statuses.value.none { it.id == 1 })
        vm.viewModelScope.launch { vm.deleteStatus(1) }
        until { vm.manageNote == "Status deleted." }
        // Only the other managed post, id 3, remains.
        assertEquals(listOf(3), vm.managed.value.map { it.id })
        // byId gives an empty result once the row is deleted.
        assertTrue(server.store().byId("statuses", 1).isEmpty)
        // Deleting it again: the server's refusal is the note.
        vm.viewModelScope.launch { vm.deleteStatus(1) }
        until { vm.manageNote == "Status not found." }
    }

    @Test
    fun reactionRefusedInViewerShowsItsNote() {
        openViewer()
        // Kofi's own mark, on the quick bar's Love pill.
        val mine = hasContentDescription("Love, 1, your reaction")
        // This waits until the quick bar shows this member's own mark.
        held { rule.onAllNodes(mine).fetchSemanticsNodes().isNotEmpty() }
        // The status is gone from kofi's church: the server refuses taking the mark back.
        server.store().update("statuses", 1, Json.obj("church_id", 2))
        rule.onNode(mine).performClick()
        // The refusal surfaces as a toast that carries the server's message.
        held { ShadowToast.getTextOfLatestToast() == "Status not found." }
        // The mark rolls back to kofi's own.
        held { rule.onAllNodes(mine).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun manageResponseBringsLimitsAndTooLargeFileIsRefusedBeforeUpload() {
        Robolectric.setupContentProvider(PickedMedia::class.java, "picked")
        signIn("ama@bethel.example")
        val vm = viewModel()
        vm.viewModelScope.launch { vm.loadManagedStatuses() }
        // The limits arrive with the manage response.
        until { vm.uploadLimits != null }
        // The seed's church takes files up to 20 MB; the composer says so.
        assertEquals(listOf(20L * 1024 * 1024, "20"), listOf(vm.maxFileBytes, StatusMediaUtils.statusLimitMb(vm.maxFileBytes)))
        val big = File(PickedMedia.dir, "big.jpg")
        // setLength makes a 25 MiB file without writing its bytes.
        RandomAccessFile(big, "rw").use { it.setLength(25L * 1024 * 1024) }
        val before = server.store().all("statuses").size
        post(vm, listOf(Uri.parse("content://picked/big.jpg")), "Too big", "24h")
        until { vm.postError != null && !vm.posting }
        assertTrue(vm.postError!!, vm.postError!!.startsWith("\u201cbig.jpg\u201d is 25 MB, but the church's web server currently accepts only up to 20 MB per file."))
        // The status count is unchanged and no staging rows exist, so nothing reached the server.
        assertEquals(before, server.store().all("statuses").size)
        assertTrue(server.store().all("status_uploads").isEmpty())
    }

    @Test
    fun unreadablePicksAreRefused() {
        Robolectric.setupContentProvider(PickedMedia::class.java, "picked")
        signIn("ama@bethel.example")
        val vm = viewModel()
        // No file lies behind this URI, so the provider's openFile throws FileNotFoundException.
        val missing = Uri.parse("content://picked/missing.jpg")
        post(vm, listOf(missing), "", "24h")
        until { vm.postError != null && !vm.posting }
        assertEquals("Could not read the selected files.", vm.postError)
        post(vm, listOf(picked("a.jpg", 300), missing), "", "24h")
        until { vm.postError == "One of the selected files could not be read. Remove it and try again." && !vm.posting }
        assertTrue(server.store().all("status_uploads").isEmpty())
    }

    @Test
    @Config(qualifiers = "w320dp-h891dp-xxhdpi")
    fun editAndDeleteUnderYourStatuses() {
        signIn("ama@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        // The admin rows appear once the member's rights have loaded.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Post a Status") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The click is sent as the OnClick semantics action on the first matching row.
        rule.onAllNodes(hasText("Post a Status") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        val list = hasScrollToNodeAction()
        // The header counts two posts of this member.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("YOUR STATUSES \u00b7 2").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(list).performScrollToNode(hasContentDescription("Edit status"))
        rule.onAllNodes(hasContentDescription("Edit status"))[0].performClick()
        // The caption stops at 255 characters; the dialog tells the status's lifetime and what a new duration does.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Caption") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Caption") and hasSetTextAction()).performTextReplacement("a".repeat(300))
        // Typing 300 characters leaves only the first 255 in the field.
        rule.onNode(hasText("Caption") and hasSetTextAction()).assert(hasText("a".repeat(255)))
        rule.onNodeWithText("255/255").assertExists()
        rule.onNodeWithText("A new duration counts from now. To change the pictures, delete this status and post a new one.").assertExists()
        rule.onNode(hasText("Save") and hasClickAction()).performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Status updated.").fetchSemanticsNodes().isNotEmpty() }
        // The server stores the full 255-character caption.
        assertEquals("a".repeat(255), Json.text(server.store().byId("statuses", 1).get(), "caption"))
        // Delete asks first; both go, then the list says it is empty.
        for (id in listOf(1, 3)) {
            rule.onNode(list).performScrollToNode(hasContentDescription("Delete status"))
            rule.onAllNodes(hasContentDescription("Delete status"))[0].performClick()
            rule.waitUntil(30_000) { rule.onAllNodes(hasText("Delete") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasText("Delete") and hasClickAction()).performClick()
            rule.waitUntil(30_000) { server.store().byId("statuses", id.toLong()).isEmpty }
            if (id == 1) rule.waitUntil(30_000) { rule.onAllNodesWithText("Status deleted.").fetchSemanticsNodes().isNotEmpty() }
        }
        // The row leaves when the app has the server's answer, after the store has changed.
        rule.waitUntil(30_000) {
            runCatching { rule.onNode(list).performScrollToNode(hasText("Nothing posted yet. What you post appears here, where you can change or remove it.")) }.isSuccess
        }
    }

    @Test
    fun viewerSavesThePictureToThePhone() {
        openViewer()
        // The save target is the eChurch folder under the public Pictures directory.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "eChurch")
        // Where the phone's folder takes no file, nothing is saved.
        folder.parentFile!!.mkdirs()
        folder.writeText("not a folder")
        rule.onNode(hasContentDescription("Save")).performClick()
        held { ShadowToast.getTextOfLatestToast() == "Not saved on this phone." }
        // With the blocking file removed, the folder can be created and the save succeeds.
        folder.delete()
        rule.onNode(hasContentDescription("Save")).performClick()
        held { ShadowToast.getTextOfLatestToast() == "Saved to your phone's Pictures." }
        // The expected bytes are the base64 data the seed stores for status 1's first media.
        val seeded = java.util.Base64.getDecoder().decode(server.store().byId("statuses", 1).get().get("media")[0].get("data").asText())
        // The saved file is named after the caption, followed by " - 1.jpg".
        assertTrue(File(folder, "Choir rehearsal tonight - 1.jpg").readBytes().contentEquals(seeded))
    }

    @Test
    fun pictureWithALongCaptionIsSaved() {
        online(true)
        signIn("kofi@bethel.example")
        val vm = viewModel()
        until { vm.statuses.value.any { it.id == 1 } }
        val caption = "Choir rehearsal tonight at 7pm, in the main hall \uD83C\uDFB6 Bring a friend and your folders. ".repeat(4).trim()
        // Only the local copy gets the long caption; the server's media stays as seeded.
        val status = vm.statuses.value.first { it.id == 1 }.copy(caption = caption)
        // The save runs directly and returns the written file.
        val saved = saveStatusMedia(RuntimeEnvironment.getApplication(), status, status.items[0], status.items, 0) { vm.authHeaderFor(it).orEmpty() }
        // The long caption is shortened to its opening words before " - 1.jpg".
        assertEquals("Choir rehearsal tonight at 7pm, in the main hall - 1.jpg", saved.name)
        val seeded = java.util.Base64.getDecoder().decode(server.store().byId("statuses", 1).get().get("media")[0].get("data").asText())
        assertTrue(saved.readBytes().contentEquals(seeded))
    }

    @Test
    fun signingOutDeletesTheSharedExport() {
        // FileProvider keeps the roots it read for an earlier test's data folder: it reads this test's.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        online(true)
        signIn("kofi@bethel.example")
        scenarios += ActivityScenario.launch(MainActivity::class.java)
        val ring = hasText("Choir rehearsal tonight") and hasClickAction()
        rule.waitUntil(60_000) { rule.onAllNodes(ring).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(ring)[0].performClick()
        rule.waitUntil(60_000) { rule.onAllNodes(hasContentDescription("Save")).fetchSemanticsNodes().isNotEmpty() }
        // indexOfLast { true } is the last index, so the tap goes to the last Share node found.
        rule.onAllNodes(hasContentDescription("Share")).let { share -> share[share.fetchSemanticsNodes().indexOfLast { true }] }
            .performSemanticsAction(SemanticsActions.OnClick)
        val exported = File(RuntimeEnvironment.getApplication().cacheDir, "exports/status_1_1.jpg")
        // The exported file must exist before sign-out, or the final wait would pass without
        // testing anything.
        rule.waitUntil(60_000) { exported.isFile }
        // Signing out (the session's own logout, as the drawer's Log out ends in).
        scenarios[0].onActivity { it.sessionManager.logout() }
        rule.waitUntil(60_000) { AuthStore(RuntimeEnvironment.getApplication()).token() == null }
        // After the token is gone, the exported file must be removed too.
        rule.waitUntil(60_000) { !exported.exists() }
    }
}

/** Stand-in for the photo picker's provider: serves the files of [dir] as content://picked/<name>. */
class PickedMedia : ContentProvider() {
    override fun onCreate() = true
    /**
     * The type follows only the extension, so any name ending in .mp4 is video and everything else
     * is a JPEG.
     */
    override fun getType(uri: Uri) = if (uri.path!!.endsWith(".mp4")) "video/mp4" else "image/jpeg"
    /**
     * Whatever projection is asked for, the answer is a single row with the display name and size;
     * for a missing file the size reads 0.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
    /**
     * ParcelFileDescriptor.open throws FileNotFoundException for a file that does not exist, which
     * is how unreadable picks arise.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Writes are not supported: insert returns null and delete and update change nothing.
     */
    override fun insert(uri: Uri, v: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    /**
     * The URI's last segment is taken as a plain file name under dir.
     */
    private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

    /**
     * One temp folder is created when the class is first used, and every test in the run shares
     * it.
     */
    companion object { val dir: File = kotlin.io.path.createTempDirectory("picked").toFile() }
}
