/*
 * Shows the body of the edit-status dialog as one column: a caption field, the status's lifetime
 * note, a duration picker and a closing hint. The caption and duration are MutableState values
 * owned by the caller, so each edit here writes straight into them and the caller reads the
 * results from the same holders.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusDurationDto

/** Caption and duration fields of the edit-status dialog. */
@Composable
internal fun EditStatusDialogContent(
    caption: MutableState<String>,
    status: StatusDto,
    choices: List<StatusDurationDto>,
    duration: MutableState<String?>,
) {
    Column {
        // Input is cut to 255 characters, so pasting 300 characters keeps only the first 255 and
        // the counter below reads 255/255.
        OutlinedTextField(
            value = caption.value,
            onValueChange = { caption.value = it.take(255) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Caption") },
            supportingText = { Text("${caption.value.length}/255") },
            minLines = 2,
            shape = RoundedCornerShape(14),
        )
        Spacer(Modifier.height(4.dp))
        // The note comes from the status passed in, via lifetimeLabel(), and not from the duration
        // state edited below.
        Text(
            status.lifetimeLabel().text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // An empty string stands in for no selection when duration is null, so the picker gets a
        // non-null value.
        Spacer(Modifier.height(12.dp))
        // Picking the selected duration again clears the choice.
        DurationPicker(choices, duration.value ?: "", { duration.value = if (duration.value == it) null else it })
        Spacer(Modifier.height(6.dp))
        // Warns that a new duration restarts the lifetime from now and that pictures cannot be
        // changed in this dialog.
        Text(
            "A new duration counts from now. To change the pictures, delete this status and post a new one.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
