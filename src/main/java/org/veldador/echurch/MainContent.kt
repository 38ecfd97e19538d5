/*
 * Root composable that shows a splash with the stored church's name and logo for a fixed time. It
 * then switches to the navigation host driven by the current auth state and passes a callback that
 * runs the logout on the activity's lifecycle scope.
 */
package org.veldador.echurch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.veldador.echurch.core.auth.AuthState
import org.veldador.echurch.navigation.EChurchNavHost
import app.splash.SplashScreen

@Composable
internal fun MainContent(
    activity: MainActivity,
    authState: State<AuthState>
) {
    val showSplash = remember { mutableStateOf(true) }
    // The Unit key starts the timer once when MainContent enters composition. Recomposition does
    // not restart it.
    LaunchedEffect(Unit) { splashTimer(showSplash) }

    if (showSplash.value) {
        // The church is read once and kept while the splash is shown.
        val church = remember { activity.sessionManager.getChurch() }
        SplashScreen(
            church?.name,
            church?.logoUrl
        )
    } else {
        // Keyed on the activity so the nav host receives the same lambda across recompositions.
        val onLaunch = remember(activity) {
            { launchInLifecycleScope(activity) }
        }
        EChurchNavHost(
            authState.value,
            onLaunch,
        )
    }
}

private fun launchInLifecycleScope(activity: MainActivity) {
    // The lifecycle scope cancels the logout if the activity is destroyed first.
    activity.lifecycleScope.launch {
        logoutCoroutine(activity)
    }
}
