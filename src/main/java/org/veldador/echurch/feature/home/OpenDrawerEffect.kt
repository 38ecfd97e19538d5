/*
 * Opens the given drawer, suspending until its open animation has finished.
 */
package org.veldador.echurch.feature.home

import androidx.compose.material3.DrawerState

suspend fun OpenDrawerEffect(drawerState: DrawerState) {
	drawerState.open()
}
