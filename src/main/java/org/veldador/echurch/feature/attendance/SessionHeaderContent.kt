/*
 * Renders a one-row header for a session. The view model's present, absent and unmarked counts
 * fill the spare width, and a button on the right calls the view model to mark everyone present.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.AttendanceSessionDto

class SessionHeaderContent(
    private val vm: AttendanceViewModel,
    private val session: AttendanceSessionDto,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "${vm.presentCount} present · ${vm.absentCount} absent · ${vm.unmarkedCount} unmarked",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
            )
            // When the session does not allow marking, the button is left out entirely rather than
            // disabled.
            if (session.canMark) {
                TextButton(onClick = vm::markAllPresent) { Text("All present") }
            }
        }
    }
}
