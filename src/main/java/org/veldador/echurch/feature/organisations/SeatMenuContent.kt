/*
 * Supplies the single Remove entry of a seat's dropdown menu. Choosing it sets the shared menu
 * flag to false and then runs the removal callback.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class SeatMenuContent(
    private val onRemove: () -> Unit,
    private val menuState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The flag is cleared before onRemove runs, so the menu is already marked closed whatever
        // the callback does next.
        DropdownMenuItem(
            text = { Text("Remove") },
            onClick = {
                menuState.value = false
                onRemove()
            },
            leadingIcon = { Icon(Icons.Outlined.Delete, contentDescription = null) },
        )
    }
}
