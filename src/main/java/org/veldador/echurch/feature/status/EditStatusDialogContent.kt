/*
 * Renders a Save button for editing a status. The button is enabled only when the trimmed caption
 * differs from the status's current caption or a duration has been picked. It reads the shared
 * caption and duration states at each composition.
 */
package org.veldador.echurch.feature.status

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.StatusDto

internal class EditStatusDialogContent(private val status: StatusDto, private val onSave: (String?, Int?) -> Unit, private val caption: MutableState<String>, private val duration: MutableState<Int?>) {
    @Composable operator fun invoke() {
        val trimmed = caption.value.trim(); val changed = trimmed != status.caption.orEmpty().trim(); val enabled = changed || duration.value != null
        // The caption argument is null when unchanged after trimming; e.g. " Hi " over "Hi" sends
        // null plus the duration.
        TextButton({ onSave(if (changed) caption.value.trim() else null, duration.value) }, enabled = enabled) { Text("Save") }
    }
}
