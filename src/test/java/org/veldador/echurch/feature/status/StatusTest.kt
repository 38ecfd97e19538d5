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
import androidx.compose.ui.test.performClick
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
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
    }

    /** Picked media as the photo picker hands it on: content URIs with real bytes behind them. */
    private fun picked(name: String, size: Int): Uri {
        File(PickedMedia.dir, name).writeBytes(ByteArray(size) { 7 })
        return Uri.parse("content://picked/$name")
    }

    /** The view model as the DI graph builds it for a newly started MainActivity. */
    private fun viewModel(): StatusViewModel {
        var vm: StatusViewModel? = null
        scenarios += ActivityScenario.launch(MainActivity::class.java).onActivity { vm = ViewModelProvider(it)[StatusViewModel::class.java] }
        return vm!!
    }

    private fun until(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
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
        until { cached = runBlocking { vm.jsonCache.read("status.ring", StatusesResponse.serializer()) }; cached != null }
        assertEquals(listOf(1, 2), cached!!.statuses.map { it.id })
    }

    @Test
    fun reconnectRefreshesUnlessViewing() {
        signIn("kofi@bethel.example")
        val vm = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.statuses.value.isEmpty())
        // Back online while the viewer is open: the ring waits.
        vm.viewerOpened()
        online(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.statuses.value.isEmpty())
        vm.viewerClosed()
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
        rule.waitUntil(10_000) { rule.onAllNodes(ring).fetchSemanticsNodes().isNotEmpty() }
        // Seen marks are kept per user: the id is backfilled first.
        rule.waitUntil(10_000) { AuthStore(RuntimeEnvironment.getApplication()).userId() != null }
        rule.onAllNodes(ring)[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Close")).fetchSemanticsNodes().isNotEmpty() }
        var vm: StatusViewModel? = null
        scenarios[0].onActivity { vm = ViewModelProvider(it)[StatusViewModel::class.java] }
        rule.waitUntil(10_000) { vm!!.seen.isSeen(1, 1) }
        // The picture runs about 7 s, then the viewer moves on to the video, which is marked seen too.
        rule.mainClock.advanceTimeBy(8_000)
        rule.waitUntil(10_000) { vm!!.seen.isSeen(2, 1) }
    }

    @Test
    fun sharesDownloadedPictureThroughChooser() {
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 4); it.responseBody.use { o -> o.write(byteArrayOf(1, 2, 3, 4)) } }
            start()
        }
        try {
            val url = "http://127.0.0.1:${files.address.port}/choir.jpg"
            server.store().update("statuses", 1, Json.obj("media", Json.arr(listOf(Json.obj("id", 1, "type", "image", "media_url", url, "mime", "image/jpeg", "size", 4)))))
            online(true)
            signIn("kofi@bethel.example")
            val vm = viewModel()
            until { vm.statuses.value.isNotEmpty() }
            val status = vm.statuses.value.first()
            scenarios[0].onActivity { activity ->
                runBlocking { ShareStatusAction(status.items[0], status, activity, vm.videoCache, {}, { true }, { vm.authHeaderFor(it).orEmpty() }, {}) }
            }
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/jpeg", "Choir rehearsal tonight"),
                listOf(chooser.action, send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
            assertEquals("content://org.veldador.echurch.fileprovider/exports/status_1_1.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
            assertEquals(4L, File(RuntimeEnvironment.getApplication().cacheDir, "exports/status_1_1.jpg").length())
        } finally { files.stop(0) }
    }

    @Test
    fun postsPickedMediaThroughStagedUploads() {
        Robolectric.setupContentProvider(PickedMedia::class.java, "picked")
        signIn("ama@bethel.example")
        val vm = viewModel()
        vm.post(listOf(picked("a.jpg", 300), picked("b.mp4", 500)), " Youth camp ", "3d")
        until { vm.postDone }
        val posted = server.store().all("statuses").last()
        assertEquals("Youth camp", posted.get("caption").asText())
        assertEquals(listOf("a.jpg:image:300", "b.mp4:video:500"), posted.get("media").map { "${it.get("name").asText()}:${it.get("type").asText()}:${it.get("size").asInt()}" })
        assertTrue(server.store().all("status_uploads").isEmpty())
        assertEquals("Youth camp", vm.statuses.value.first().caption)
    }

    @Test
    fun tooLargeRefusedThenLegacyPostWithoutStaging() {
        Robolectric.setupContentProvider(PickedMedia::class.java, "picked")
        signIn("ama@bethel.example")
        val vm = viewModel()
        // The first upload brings the church's 400-byte cap; the second file is refused before it goes.
        server.store().update("churches", 1, Json.obj("status_max_file_bytes", 400))
        vm.post(listOf(picked("a.jpg", 300), picked("b.jpg", 500)), "", "24h")
        until { vm.postError != null && !vm.posting }
        assertTrue(vm.postError!!, vm.postError!!.startsWith("\u201cb.jpg\u201d is 0.1 MB, but the church's web server currently accepts only up to"))
        // A server without staging answers 404: one multipart post carries the file.
        server.store().update("churches", 1, Json.obj("status_staging", false))
        vm.post(listOf(picked("c.jpg", 300)), "Legacy", "24h")
        until { vm.postDone }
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
        with(vm.interactions.value[1]!!) { assertEquals(listOf(1, "love", 1, "See you there!"), listOf(reactions.total, reactions.mine, commentCount, comments.single().body)) }

        // Switching from love to like: the total stays, the counts move; a blank comment is not sent.
        vm.react(1, "like")
        until { server.store().all("status_reactions").single().get("type").asText() == "like" }
        until { vm.interactions.value[1]!!.reactions.counts == mapOf("like" to 1) }
        vm.comment(1, "   ")
        vm.comment(1, " Amen ")
        until { vm.interactions.value[1]!!.commentCount == 2 }
        assertEquals(listOf("See you there!", "Amen"), vm.interactions.value[1]!!.comments.map { it.body })
        assertEquals(2, server.store().all("status_comments").size)
    }

    @Test
    fun reactionFailureIsUndone() {
        signIn("kofi@bethel.example")
        val vm = viewModel()
        vm.loadInteractions(1)
        until { vm.interactions.value[1] != null }
        server.store().update("statuses", 1, Json.obj("church_id", 2))
        vm.react(1, "love")
        // Optimistic: clearing the mark paints at once, then the failure brings it back.
        assertNull(vm.interactions.value[1]!!.reactions.mine)
        until { vm.interactionNote != null }
        assertEquals("love", vm.interactions.value[1]!!.reactions.mine)
        assertEquals("Status not found.", vm.interactionNote)
    }

    @Test
    fun managesOwnStatuses() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        // Ama's own statuses, the expired one included, with the duration choices.
        vm.loadManaged()
        until { !vm.managedLoading && vm.managed.value.size == 2 }
        assertEquals(5, vm.durations.size)
        vm.update(1, "Choir tonight", null)
        until { vm.managed.value.firstOrNull()?.caption == "Choir tonight" }
        vm.delete(1)
        until { vm.managed.value.size == 1 && vm.statuses.value.none { it.id == 1 } }
        assertTrue(server.store().byId("statuses", 1).isEmpty)
    }
}

/** Stand-in for the photo picker's provider: serves the files of [dir] as content://picked/<name>. */
class PickedMedia : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = if (uri.path!!.endsWith(".mp4")) "video/mp4" else "image/jpeg"
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, v: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

    companion object { val dir: File = kotlin.io.path.createTempDirectory("picked").toFile() }
}
