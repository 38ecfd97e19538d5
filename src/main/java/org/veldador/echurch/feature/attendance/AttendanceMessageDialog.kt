/*
 * Shows a message beside a text button that calls onDismiss. The button's label comes from the
 * shared DismissButtonContent lambda.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A message row with a Dismiss button. */
@Composable
fun AttendanceMessageDialog(message: String, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all the width the button leaves, so a long message wraps
        // instead of pushing the button off the row.
        Text(message, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
        TextButton(onClick = onDismiss, content = DismissButtonContent)
    }
}
