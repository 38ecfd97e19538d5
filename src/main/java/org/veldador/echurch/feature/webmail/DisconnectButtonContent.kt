/*
 * Label for the disconnect button, whose colour shows whether settings are being saved.
 */
package org.veldador.echurch.feature.webmail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DisconnectButtonContent(vm: WebmailViewModel) {
    // Uses the muted onSurfaceVariant colour while settingsSaving is true and the error colour
    // otherwise.
    Text("Disconnect mailbox", color = if (vm.settingsSaving) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error)
}
