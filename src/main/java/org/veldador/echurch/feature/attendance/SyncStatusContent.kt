/*
 * Shows how many registers are saved on the phone waiting to be sent, with a button that asks the
 * view model to send them now. The caller passes in the pending count. The sending flag comes from
 * the view model, so the button disables itself and changes its label while a send is under way.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SyncStatusContent(
    private val vm: AttendanceViewModel,
    private val pendingCount: Int,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (pendingCount == 1) "1 register waiting to send"
                    else "$pendingCount registers waiting to send",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    "Saved on this phone. Sent when you're next online with the app open.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(Modifier.width(8.dp))
            // The button is disabled while vm.sending is true, so tapping again cannot start a
            // second send from here.
            Button(onClick = vm::sendNow, enabled = !vm.sending) {
                Text(if (vm.sending) "Sending…" else "Send now")
            }
        }
    }
}
