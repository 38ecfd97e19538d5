/*
 * Drives the notebook editor through MainActivity's UI against a StubServer. @Before signs in,
 * opens the sermon-notes list from the drawer, opens one note and waits for its EditText, so every
 * test begins inside that note's editor. Tests act through Compose semantics and through the
 * EditText found by walking the view tree. They then read the saved HTML body of notes row 1 back
 * from the stub. Intents the activity starts are read from its Robolectric shadow, and toasts and
 * playback from ShadowToast and ShadowMediaPlayer.
 */
package org.veldador.echurch.feature.notebook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.theme.ChurchBrand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.veldador.echurch.MainActivity
import org.veldador.echurch.stubs.Json
import org.veldador.echurch.stubs.Store
import org.veldador.echurch.stubs.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The notebook screens from MainActivity's drawer: formatting, exports, dictation and voice notes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NotebookScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the OS pick a free port. signInTo stores the real origin for the app.
     */
    private val stub = StubServer.start("127.0.0.1", 0)
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Gives access to the cache and files directories, the content resolver and permission grants
     * used by the export and voice-note tests.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun open() {
        signInTo(stub, "ama@bethel.example")
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Advances the Compose clock so the home screen can settle before the Menu button is
        // tapped.
        rule.mainClock.advanceTimeBy(1_000)
        tap("Menu")
        rule.mainClock.advanceTimeBy(1_000)
        // The row may lie outside the drawer's visible area, so it is scrolled into view before
        // the click.
        rule.onNode(hasText("My Sermon Notes") and hasClickAction()).performScrollTo().performClick()
        // Once the other note's title shows, the list has loaded and the target note can be
        // tapped.
        until { shown("Joy in trials (James 1)") }
        rule.onNode(hasText("Walking in the light")).performClick()
        // The editor is a classic EditText. Finding it in the view tree means the note has opened.
        until { editor() != null }
    }

    @After fun stop() {
        scenario.close()
        stub.stop()
    }

    /**
     * Each poll idles the main looper for 50 ms of simulated time, so posted and delayed work such
     * as saves can run. waitUntil gives up after 30 s.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); condition() }
    private fun shown(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    /**
     * Waits until some node carries the description, then clicks the first match.
     */
    private fun tap(description: String) {
        until { rule.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription(description))[0].performClick()
    }
    /**
     * The toolbar is reached as the parent of the dictation button, and its child at index is
     * scrolled to and clicked. Indexes 8 and 9 below therefore depend on the order of the
     * toolbar's buttons.
     */
    private fun toolbar(index: Int) = rule.onNode(hasContentDescription("Dictate — speech to text")).onParent().onChildAt(index).performScrollTo().performClick()
    private fun format(name: String) = rule.onNode(hasContentDescription(name)).performScrollTo().performClick()
    /**
     * Reads notes row 1's body from the stub store. It throws if the row is missing, and !! fails
     * the test if the body field is null.
     */
    private fun body() = Json.text(stub.store().first("notes", Store.where("id", 1)).get(), "body")!!
    /**
     * Each call takes one intent off the activity's started queue, or gives null once the queue is
     * empty.
     */
    private fun started(): Intent? { var i: Intent? = null; scenario.onActivity { i = shadowOf(it).nextStartedActivity }; return i }

    private fun editor(): EditText? {
        var found: EditText? = null
        // A depth-first walk from the decor view. If there are several EditTexts, found keeps the
        // last one visited.
        fun walk(v: View) { if (v is EditText) found = v else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    @Test
    fun boldColourAndBulletsAreSavedAsHtml() {
        val field = editor()!!
        // The selection runs from "God" up to the first ";", which is the "God is light" text
        // wrapped in the asserted markup.
        scenario.onActivity { field.setSelection(field.text.indexOf("God"), field.text.indexOf(";")) }
        format("Bold")
        format("Text colour") // the swatch row opens
        rule.onNode(hasContentDescription("Close the colours")).onParent().onChildAt(1).performClick() // red ink
        // With the cursor at the end, the bullet-list toggle acts only on the last line.
        scenario.onActivity { field.setSelection(field.text.length) }
        format("Bullet list") // on the last line: its "• " goes
        // Waits until the autosaved HTML with the chosen colour has reached the store.
        until { body().contains("D32F2F", ignoreCase = true) }
        assertTrue(body(), body().contains("<b><span style=\"color:#D32F2F;\">God is light</span></b>"))
        // The last paragraph is now plain text with no leading bullet.
        assertTrue(body(), body().endsWith("Fellowship grows where we walk honestly.</p>"))
    }

    @Test
    fun theOtherFormatButtonsGoByTheirNames() {
        val field = editor()!!
        scenario.onActivity { field.setSelection(field.text.indexOf("God"), field.text.indexOf(";")) }
        // Applies all four formats to the same selection. The nesting asserted below runs in this
        // same order.
        listOf("Italic", "Underline", "Strikethrough", "Highlight").forEach(::format)
        // Highlight opens the same swatch row that the colour test closes, and its second child is
        // picked.
        rule.onNode(hasContentDescription("Close the colours")).onParent().onChildAt(1).performClick()
        // With the cursor at the start, the numbered list applies to the first line.
        scenario.onActivity { field.setSelection(0) }
        format("Numbered list")
        until { body().contains(">1. <b>1 John") }
        assertTrue(body(), body().contains("<i><u><span style=\"text-decoration:line-through;\"><span style=\"background-color:#FFF176;\"><span style=\"color:#1A1A1A;\">God is light</span></span></span></u></i>"))
    }

    /** Draws the screen as StartApp does and looks for a pixel of [tint] on the open note's pin button. */
    private fun pinIn(tint: Color): Boolean {
        // Returns false while no Pin node exists yet, so until keeps polling.
        val pin = rule.onAllNodes(hasContentDescription("Pin")).fetchSemanticsNodes().firstOrNull()?.boundsInWindow ?: return false
        var seen = false
        scenario.onActivity {
            val view = it.window.decorView
            // Renders the whole decor view into an ARGB bitmap so that its pixels can be read.
            val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { b -> view.draw(Canvas(b)) }
            // Scans every pixel inside the Pin button's window bounds for an exact ARGB match with
            // tint.
            seen = (pin.left.toInt() until pin.right.toInt()).any { x -> (pin.top.toInt() until pin.bottom.toInt()).any { y -> screen.getPixel(x, y) == tint.toArgb() } }
        }
        return seen
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewNoteOncePinnedHasItsPinInThePrimaryColour() {
        tap("Back")
        rule.onNode(hasText("New note")).performClick()
        // On a new, unpinned note the pin is drawn in the default scheme's onSurfaceVariant.
        until { pinIn(lightColorScheme().onSurfaceVariant) }
        tap("Pin")
        // After pinning, the brand's primary colour must appear within the same bounds.
        until { pinIn(ChurchBrand.Default.primary) }
    }

    @Test
    fun sharesTheNoteAsText() {
        tap("Export")
        rule.onNode(hasText("Share…")).performClick()
        // The started intent wraps the real send intent in EXTRA_INTENT, and that inner intent is
        // the one checked.
        val send = started()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        // The shared text starts with the title, a blank line and then the first body line.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Walking in the light\n\n1 John 1:5-7"))
    }

    @Test
    fun printingReportsThroughToasts() {
        tap("Export")
        rule.onNode(hasText("Print / Save PDF")).performClick()
        // Idles 31 seconds of looper time so that delayed work posted by printing runs. The test
        // only requires that some toast was shown.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() != null)
    }

    @Test
    fun sharesAWordDocumentOrSaysItCouldNot() {
        tap("Export")
        rule.onNode(hasText("Share as Word…")).performClick()
        val send = started()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/msword", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reads the exported file back through the content URI in the intent. The file holds HTML
        // with the note title as h1.
        assertTrue(app.contentResolver.openInputStream(uri)!!.reader().readText().contains("<h1>Walking in the light</h1>"))

        File(app.cacheDir, "exports").deleteRecursively()
        // A plain file now sits where the exports directory should be, so the second export cannot
        // write there and shows the failure toast.
        File(app.cacheDir, "exports").writeText("in the way")
        tap("Export")
        rule.onNode(hasText("Share as Word…")).performClick()
        assertEquals("Could not prepare the Word document.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dictationIsTypedAtTheCursor() {
        toolbar(8)
        var asked: Intent? = null
        // Skips permission-request intents and keeps the first started-for-result intent that is
        // not one.
        scenario.onActivity { while (asked?.action == null || asked!!.action!!.contains("PERMISSIONS")) asked = shadowOf(it).nextStartedActivityForResult.intent }
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked!!.action)
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("amen and amen"))
        // Returns the recognizer's result as if the speech activity had answered. The text must
        // then reach the saved body.
        scenario.onActivity { shadowOf(it).receiveResult(asked, Activity.RESULT_OK, heard) }
        until { body().contains("amen and amen") }
    }

    @Test
    fun recordsAVoiceNoteIntoTheNoteAndPlaysIt() {
        // Granting RECORD_AUDIO up front lets recording start without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        toolbar(9)
        // The first tap starts recording, which is shown by the "Stop recording" description. The
        // second tap stops it.
        until { rule.onAllNodes(hasContentDescription("Stop recording")).fetchSemanticsNodes().isNotEmpty() }
        toolbar(9)
        until { shown("Voice note saved") && body().contains("Voice note") }
        // The recording is kept in that fixed folder under filesDir, and single() requires exactly
        // one file there.
        val file = File(app.filesDir, "voice-notes/5b0f1c8e-1a2b-4c3d-8e9f-000000000001").listFiles()!!.single()
        // Registers media info for the file's path with ShadowMediaPlayer: a duration of 1,000 ms
        // and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(1_000, 0))
        rule.onNode(hasText("Saved on this device")).performScrollTo().performClick()
        until { shown("Playing…") }
        rule.onNode(hasText("Remove")).performClick()
        // Removing during playback must stop it and delete the file from the device.
        until { !shown("Playing…") && !file.exists() }
    }
}
