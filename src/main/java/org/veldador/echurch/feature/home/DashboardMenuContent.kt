/*
 * Builds the side menu from dashboard data, passing the variant, abilities, church branding and
 * navigation callbacks to MenuDrawer. It adds two pieces of glue: closing the drawer through the
 * given scope, and turning a menu choice into shared screen state.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.DashboardData
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

@Composable
internal fun DashboardMenuContent(
    data: DashboardData,
    churchName: String,
    churchLogoUrl: String,
    scope: kotlinx.coroutines.CoroutineScope,
    drawerState: DrawerState,
    onProfile: () -> Unit,
    onLogout: () -> Unit,
    onForum: () -> Unit,
    onLive: () -> Unit,
    onGive: () -> Unit,
    onEvents: () -> Unit,
    blogPostId: MutableState<String?>,
    devotionalId: MutableState<String?>,
    placeholderSection: MutableState<String?>,
) {
    // onMenuOpen launches drawerState.close() in scope because close suspends and the callback
    // does not. onSelect clears blogPostId and devotionalId before it sets placeholderSection, so
    // a chosen section replaces any open post or devotional.
    MenuDrawer(
        variant = data.variant,
        abilities = data.abilities,
        churchName = churchName,
        churchLogoUrl = churchLogoUrl,
        onMenuOpen = { scope.launch { drawerState.close() } },
        onProfile = onProfile,
        onLogout = onLogout,
        onForum = onForum,
        onLive = onLive,
        onGive = onGive,
        onEvents = onEvents,
        onSelect = { key ->
            blogPostId.value = null
            devotionalId.value = null
            placeholderSection.value = key
        },
    )
}
