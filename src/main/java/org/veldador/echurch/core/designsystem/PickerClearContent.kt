/*
 * Returns the content as a composable lambda, so a caller can pass it straight into a picker's
 * slot parameter. Clearing reports null through the same onPick callback that carries selections,
 * so the caller handles both cases in one place.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** Trailing content of a picker: an optional button that clears the selection, then a dropdown icon. */
fun PickerClearContent(
    allowClear: Boolean,
    selectedId: Int?,
    onPick: (Int?) -> Unit,
): @Composable () -> Unit = {
    Row {
        // The clear button appears only when clearing is allowed and something is selected.
        if (allowClear && selectedId != null) {
            IconButton(onClick = { onPick(null) }) {
                Icon(Icons.Filled.Clear, contentDescription = null)
            }
        }
        // The dropdown icon is always drawn, after any clear button.
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}
