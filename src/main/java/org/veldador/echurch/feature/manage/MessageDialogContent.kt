/*
 * Lays out a message beside a Clear button in a padded row. Pressing Clear calls onDismiss, and
 * the owner of that callback decides how to hide the message.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MessageDialogContent(
    private val message: String,
    private val onDismiss: Function0<Unit>,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the message all the width the button does not need. Long text then
            // wraps instead of pushing Clear out of the row.
            Text(
                text = message,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f),
            )
            // The button forwards onDismiss directly and does nothing else on a click.
            TextButton(
                onClick = onDismiss,
            ) {
                Text(
                    text = "Clear",
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
