package org.veldador.echurch.feature.compose

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.veldador.echurch.MainActivity
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.feature.shell.ConnectivitySyncCollector
import org.veldador.echurch.feature.shell.ShellViewModel
import org.veldador.echurch.stubs.Auth
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.StubServer

/** The blog and devotional composer through its view models as the DI graph builds them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ComposeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = StubServer.start("127.0.0.1", 0)
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var vms: ViewModelProvider

    @Before fun start() {
        AuthStore(app).apply {
            saveServerUrl(server.origin())
            saveToken(Auth.issueToken(server.store(), server.store().byId("members", 1).get(), "test"))
            saveUserId(1)
            saveChurch("""{"church_id":1,"name":"Bethel Community Church"}""", 1)
        }
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { vms = ViewModelProvider(it) }
        rule.mainClock.advanceTimeBy(1_000)
    }

    @After fun stop() {
        scenario.close()
        server.stop()
    }

    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); done() }
    private fun offline() = AuthStore(app).saveServerUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
    private fun blog() = vms[ComposeViewModel::class.java].also { it.load(); until { !it.loading && it.rows.isNotEmpty() } }
    private fun devotionals() = vms[DevotionalEditorViewModel::class.java].also { it.load(); until { !it.loading && it.rows.isNotEmpty() } }
    private fun post(title: String) = server.store().first("posts", { it["title"].asText() == title }).get()

    @Test
    fun listsPostsWithCategoriesAndStates() {
        val vm = blog()
        assertEquals(listOf("News", "Testimonies"), vm.categories.map { it.name })
        assertEquals(setOf("Harvest is coming" to "published", "Draft post" to "draft"), vm.rows.map { it.title to vm.badge(it) }.toSet())
    }

    @Test
    fun newPostSavedWithCoverThenEdited() {
        val vm = blog()
        vm.startNew()
        vm.title = "Youth camp"; vm.body = "<p>Camp news</p>"; vm.categoryId = 2
        vm.pickCover(File(app.cacheDir, "c.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }, "image/jpeg")
        vm.save()
        until { !vm.saving && !vm.editing && vm.rows.any { it.title == "Youth camp" } }
        assertEquals(SentNotice("Saved."), vm.notice)
        // The uuid made on the phone is the server's, and the cover went up after the save.
        assertEquals(vm.uuid, post("Youth camp")["uuid"].asText())
        assertEquals("/media/blog/${vm.uuid}.jpg", post("Youth camp")["cover_image_url"].asText())
        assertNull(vm.pendingCover)

        vm.startEdit(vm.rows.first { it.title == "Youth camp" })
        until { vm.body.isNotEmpty() }
        assertEquals(false to "Youth camp", vm.isNew to vm.title)
        vm.title = "Youth camp 2026"
        vm.save()
        until { !vm.editing && !vm.saving }
        assertEquals("<p>Camp news</p>", post("Youth camp 2026")["body"].asText())
    }

    @Test
    fun blankSaveOfflineQueueAndResend() {
        val vm = blog()
        vm.startNew()
        vm.save()
        assertEquals(FailureNotice("A title and some words are required."), vm.notice)
        vm.title = "Offline note"; vm.body = "Written on the bus"
        offline()
        vm.save()
        until { !vm.saving && !vm.editing }
        assertEquals(QueuedNotice("Saved on this phone. It will be sent the next time you open the app with a connection."), vm.notice)
        until { vm.uuid in vm.queued }

        // Back online, the shell's connectivity job sends it and the outbox empties.
        AuthStore(app).saveServerUrl(server.origin())
        runBlocking { ConnectivitySyncCollector(this, vms[ShellViewModel::class.java]).emit(true) }
        assertEquals("Written on the bus", post("Offline note")["body"].asText())
        assertEquals(0, runBlocking { vm.repo.pendingCount() })
    }

    @Test
    fun publishToggleAndDeletePost() {
        val vm = blog()
        vm.togglePublish(vm.rows.first { it.title == "Draft post" })
        until { vm.rows.first { it.title == "Draft post" }.publishState == "published" }
        vm.delete(vm.rows.first { it.title == "Harvest is coming" })
        until { vm.rows.none { it.title == "Harvest is coming" } }
        assertEquals(1, server.store().all("posts").size)
    }

    @Test
    fun devotionalNewEditSaveQueued() {
        val vm = devotionals()
        assertEquals(listOf("published", "published"), vm.rows.map { vm.badge(it) })
        vm.startNew()
        vm.title = "Rest"; vm.body = "Come to me"; vm.scriptureRef = "Matthew 11:28"; vm.publish = true
        vm.save()
        until { !vm.editing && vm.rows.any { it.title == "Rest" } }
        assertEquals(SentNotice("Published."), vm.notice)
        assertEquals("Matthew 11:28", server.store().byUuid("devotionals", vm.uuid).get()["scripture_reference"].asText())

        vm.startEdit(vm.rows.first { it.title == "Walking in the Light" })
        until { vm.body.isNotEmpty() }
        assertEquals(listOf("Rev. Daniel Asante", "1 John 1:7"), listOf(vm.authorName, vm.scriptureRef))
        vm.body = "Edited offline"
        offline()
        vm.save()
        until { !vm.saving && !vm.editing && vm.uuid in vm.queued }
        assertEquals("devotional", runBlocking { vm.repo.pending("devotional") }.single().kind)
    }

    @Test
    fun devotionalPublishToggleAndDelete() {
        val vm = devotionals()
        vm.togglePublish(vm.rows.first { it.title == "Strength for Today" })
        until { vm.rows.first { it.title == "Strength for Today" }.publishState == "draft" }
        assertEquals(SentNotice("Updated."), vm.notice)
        vm.delete(vm.rows.first { it.title == "Strength for Today" })
        until { vm.rows.size == 1 }
        assertEquals(listOf("Walking in the Light"), server.store().all("devotionals").map { it["title"].asText() })
    }

    @Test
    fun serverRefusalIsNotQueued() {
        val vm = blog()
        vm.startEdit(vm.rows.first { it.title == "Draft post" })
        until { vm.editing }
        server.store().update("posts", post("Draft post")["id"].asLong(), Json.obj("church_id", 2))
        vm.title = "Gone"; vm.body = "x"
        vm.save()
        until { !vm.saving }
        assertEquals(FailureNotice("Post not found."), vm.notice)
        assertEquals(true, vm.editing)
    }

    @Test
    fun drawerOpensBlogComposerRowPublishesAndDeletes() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Write Blog Post") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Write Blog Post") and hasClickAction())[0].performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Harvest is coming")).fetchSemanticsNodes().isNotEmpty() }
        // The row form's publish button (only the draft offers "Publish now").
        rule.onAllNodes(hasText("Publish now") and hasClickAction())[0].performClick()
        rule.waitUntil(10_000) { !post("Draft post")["published_at"].isNull }
        // Its Delete asks first; the dialog's Delete confirms.
        rule.onAllNodes(hasText("Delete") and hasClickAction())[0].performClick()
        rule.onNode(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        until { server.store().all("posts").size == 1 }
    }
}
