/*
 * Tests the blog-post and devotional composers, partly through ComposeViewModel and
 * DevotionalEditorViewModel as the DI graph builds them and partly by driving the Compose screen
 * reached from the drawer. Setup stores the stub server's origin, a token, user id 1 and a church,
 * then launches MainActivity. A fixed 411x891 dp xxhdpi screen keeps the on-screen positions
 * stable, since the UI helpers depend on them. Offline means pointing the server URL at a closed
 * port: saves then go to the view model's queued set and the repo's outbox, and
 * ConnectivitySyncCollector.emit(true) sends them once the origin is restored. post() reads the
 * stub store to check what the server holds.
 */
package org.veldador.echurch.feature.compose

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.net.ServerSocket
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
    /**
     * Started at construction; JUnit makes a new instance for each test, so each test gets its own
     * server and store.
     */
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

    /**
     * Idles the main looper on each poll, so view-model work posted to the main thread runs while
     * the test waits; 30 s is the limit before waitUntil throws.
     */
    private fun until(done: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); done() }
    private fun offline() = AuthStore(app).saveServerUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
    /**
     * Loads the list and returns only once loading is over and rows exist; devotionals() does the
     * same for the devotional editor.
     */
    private fun blog() = vms[ComposeViewModel::class.java].also { it.load(); until { !it.loading && it.rows.isNotEmpty() } }
    private fun devotionals() = vms[DevotionalEditorViewModel::class.java].also { it.load(); until { !it.loading && it.rows.isNotEmpty() } }
    /**
     * The first stored post with that exact title; get() throws when there is none, so a missing
     * post fails the test right there.
     */
    private fun post(title: String) = server.store().first("posts", { it["title"].asText() == title }).get()

    @Test
    fun listsPostsWithCategoriesAndStates() {
        val vm = blog()
        assertEquals(listOf("News", "Testimonies"), vm.categories.map { it.name })
        // badge turns each row into its state label: one fixture post is published and the other
        // is a draft.
        assertEquals(setOf("Harvest is coming" to "published", "Draft post" to "draft"), vm.rows.map { it.title to vm.badge(it) }.toSet())
    }

    @Test
    fun newPostSavedWithCoverThenEdited() {
        val vm = blog()
        vm.startNew()
        vm.title = "Youth camp"; vm.body = "<p>Camp news</p>"; vm.categoryId = 2
        // A three-byte file in the cache dir stands as the cover; it is held as pendingCover until
        // the post itself is saved.
        vm.pickCover(File(app.cacheDir, "c.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }, "image/jpeg")
        vm.save()
        until { !vm.saving && !vm.editing && vm.rows.any { it.title == "Youth camp" } }
        assertEquals(SentNotice("Saved."), vm.notice)
        // The uuid made on the phone is the server's, and the cover went up after the save.
        assertEquals(vm.uuid, post("Youth camp")["uuid"].asText())
        // The cover URL is built from the post's uuid plus the .jpg extension, and pendingCover is
        // cleared once it is uploaded.
        assertEquals("/media/blog/${vm.uuid}.jpg", post("Youth camp")["cover_image_url"].asText())
        assertNull(vm.pendingCover)

        // startEdit fills the body asynchronously, so the test waits for it before changing the
        // title.
        vm.startEdit(vm.rows.first { it.title == "Youth camp" })
        until { vm.body.isNotEmpty() }
        assertEquals(false to "Youth camp", vm.isNew to vm.title)
        vm.title = "Youth camp 2026"
        vm.save()
        until { !vm.editing && !vm.saving }
        // Only the title changed, so the stored body is the one first saved.
        assertEquals("<p>Camp news</p>", post("Youth camp 2026")["body"].asText())
    }

    @Test
    fun blankSaveOfflineQueueAndResend() {
        val vm = blog()
        vm.startNew()
        vm.save()
        // A blank title and body are refused locally with a FailureNotice and nothing is queued.
        assertEquals(FailureNotice("A title and some words are required."), vm.notice)
        vm.title = "Offline note"; vm.body = "Written on the bus"
        offline()
        vm.save()
        until { !vm.saving && !vm.editing }
        assertEquals(QueuedNotice("Saved on this phone. It will be sent the next time you open the app with a connection."), vm.notice)
        // The queued set fills after the notice, so it is awaited separately.
        until { vm.uuid in vm.queued }

        // Back online, the shell's connectivity job sends it and the outbox empties.
        AuthStore(app).saveServerUrl(server.origin())
        // runBlocking waits for every coroutine started in its scope, so whatever the collector
        // launches there has finished before the assertions that follow.
        runBlocking { ConnectivitySyncCollector(this, vms[ShellViewModel::class.java]).emit(true) }
        assertEquals("Written on the bus", post("Offline note")["body"].asText())
        assertEquals(0, runBlocking { vm.repo.pendingCount() })
    }

    @Test
    fun publishToggleAndDeletePost() {
        val vm = blog()
        vm.togglePublish(vm.rows.first { it.title == "Draft post" })
        // togglePublish on a draft turns its publishState to "published" once the list reloads.
        until { vm.rows.first { it.title == "Draft post" }.publishState == "published" }
        vm.delete(vm.rows.first { it.title == "Harvest is coming" })
        until { vm.rows.none { it.title == "Harvest is coming" } }
        // Two fixture posts, one deleted, leaves one on the server.
        assertEquals(1, server.store().all("posts").size)
    }

    @Test
    fun devotionalNewEditSaveQueued() {
        val vm = devotionals()
        // Both fixture devotionals start published.
        assertEquals(listOf("published", "published"), vm.rows.map { vm.badge(it) })
        vm.startNew()
        vm.title = "Rest"; vm.body = "Come to me"; vm.scriptureRef = "Matthew 11:28"; vm.publish = true
        vm.save()
        until { !vm.editing && vm.rows.any { it.title == "Rest" } }
        assertEquals(SentNotice("Published."), vm.notice)
        // The stub stores the devotional under the uuid the phone made, so byUuid finds it.
        assertEquals("Matthew 11:28", server.store().byUuid("devotionals", vm.uuid).get()["scripture_reference"].asText())

        vm.startEdit(vm.rows.first { it.title == "Walking in the Light" })
        until { vm.body.isNotEmpty() }
        // Editing an existing devotional prefills its author and scripture reference.
        assertEquals(listOf("Rev. Daniel Asante", "1 John 1:7"), listOf(vm.authorName, vm.scriptureRef))
        vm.body = "Edited offline"
        offline()
        vm.save()
        until { !vm.saving && !vm.editing && vm.uuid in vm.queued }
        // The outbox is shared and keyed by kind; this edit is its only devotional item.
        assertEquals("devotional", runBlocking { vm.repo.pending("devotional") }.single().kind)

        // Back online, the queued edit reaches the devotional it was made on.
        AuthStore(app).saveServerUrl(server.origin())
        runBlocking { ConnectivitySyncCollector(this, vms[ShellViewModel::class.java]).emit(true) }
        // The queued edit lands on the same uuid it was made on, not on a new row.
        assertEquals("Edited offline", server.store().byUuid("devotionals", vm.uuid).get()["body"].asText())
        assertEquals(0, runBlocking { vm.repo.pendingCount() })
    }

    @Test
    fun devotionalPublishToggleAndDelete() {
        val vm = devotionals()
        vm.togglePublish(vm.rows.first { it.title == "Strength for Today" })
        until { vm.rows.first { it.title == "Strength for Today" }.publishState == "draft" }
        // Toggling a published devotional sets it to "draft" and reports "Updated.".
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
        // Moving the post to church 2 on the server puts it out of this member's reach, so the
        // save gets a server refusal ("Post not found.") rather than a connection failure. The
        // editor stays open with the notice.
        server.store().update("posts", post("Draft post")["id"].asLong(), Json.obj("church_id", 2))
        vm.title = "Gone"; vm.body = "x"
        vm.save()
        until { !vm.saving }
        assertEquals(FailureNotice("Post not found."), vm.notice)
        assertEquals(true, vm.editing)
    }

    /** The drawer's Write Blog Post, its rows loaded. */
    private fun openBlog() {
        // Opens the drawer with the first Menu node, then sends the row's click as a semantics
        // action instead of a touch; it returns once a fixture post is listed.
        rule.waitUntil(30_000) { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription("Menu"))[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Write Blog Post") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Write Blog Post") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Harvest is coming")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The body's rich-text field (a platform EditText). */
    private fun editor(): EditText {
        var found: EditText? = null
        // Walks the view tree depth-first from the decor view; each EditText found replaces the
        // last, so the last one in traversal order is returned, and found!! throws if there is
        // none.
        fun walk(v: View) { if (v is EditText) found = v else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        scenario.onActivity { walk(it.window.decorView) }
        return found!!
    }

    /** The list's "New" button: the button keeps its text out of the semantics, so it is the last control shown with neither text nor description. */
    private fun tapNew() {
        val unnamed = hasClickAction() and SemanticsMatcher("neither text nor description") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        // Nodes whose right edge is at 0 or less lie off screen, left of the window, and are
        // skipped; the node is then clicked through a matcher on its id.
        val id = rule.onAllNodes(unnamed).fetchSemanticsNodes().last { it.boundsInWindow.right > 0f }.id
        rule.onNode(SemanticsMatcher("New") { it.id == id }).performClick()
    }

    /** A category chip's click, sent to it directly: it sits in a sideways row inside the scrolling form. */
    private fun chip(name: String) = rule.onNode(hasText(name) and hasClickAction()).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun newPostBoldedWithTheToolbarWithCategoryAndExcerptIsSavedFromTheEditor() {
        openBlog()
        tapNew()
        rule.waitUntil(30_000) { shown("New post") }
        assertFalse(shown("Cancel edit"))
        rule.onNode(hasText("Title") and hasSetTextAction()).performTextReplacement("Youth camp")
        rule.onNode(hasText("Excerpt") and hasSetTextAction()).performTextReplacement("Camp news")
        // "Camp news" is 9 characters, so the excerpt counter reads 9/500.
        rule.waitUntil(30_000) { shown("Appears under the headline. 9/500") }
        // A category, then "None" clears it; Testimonies is the one saved.
        chip("News")
        chip("None")
        chip("Testimonies")
        // onNode needs exactly one toggleable node, so it fails if the form ever shows more than
        // one.
        rule.onNode(isToggleable()).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // A word of the body selected while it has the focus: the toolbar's first button bolds it.
        val field = editor()
        // Selection 0..4 covers "Camp" in "Camp starts Friday", which the saved body must show
        // wrapped in <b>.
        scenario.onActivity { field.requestFocus(); field.setText("Camp starts Friday"); field.setSelection(0, 4) }
        rule.waitUntil(30_000) { shown("Select text, then tap") }
        // The hint's parent row is the formatting toolbar; its first child is the button that
        // bolds.
        rule.onNode(hasText("Select text, then tap")).onParent().onChildAt(0).performClick()
        // Typing on sends the body, now with its bold word, to the form.
        scenario.onActivity { field.append(".") }
        // The bottom Save (the formatting toolbar lies over it while the body has the focus, so its click is sent directly).
        rule.onAllNodes(hasText("Save") and hasClickAction()).onLast().performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // Waits both for the server row and for the list screen, titled Blog, to come back.
        rule.waitUntil(30_000) { server.store().first("posts", { it["title"].asText() == "Youth camp" }).isPresent && shown("Blog") }
        val saved = post("Youth camp")
        assertEquals(listOf("Camp news", 2), listOf(saved["excerpt"].asText(), saved["category_id"].asInt()))
        assertTrue(saved["body"].asText(), saved["body"].asText().contains("<b>Camp</b>"))
        // The row reads "category · date".
        rule.waitUntil(30_000) { shown("Testimonies  \u00b7  " + saved["published_at"].asText().take(10)) }
    }

    @Test
    fun cancelEditShowsOnlyForAnExistingPostAndClearsTheForm() {
        openBlog()
        rule.onNodeWithText("Draft post").performClick()
        // Opening an existing post shows "Edit post" together with Cancel edit.
        rule.waitUntil(30_000) { shown("Edit post") && shown("Cancel edit") }
        rule.onNode(hasText("Cancel edit") and hasClickAction()).performClick()
        rule.waitUntil(30_000) { shown("New post") }
        assertFalse(shown("Cancel edit"))
        // After cancelling, no text field still holds the old title.
        assertFalse(rule.onAllNodes(hasText("Draft post") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun aFailedReloadKeepsTheRowsOnScreen() {
        openBlog()
        // Offline before the save: the post is queued and the reload after it fails.
        offline()
        // Saved offline, the post is queued and the list reloads, which fails.
        tapNew()
        rule.waitUntil(30_000) { shown("New post") }
        rule.onNode(hasText("Title") and hasSetTextAction()).performTextReplacement("On the bus")
        val field = editor()
        scenario.onActivity { field.requestFocus(); field.setText("Written offline") }
        rule.onAllNodes(hasText("Save") and hasClickAction())[0].performClick()
        rule.waitUntil(30_000) { shown("Saved on this phone. It will be sent the next time you open the app with a connection.") }
        // The failed reload leaves the earlier rows in place and shows no offline message.
        rule.onNodeWithText("Harvest is coming").assertExists()
        assertFalse(shown("You appear to be offline."))
    }

    @Test
    fun drawerOpensBlogComposerRowPublishesAndDeletes() {
        openBlog()
        // The row form's publish button (only the draft offers "Publish now").
        rule.onAllNodes(hasText("Publish now") and hasClickAction())[0].performClick()
        // Waits on the stub store until the draft has a published_at.
        rule.waitUntil(30_000) { !post("Draft post")["published_at"].isNull }
        // Its Delete asks first; the dialog's Delete confirms.
        rule.onAllNodes(hasText("Delete") and hasClickAction())[0].performClick()
        // The second Delete is matched only inside the dialog, so it confirms rather than
        // reopening the prompt.
        rule.onNode(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        until { server.store().all("posts").size == 1 }
    }
}
