/*
 * Renders the name and description fields of an organisation editor, writing edits straight into
 * the caller's MutableState holders and showing an optional error line below. Both fields are
 * disabled while saving, and each ignores edits past its length cap.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caller owns all state; this function only reads and writes the two holders.
 */
@Composable
private fun OrganisationEditorContent(
    saving: Boolean,
    name: MutableState<String>,
    description: MutableState<String>,
    error: String?,
) {
    Column {
        OutlinedTextField(
            value = name.value,
            onValueChange = {
                if (it.length <= 100) {
                    // An over-long edit is dropped whole, not truncated, so pasting 101 characters
                    // leaves the old name unchanged.
                    name.value = it
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !saving,
            label = { Text("Name") },
            placeholder = { Text("Organisation name") },
            singleLine = true,
        )
        Spacer(modifier = Modifier.height(10.dp))
        OutlinedTextField(
            value = description.value,
            onValueChange = {
                if (it.length <= 500) {
                    // The same rule applies here with a 500-character cap.
                    description.value = it
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !saving,
            label = { Text("Description") },
            maxLines = 5,
            minLines = 2,
        )
        // The spacer sits inside the check, so no gap remains when there is no error.
        if (error != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
