package org.veldador.echurch.feature.home

// Reports the current overlay state to the host.
internal suspend fun notifyOverlayChangeEffect(onOverlayChange: (Boolean) -> Unit, overlayActive: Boolean) {
    // Forwards false as well as true, so the host can clear the overlay.
    onOverlayChange(overlayActive)
}
