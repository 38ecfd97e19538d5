/*
 * Renders a centred block for a screen that has nothing to show: a message, a 12 dp gap, and a
 * Retry text button that calls the view model's load. The offline flag picks both the message text
 * and its colour. This lets the same composable cover the offline notice and an error from the
 * view model.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun OfflineBanner(offline: Boolean, vm: OrganisationsViewModel) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = when {
                offline -> "Not available offline yet — open this once while online to save it."
                else -> vm.error.orEmpty()
            },
            color = when {
                offline -> MaterialTheme.colorScheme.onSurfaceVariant

                else -> MaterialTheme.colorScheme.error
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        TextButton(
            onClick = vm::load,
        ) {
            Text("Retry")
        }
    }
}
