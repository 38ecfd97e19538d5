package org.veldador.echurch.feature.home

import androidx.compose.material3.DrawerState

// Opening the menu is a one-shot intent: open the drawer, then report the intent consumed.
internal suspend fun openMenuEffect(openMenuRequest: Boolean, drawerState: DrawerState, onMenuOpened: () -> Unit) {
    if (!openMenuRequest) return
    drawerState.open()
    // Runs only once open() has finished, so a cancelled open leaves the request unconsumed.
    onMenuOpened()
}
