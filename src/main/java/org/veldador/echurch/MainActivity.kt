/*
 * Single activity that receives injected auth, connect-payload, notification and cache
 * dependencies. It sets the window background, routes incoming intents, loads the theme mode and
 * composes MainContent inside EChurchTheme. The launching intent in onCreate and later intents in
 * onNewIntent both go through handleDeepLink. Compose collects the brand and auth state from
 * sessionManager, so a change to either recomposes the theme and content.
 */
package org.veldador.echurch

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import app.connect.ConnectPayloadStore
import app.connect.DeepLinkParser
import app.connect.NotificationHelper
import javax.inject.Inject
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.auth.AuthState
import org.veldador.echurch.core.data.CacheDao
import app.theme.EChurchTheme
import app.theme.ThemeModeStore

@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {

    @Inject lateinit var sessionManager: AuthRepository
    @Inject lateinit var pendingConnectBus: ConnectPayloadStore
    @Inject lateinit var deepLinkBus: NotificationHelper
    @Inject lateinit var cacheDao: CacheDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyLaunchBackground()

        // Draw behind the system bars.
        enableEdgeToEdge()

        // This runs before setContent, so any connect payload or notification event is posted
        // before the first composition.
        handleDeepLink(intent)
        ThemeModeStore.load(this)
        setContent {
            EChurchTheme(sessionManager.brand.collectAsState().value) {
                MainContent(
                    activity = this,
                    authState = sessionManager.state.collectAsState()
                )
            }
        }
    }

    // Uses the launcher background colour as window background once a church is set up.
    private fun applyLaunchBackground() {
        // Failures from getChurch are swallowed, and the background changes only when a non-null
        // church is returned.
        runCatching { sessionManager.getChurch() }
            .getOrNull()
            ?.let { church ->
                runCatching {
                    window.setBackgroundDrawable(
                        ColorDrawable(getColor(R.color.ic_launcher_background))
                    )
                }
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent return this one rather than the
        // launch intent.
        setIntent(intent)
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        intent ?: return
        val dlType = intent.getStringExtra("dl_type")
        val dataHost = intent.data?.host

        // Connect links are only taken while no church is set up; otherwise they are ignored.
        if (dataHost.equals("connect", ignoreCase = true)) {
            // Any other auth state still returns below, so the connect link is dropped.
            if (sessionManager.state.value == AuthState.NeedsChurch) {
                intent.data?.toString()?.let { pendingConnectBus.offer(DeepLinkParser.parse(it)) }
            }
            return
        }

        // The dl_type extra wins. For example, if it maps to a type, the host is never consulted.
        // If neither maps, no event is posted.
        val eventType = NotificationHelper.fromType(dlType)
            ?: NotificationHelper.fromHost(dataHost)
        eventType?.let { deepLinkBus.set(it) }
    }
}
