/*
 * Refills the form from the saved server and code, but only while no code is typed and the state
 * is still IdleState. It then connects if a code was restored.
 */
package org.veldador.echurch.feature.connect

internal suspend fun ConnectViewModel.restoreSavedCode() {
    val saved = apkStamp.read() ?: return
    if (code.isBlank() && uiState is IdleState) {
        saved.server?.takeIf { it.isNotBlank() }?.let { onServerChange(it) }
        saved.code?.takeIf { it.isNotBlank() }?.let { onCodeChange(it) }
        if (!saved.code.isNullOrBlank()) connect()
    }
}
