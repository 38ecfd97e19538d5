/*
 * Suspends until the given drawer has finished opening.
 */
package org.veldador.echurch.feature.home

import androidx.compose.material3.DrawerState

private suspend fun DrawerOpenCoroutine(drawerState: DrawerState) {
    drawerState.open()
}
