/*
 * Runs one connect attempt with the trimmed code and maps the repo outcome onto uiState: Connected
 * with the church name, or Error with a message.
 */
package org.veldador.echurch.feature.connect

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.Unauthorized

internal suspend fun ConnectViewModel.connectChurch(trimmed: String) {
    when (val outcome = repo.connect(trimmed)) {
        is Success -> {
            // The session receives both the returned church data and the exact trimmed code before
            // uiState changes.
            session.onConnected(outcome.data, trimmed)
            uiState = Connected(outcome.data.name)
        }
        is Failure -> {
            // Unauthorized gets a fixed hint about the code; any other failure shows the error's
            // own message.
            uiState = when (outcome.error) {
                is Unauthorized -> Error("We couldn't find that church code. Check the noticeboard or ask a steward.")
                else -> Error(outcome.error.message)
            }
        }
    }
}
