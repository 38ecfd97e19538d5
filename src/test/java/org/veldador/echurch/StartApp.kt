package org.veldador.echurch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.veldador.echurch.stubs.StubServer

/**
 * The start command's launcher: does the host's part and no more. It starts the stand-in church
 * server, then (Robolectric being the phone) EChurchApplication and MainActivity, lets the splash
 * pass and prints the screen's text; then it plays the user's steps from -Dsteps, separated by ';':
 * `tap=TEXT` (or an icon's description), `icon=N` (the Nth control with neither, shown as `<icon N>`),
 * `type=FIELD LABEL=>TEXT`, `back`, `wait=SECONDS`, `allow` (the user allows the permission the app last asked for),
 * printing the screen after each,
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
                    "tap" -> (hasText(arg) or hasContentDescription(arg)).let { named ->
                        // a lazy list's row below the fold is not composed yet: scroll a list to it first
                        if (rule.onAllNodes(named).fetchSemanticsNodes().isEmpty()) rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices
                            .firstOrNull { runCatching { rule.onAllNodes(hasScrollToNodeAction())[it].performScrollToNode(named) }.isSuccess }
                        val clickable = rule.onAllNodes(named and hasClickAction())
                        val nodes = if (clickable.fetchSemanticsNodes().isEmpty()) rule.onAllNodes(named) else clickable
                        // a closed drawer's rows lie left of the screen: tap the first one on it, in the top window (a dialog's)
                        val found = nodes.fetchSemanticsNodes()
                        val top = found.any(::inDialog)
                        val node = nodes[found.indexOfFirst { it.boundsInWindow.right > 0f && inDialog(it) == top }.coerceAtLeast(0)]
                        runCatching { node.performScrollTo() } // rows below a list's fold
                        node.performClick()
                    }
                    "icon" -> unnamed()[arg.toInt() - 1].let { id -> rule.onNode(SemanticsMatcher("icon $arg") { it.id == id }).performClick() }
                    "type" -> arg.split("=>", limit = 2).let { (label, text) ->
                        // like a tap, into the dialog's field when a dialog over the screen holds one
                        val fields = rule.onAllNodes(hasText(label, substring = true) and hasSetTextAction())
                        val found = fields.fetchSemanticsNodes()
                        fields[found.indexOfFirst { inDialog(it) == found.any(::inDialog) }.coerceAtLeast(0)].performTextReplacement(text)
                    }
                    "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                    "wait" -> settle(arg.toIntOrNull() ?: 1)
                    "allow" -> rule.runOnUiThread { allow() }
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
