package org.veldador.echurch.feature.planner

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.OfflineError

/** Shows [message], replacing the generic offline error with a planner-specific hint. */
@Composable
internal fun OfflineMessageText(message: String) {
    // Only an exact match with OfflineError.message is replaced; any other text is shown
    // unchanged.
    Text(
        text = if (message == OfflineError.message) {
            "You appear to be offline. Planner changes need a connection \u2014 try again once you are back on."
        } else {
            message
        },
    )
}
