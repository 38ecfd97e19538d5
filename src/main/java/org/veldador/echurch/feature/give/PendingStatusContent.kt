/*
 * Shows a pending donation result from a Done value: its message, an optional reference line, and
 * a fixed amber status label that does not read any other field of Done.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun PendingStatusContent(donePending: Done) {
    Column {
        Text(donePending.message)
        // A null reference skips the whole block, including its spacer, so the message sits
        // directly above the status spacer.
        donePending.reference?.let { ref ->
            Spacer(Modifier.height(8.dp))
            Text(
                "Reference: $ref",
                style = MaterialTheme.typography.labelMedium
            )
        }
        Spacer(Modifier.height(8.dp))
        // Amber tint marks the payment as not yet confirmed.
        Text(
            "Status: Pending confirmation",
            color = Color(0xFFB45309),
            style = MaterialTheme.typography.labelMedium
        )
    }
}
