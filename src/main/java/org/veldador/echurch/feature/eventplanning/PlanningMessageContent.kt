/*
 * Shows the passed-in error text above two text buttons that act on the view model: one asks it to
 * reload the board from the server, the other clears its action error. The text and both buttons
 * use the on-error-container colour, so the block reads against an error-container background.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An inline message with two actions: a refresh (disabled while busy) and a dismiss. */
class PlanningMessageContent(private val message: String, private val vm: EventPlanningViewModel) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                message,
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodySmall,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Calls refresh, not retry, so the board is reloaded from the server; refresh does
                // nothing while no event is bound. Disabling the button on busy mirrors refresh's
                // own busy check, and because busy is Compose state, the button enables itself
                // again once the request ends.
                TextButton(
                    onClick = vm::refresh,
                    enabled = !vm.busy,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onErrorContainer),
                ) {
                    Text("Retry")
                }
                // Only sets actionError to null and starts no request, so it stays enabled even
                // while busy.
                TextButton(
                    onClick = vm::dismissActionError,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onErrorContainer),
                ) {
                    Text("Dismiss")
                }
            }
        }
    }
}
