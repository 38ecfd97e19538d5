/*
 * Renders an offline-save panel for attendance, with a status line built from the optional pack,
 * an explanation, and a button that asks the view model to save every class. The button's label
 * and enabled state follow vm.packing, so the button reads "Saving…" and is disabled while a save
 * runs.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class OfflineSavedContent(
    private val pack: AttendancePack?,
    private val vm: AttendanceViewModel,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            val status = run {
                // A null pack, or a savedAt of zero or below, counts as never saved. Only groups
                // with canOpen are counted: 3 groups with 2 openable give "2 classes", and exactly
                // one gives the singular "1 class".
                if (pack != null && pack.savedAt > 0) {
                    val classes = pack.groups.count { it.canOpen }
                    "Saved for offline: " + savedWhen(pack.savedAt) + " \u00b7 " + (if (classes == 1) {
                        "1 class"
                    } else {
                        "$classes classes"
                    })
                } else {
                    "Your classes are not saved for offline use on this phone yet."
                }
            }
            Text(
                text = status,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "With them saved you can start and mark a register with no signal. It is sent when you're next online with the app open.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Remembering the bound reference keyed on vm keeps the same onClick instance across
            // recompositions.
            val onSave = remember(vm) { vm::saveForOffline }
            OutlinedButton(
                onClick = onSave,
                enabled = !vm.packing
            ) { Text(text = if (vm.packing) "Saving\u2026" else "Save all classes for offline") }
        }
    }
}
