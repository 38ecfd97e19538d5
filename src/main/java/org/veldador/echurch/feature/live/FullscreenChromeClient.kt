package org.veldador.echurch.feature.live

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A [WebChromeClient] that makes the embedded player's fullscreen button truly
 * fullscreen: when the page requests a custom/fullscreen view, it is mounted over the
 * whole screen (system bars hidden, landscape forced), and torn down again on exit.
 */
internal class FullscreenChromeClient(
    private val activity: Activity?,
    private val fullscreen: MutableState<Boolean>,
) : WebChromeClient() {

    private var customView: View? = null
    private var callback: CustomViewCallback? = null
    /**
     * Starts from the Activity's orientation, or UNSPECIFIED when there is none. It is overwritten
     * on every accepted show, so a hide always restores what was in force just before fullscreen.
     */
    private var savedOrientation: Int = activity?.requestedOrientation
        ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Only one custom view is kept at a time. A declined request gets onCustomViewHidden on its
     * own callback, so the page does not stay waiting in fullscreen.
     */
    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val act = activity ?: run {
            // No Activity to fullscreen into — decline so the player stays inline.
            callback.onCustomViewHidden()
            return
        }
        if (customView != null) {
            // Already showing one — decline the new request.
            callback.onCustomViewHidden()
            return
        }

        customView = view
        this.callback = callback
        // Captured before landscape is forced below; onHideCustomView puts this value back.
        savedOrientation = act.requestedOrientation

        val decor = act.window.decorView as ViewGroup
        // -1 is MATCH_PARENT, so the view covers the whole decor view, above the normal content.
        decor.addView(view, ViewGroup.LayoutParams(-1, -1))
        view.setBackgroundColor(Color.BLACK)

        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        systemBarsController(act.window, decor).let { c ->
            c.hide(WindowInsetsCompat.Type.systemBars())
            c.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Set last, after the view is mounted and the bars are handled.
        fullscreen.value = true
    }

    override fun onHideCustomView() {
        val act = activity
        // Without an Activity, onShowCustomView declined, so nothing was mounted and there is
        // nothing to undo.
        if (act == null) {
            return
        }
        val decor = act.window.decorView as ViewGroup
        customView?.let { decor.removeView(it) }
        customView = null
        // Callbacks are cleared after use, so a repeated hide does not notify the page twice.
        callback?.onCustomViewHidden()
        callback = null

        act.requestedOrientation = savedOrientation
        systemBarsController(act.window, decor).let { c ->
            // Bring the system bars back.
            c.show(WindowInsetsCompat.Type.systemBars())
        }
        fullscreen.value = false
    }

    /** Builds the insets controller for [window]; it uses the platform controller on API 30+ itself. */
    private fun systemBarsController(window: Window, decor: ViewGroup): WindowInsetsControllerCompat =
        WindowInsetsControllerCompat(window, decor)
}
