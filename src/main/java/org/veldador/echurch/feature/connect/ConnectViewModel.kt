/*
 * Holds the connect screen's church code, server URL and connect state as Compose state, which the
 * screen reads directly. On creation, two coroutines start in the view model's scope: one takes up
 * a pairing code handed in from outside the screen, the other restores a saved code. Edits to the
 * code or server go through the change handlers, which normalise the input and clear any shown
 * error. connect() checks the code and stores the chosen server in the session before it launches
 * the connect work.
 */
package org.veldador.echurch.feature.connect

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connect.ConnectPayloadStore
import kotlinx.coroutines.launch
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.install.ApkPayloadReader

/**
 * Connect screen: the church code, the server and the connect state.
 */
class ConnectViewModel(
    internal val repo: ConnectRepository,
    internal val session: AuthRepository,
    internal val pendingConnect: ConnectPayloadStore,
    internal val apkStamp: ApkPayloadReader,
) : ViewModel() {

    /**
     * The setter is private, so code outside this class can change the code only through
     * onCodeChange and its filter.
     */
    var code by mutableStateOf("")
        private set

    /** Server URL, starting from the session's; blank means the default server. */
    var server by mutableStateOf(session.serverUrl)
        private set

    /**
     * The setter is internal, so helpers in this module, such as the connect work, can report the
     * result.
     */
    var uiState by mutableStateOf<ConnectState>(IdleState.INSTANCE)
        internal set

    init {
        // Takes up a pairing code handed in from outside the screen.
        viewModelScope.launch {
            observePendingConnect()
        }
        // Takes up a previously saved code.
        viewModelScope.launch {
            restoreSavedCode()
        }
    }

    fun connect() {
        val normalized = code.trim()
        // Codes shorter than five characters after trimming are rejected without a network call.
        if (normalized.length < 5) {
            uiState = Error("Enter your church code, e.g. MASORE-A3K9P.")
            return
        }
        // The server is stored before the launch, so the connect work already sees it. A blank
        // field falls back to the session's default server.
        session.setServer(server.ifBlank { session.defaultServer })
        uiState = LoadingState.INSTANCE
        viewModelScope.launch { connectChurch(normalized) }
    }

    /** Uppercase, keep letters, digits and '-', cap at 20. */
    fun onCodeChange(input: String) {
        // For example, "masore a3k9p!" becomes "MASOREA3K9P".
        code = input
            .uppercase()
            .filter { it.isLetterOrDigit() || it == '-' }
            .take(20)
        // Only an error is cleared here. A Loading or other state stays as it is while the user
        // types.
        if (uiState is Error) uiState = IdleState.INSTANCE
    }

    fun onScanIncomplete(websiteFilled: Boolean) {
        // The message depends on whether the scanned QR code already filled in the website.
        uiState = Error(
            if (websiteFilled) {
                "That QR held your church website but no church code. The website has been filled in \u2014 now type the code, or scan the connect QR from the noticeboard."
            } else {
                "That QR didn't contain a church code. Scan the connect QR from your church noticeboard, or type the code below."
            },
        )
    }

    fun onServerChange(input: String) {
        // Because the input is trimmed, a whitespace-only entry becomes blank, and connect() then
        // uses the default server.
        server = input.trim()
        if (uiState is Error) uiState = IdleState.INSTANCE
    }
}
