/*
 * Fills a dropdown menu with one item per option string. Each item shows OptionLabel for its
 * option and marks the current value with a check. Picking an item reports it through onPick, then
 * closes the menu through the shared expanded state.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OptionsMenuContent(
    private val options: List<String>,
    private val value: String?,
    private val onPick: (String) -> Unit,
    private val expanded: MutableState<Boolean>,
) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        for (option in options) {
            // onPick runs before expanded is cleared. Duplicate option strings that equal the
            // value would each show the check.
            DropdownMenuItem(
                text = { OptionLabel(option, value)() },
                onClick = {
                    onPick(option)
                    expanded.value = false
                },
                trailingIcon = if (option == value) {
                    { Icon(Icons.Default.Check, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary) }
                } else {
                    // Unselected options get no trailing icon.
                    null
                },
            )
        }
    }
}
