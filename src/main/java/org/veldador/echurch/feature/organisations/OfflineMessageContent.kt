/*
 * Shows an error message as text, but swaps the offline error's message for a hint to open the
 * item once while online.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.OfflineError

@Composable
internal fun OfflineMessageContent(message: String) =
    Text(
        if (message == OfflineError.message) {
            "Not available offline yet — open this once while online to save it."
        } else {
            message
        },
    )
