/*
 * Chooses the visible screen from the authentication state. Each AuthState maps to one route, and
 * the host starts at that route. A launched effect navigates whenever the state changes. The login
 * route switches between a public landing screen and the login screen. Home shows the main shell
 * and hands it onLogout.
 */
package org.veldador.echurch.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.veldador.echurch.core.auth.AuthState
import org.veldador.echurch.feature.auth.LoginScreen
import org.veldador.echurch.feature.connect.ConnectScreen
import org.veldador.echurch.feature.landing.LandingViewModel
import org.veldador.echurch.feature.landing.PublicHomeScreen
import org.veldador.echurch.feature.shell.MainShell

@Composable
fun EChurchNavHost(authState: AuthState, onLogout: () -> Unit) {
    val nav = rememberNavController()
    // Keyed on authState, the effect reruns on each state change; for example NeedsLogin to
    // Authenticated moves from "login" to "home".
    LaunchedEffect(authState) {
        val targetRoute = authState.routeFor()
        // Skipping when already on the target avoids a redundant navigation, such as on first
        // composition, when the host already started there.
        if (nav.currentDestination?.route != targetRoute) {
            // Replace the whole back stack with the route for the current auth state.
            nav.navigate(targetRoute) {
                popUpTo(nav.graph.id) { inclusive = true }
                // launchSingleTop stops a second copy of the same route from being stacked.
                launchSingleTop = true
            }
        }
    }
    // The start destination uses the same mapping, so the first frame already matches the initial
    // state.
    NavHost(nav, authState.routeFor()) {
        buildNavGraph(onLogout)
    }
}

internal fun NavGraphBuilder.buildNavGraph(onLogout: () -> Unit) {
    composable("connect") {
        ConnectScreen()
    }
    composable("login") {
        // rememberSaveable keeps this toggle across configuration changes; it starts false, so the
        // landing screen appears first.
        var loginShown by rememberSaveable { mutableStateOf(false) }
        if (loginShown) {
            LoginScreen(
                onBack = {
                    loginShown = false
                },
            )
        } else {
            val landing: LandingViewModel = hiltViewModel()
            PublicHomeScreen(
                church = landing.church,
                response = landing.content,
                onSignIn = {
                    loginShown = true
                },
                viewModel = landing,
            )
        }
    }
    composable("home") {
        MainShell(onLogout = onLogout)
    }
}

/**
 * The when has no else branch, so each AuthState case must map to a route here.
 */
private fun AuthState.routeFor(): String =
    when (this) {
        AuthState.NeedsChurch -> "connect"
        AuthState.NeedsLogin -> "login"
        AuthState.Authenticated -> "home"
    }
