/*
 * Shows a one-row status notice whose content depends on whether a reason is given. A null reason
 * shows a message about checking for changes, next to a small spinning progress indicator. A
 * non-null reason shows that text, followed by a note that the phone's saved list is shown, and a
 * Retry button that calls onRetry.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ReasonNotice(reason: String?, scheme: ColorScheme, onRetry: () -> Unit){
    Row(modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the text fill whatever width the 8 dp spacer and the trailing control
        // leave. The null branch gives the checking message.
        Text(text = reason?.let { "${it}\nShowing the list saved on this phone. Switches and Edit wait for a fresh copy, so nothing is changed on out-of-date information." } ?: "Checking for changes made elsewhere — switches and Edit wake up in a moment.",
            modifier = Modifier.weight(1f),
            color = scheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.width(8.dp))
        // This tests the same null check as the text above, so the spinner always appears with the
        // checking message and Retry always appears with the reason.
        if (reason == null) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            TextButton(onClick = onRetry) { RetryButton() }
        }
    }
}
