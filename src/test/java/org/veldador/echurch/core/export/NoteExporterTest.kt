/*
 * Checks that NoteExporter.shareAsWord shares a note as a Word document through the app's
 * FileProvider. The call must return true and start a chooser wrapping a send intent typed
 * application/msword. That intent's stream Uri must point under exports with a .doc name. The file
 * it names in the cache directory must hold the title as an h1 and the note's text.
 */
package org.veldador.echurch.core.export

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoteExporterTest {

    @Test
    fun sharesNoteAsWordThroughFileProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(NoteExporter.shareAsWord(activity, "Sunday notes", "<p>Love one another</p>", null))

        // The started intent is the chooser, and the actual send intent rides inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/msword", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("org.veldador.echurch.fileprovider", uri.authority)
        // The provider path starts with /exports/ and ends with .doc, which the file read below
        // depends on.
        assertTrue(uri.path!!.startsWith("/exports/") && uri.path!!.endsWith(".doc"))
        // The provider's "exports" root is cache/exports, so the shared path names the written file.
        val doc = File(activity.cacheDir, uri.path!!).readText()
        // The title is written as an h1 heading ahead of the note's HTML body.
        assertTrue(doc.contains("<h1>Sunday notes</h1>"))
        assertTrue(doc.contains("Love one another"))
    }
}
