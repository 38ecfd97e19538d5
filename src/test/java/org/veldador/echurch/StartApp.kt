package org.veldador.echurch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import java.io.File
import java.net.URLConnection
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.veldador.echurch.stubs.StubServer

/**
 * The start command's launcher: does the host's part and no more. It starts the stand-in church
 * server, then (Robolectric being the phone) EChurchApplication and MainActivity, lets the splash
 * pass and prints the screen's text; then it plays the user's steps from -Dsteps, separated by ';':
 * `tap=TEXT` (or an icon's description; found again if redrawn before the click), `icon=N` (the Nth control with neither, shown as `<icon N>`),
 * `type=FIELD LABEL=>TEXT` (or into a View text field, the rich editor, whose hint holds the label), `back`,
 * `wait=SECONDS`, `allow` (the user allows the permission the app last asked for), `set=YYYY-MM-DD` or `set=HH:MM`
 * (the user sets the date or time dialog on top and presses OK), `file=PATH` (the user picks PATH in the system's
 * picker the app last opened), printing the screen after each,
 * and writes the last screen to -Dpng (default target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// 320dp wide: Robolectric loops on a text field in a dialog window on a wider screen
@Config(qualifiers = "w320dp-h891dp-xxhdpi")
class StartApp {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** Toasts shown so far. */
    private var toasts = 0

    @Test
    fun run() {
        val server = StubServer.start("127.0.0.1", Integer.getInteger("stub.port", 8787))
        println("Church server stand-in at ${server.origin()}")
        try {
            // The phone's network counts as validated (Robolectric's default one does not); -Donline=false runs it offline.
            if (System.getProperty("online", "true").toBoolean()) rule.runOnUiThread { online() }
            settle(2)
            show("start")
            for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                val (verb, arg) = step.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    // a control redrawn between being found and being clicked is found again on the redrawn screen
                    "tap" -> (1..3).first { n -> runCatching { tap(arg) }.onFailure { if (it !is AssertionError || n == 3) throw it; settle(1) }.isSuccess }
                    "icon" -> unnamed()[arg.toInt() - 1].let { id -> rule.onNode(SemanticsMatcher("icon $arg") { it.id == id }).performClick() }
                    "type" -> arg.split("=>", limit = 2).let { (label, text) ->
                        // like a tap, into the dialog's field when a dialog over the screen holds one
                        val fields = rule.onAllNodes(hasText(label, substring = true) and hasSetTextAction())
                        val found = fields.fetchSemanticsNodes()
                        if (found.isEmpty()) rule.runOnUiThread { typeInView(label, text) }
                        else fields[found.indexOfFirst { inDialog(it) == found.any(::inDialog) }.coerceAtLeast(0)].performTextReplacement(text)
                    }
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "wait" -> settle(arg.toIntOrNull() ?: 1)
                    "allow" -> rule.runOnUiThread { allow() }
                    "set" -> rule.runOnUiThread { set(arg) }
                    "file" -> rule.runOnUiThread { pick(File(arg).absoluteFile) }
                    else -> error("Unknown step: $step")
                }
                settle(1)
                show(step)
            }
            val png = File(System.getProperty("png", "target/screen.png"))
            png.absoluteFile.parentFile.mkdirs()
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            rule.runOnUiThread { view.draw(Canvas(bitmap)) }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun online() {
        val cm = rule.activity.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    /** The user's part of the system's permission dialog: grants what the app last asked for and answers it as the system does. */
    private fun allow() {
        val asked = shadowOf(rule.activity).lastRequestedPermission ?: error("The app has asked for no permission")
        println("Allowed: ${asked.requestedPermissions.joinToString()}")
        answerPermissionRequest(rule.activity, asked, granted = true)
    }

    /** Taps the first control on the screen showing [arg] as text or description. */
    private fun tap(arg: String) = (hasText(arg) or hasContentDescription(arg)).let { named ->
        // a label the merged tree leaves out of its control (an extended FAB's) is found in the unmerged one: a touch on it reaches the control
        val unmerged = rule.onAllNodes(named).fetchSemanticsNodes().isEmpty() && rule.onAllNodes(named, true).fetchSemanticsNodes().isNotEmpty()
        // a lazy list's row below the fold is not composed yet: scroll a list to it first
        if (!unmerged && rule.onAllNodes(named).fetchSemanticsNodes().isEmpty()) rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices
            .firstOrNull { runCatching { rule.onAllNodes(hasScrollToNodeAction())[it].performScrollToNode(named) }.isSuccess }
        val clickable = rule.onAllNodes(named and hasClickAction(), unmerged)
        val nodes = if (clickable.fetchSemanticsNodes().isEmpty()) rule.onAllNodes(named, unmerged) else clickable
        // a closed drawer's rows lie left of the screen: tap the first one on it, in the top window (a dialog's)
        val found = nodes.fetchSemanticsNodes()
        val top = found.any(::inDialog)
        val node = nodes[found.indexOfFirst { it.boundsInWindow.right > 0f && inDialog(it) == top }.coerceAtLeast(0)]
        runCatching { node.performScrollTo() } // rows below a list's fold
        node.performClick()
    }

    /** Types [text] into the app's View text field (the rich editor) whose hint holds [label]: its own watchers see it as typed. */
    private fun typeInView(label: String, text: String) {
        fun fields(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } }.orEmpty()
        val field = fields(rule.activity.window.decorView).firstOrNull { it.hint?.contains(label) == true } ?: error("No field labelled $label")
        field.requestFocus()
        field.text.insert(field.selectionEnd.coerceAtLeast(0), text)
    }

    /** The user's part of the platform's date or time dialog on top: sets [value] (YYYY-MM-DD or HH:MM) and presses OK. */
    private fun set(value: String) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: error("No dialog is open")
        when (dialog) {
            is DatePickerDialog -> value.split('-').map(String::toInt).let { (y, m, d) -> dialog.updateDate(y, m - 1, d) }
            is TimePickerDialog -> value.split(':').map(String::toInt).let { (h, m) -> dialog.updateTime(h, m) }
            else -> error("The dialog on top is no date or time dialog")
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The user's part of the system's picker: answers the app's latest request with [file], as a content Uri the way a picker hands it back. */
    private fun pick(file: File) {
        // the newest request for a result that is no permission request (those are answered by `allow`)
        val asked = generateSequence { shadowOf(rule.activity).nextStartedActivityForResult }
            .lastOrNull { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS } ?: error("The app has asked for no file")
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        val uri = Uri.Builder().scheme("content").authority(PickedFiles.AUTHORITY).path(file.path).build()
        // one Uri as data, and as clip data for a request of several
        val data = Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).apply { clipData = ClipData.newRawUri(null, uri) }
        println("Picked: $uri for ${asked.intent.action}")
        shadowOf(rule.activity).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, data)
    }

    /** The picker's provider: serves the file at a Uri's path, with the name, size and type a picker's provider reports. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = URLConnection.guessContentTypeFromName(uri.path) ?: "application/octet-stream"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { File(uri.path!!).let { addRow(arrayOf(it.name, it.length())) } }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        companion object { const val AUTHORITY = "org.veldador.echurch.start.picked" }
    }

    /** Lets the app's own work (timers, network answers) run for about [seconds]. */
    private fun settle(seconds: Int) {
        repeat(seconds * 10) {
            rule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the app's own delays (debounces)
            Thread.sleep(100)
            rule.waitForIdle()
        }
    }

    companion object {
        /**
         * The system's answer to the permission request [asked]: the permissions are granted (or not) and the result is
         * dispatched the way the permission dialog hands it back, which also ends the activity's current request.
         */
        fun answerPermissionRequest(activity: Activity, asked: ShadowActivity.PermissionsRequest, granted: Boolean) {
            if (granted) shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            val data = Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result })
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, data)
        }
    }

    /** Whether [node] lies in a dialog or popup (a sheet), drawn over the screen. */
    private fun inDialog(node: SemanticsNode) = generateSequence(node) { it.parent }
        .any { SemanticsProperties.IsDialog in it.config || SemanticsProperties.IsPopup in it.config }

    /** Ids of the clickable controls that show neither text nor a description, in screen order. */
    private fun unnamed() = rule.onAllNodes(hasClickAction() and !hasAnyText()).fetchSemanticsNodes()
        .filter { it.boundsInWindow.right > 0f }.map { it.id }

    private fun hasAnyText() = SemanticsMatcher("text or description") {
        SemanticsProperties.Text in it.config || SemanticsProperties.ContentDescription in it.config
    }

    private fun show(step: String) {
        println("--- screen after: $step")
        // A toast is no node of the screen: the newest one since the last step is printed with it.
        ShadowToast.shownToastCount().takeIf { it > toasts }?.let { toasts = it; println("(toast) ${ShadowToast.getTextOfLatestToast()}") }
        val icons = unnamed()
        fun walk(node: SemanticsNode) {
            icons.indexOf(node.id).takeIf { it >= 0 }?.let { println("<icon ${it + 1}>") }
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[${it.text}]") }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("($it)") }
            node.children.forEach(::walk)
        }
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    }
}
