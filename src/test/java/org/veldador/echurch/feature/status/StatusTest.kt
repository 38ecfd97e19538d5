package org.veldador.echurch.feature.status

import android.content.Context
import android.net.Uri
import android.os.Looper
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StatusTest {
    private val server = StubServer.start("127.0.0.1", 0)
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @After fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Signs in through the stub's auth/login and points the app at the stub. */
    private fun signIn(email: String) {
        val body = """{"email":"$email","password":"secret123","device_name":"test"}""".toRequestBody("application/json".toMediaType())
        val res = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "auth/login").post(body).build()).execute().body!!.string()
        AuthStore(RuntimeEnvironment.getApplication()).apply {
            saveServerUrl(server.origin())
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
            saveToken(Regex("\"token\":\"([^\"]+)\"").find(res)!!.groupValues[1])
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("echurch_secure", Context.MODE_PRIVATE).edit().putString("email", email).apply()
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

    private fun picked(name: String, bytes: Int): Uri =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(bytes)) })

    @Test
    fun ringBackfillReactAndComment() {
        signIn("kofi@bethel.example")
        val vm = viewModel()
        // The ring: live statuses newest first, the expired one left out; the user id is backfilled by email.
        until { vm.statuses.value.size == 2 && AuthStore(RuntimeEnvironment.getApplication()).userId() == 2 }
        assertEquals(listOf("Choir rehearsal tonight", "Harvest Sunday"), vm.statuses.value.map { it.caption })
        assertTrue(vm.statuses.value[1].isVideo)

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
    fun postsStagedThenManagesOwnStatuses() {
        signIn("ama@bethel.example")
        val vm = viewModel()
        until { vm.statuses.value.size == 2 }
        vm.post(listOf(picked("a.jpg", 300), picked("b.jpg", 200)), " Welcome ", "3d")
        until { vm.postDone }
        // Each file was staged, then the status made from the uploads and put first in the ring.
        assertEquals("Welcome", vm.statuses.value.first().caption)
        assertEquals(listOf(300L, 200L), vm.statuses.value.first().media.map { it.size })
        assertTrue(server.store().all("status_uploads").isEmpty())

        vm.loadManaged()
        until { !vm.managedLoading && vm.managed.value.size == 3 }
        assertEquals(5, vm.durations.size)
        val id = vm.managed.value.first().id
        vm.update(id, "Welcome all", null)
        until { vm.managed.value.firstOrNull()?.caption == "Welcome all" }
        vm.delete(id)
        until { vm.managed.value.size == 2 && vm.statuses.value.none { it.id == id } }
        assertTrue(server.store().byId("statuses", id.toLong()).isEmpty)
    }

    @Test
    fun tooLargeFilesAreRefused() {
        signIn("ama@bethel.example")
        server.store().update("churches", 1, Json.obj("status_max_file_bytes", 100))
        val vm = viewModel()
        // The server's 413 on the first upload names the file.
        vm.post(listOf(picked("big.jpg", 300)), "", null)
        until { !vm.posting && vm.postError != null }
        assertEquals("The church's web server refused \u201cbig.jpg\u201d as too large. The hosting upload limit needs raising; until then, pick a smaller file.", vm.postError)
        assertTrue(server.store().all("statuses").size == 3)
    }
}
