/*
 * Header action button that shows a small spinner while saving, and otherwise reads "Create" for a
 * new item or "Save" for an existing one.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun EditHeaderAction(saving: Boolean, isNew: Boolean, onSave: () -> Unit) {
    TextButton(onClick = onSave) {
        if (saving) {
            // Saving takes precedence over isNew, so neither label shows while the spinner is up.
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text(if (isNew) "Create" else "Save")
        }
    }
}
