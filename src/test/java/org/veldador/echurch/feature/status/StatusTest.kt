package org.veldador.echurch.feature.status

import android.content.Context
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
