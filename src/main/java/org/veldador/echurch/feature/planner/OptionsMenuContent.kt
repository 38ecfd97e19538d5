package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Dropdown entries for [options]; each pair holds the option's key and its label. */
@Composable
internal fun ColumnScope.OptionsMenuContent(
    options: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
    open: MutableState<Boolean>,
) {
    // Entries appear in list order, and an empty list renders no items.
    for (option in options) {
        val key = option.first
        val label = option.second
        DropdownMenuItem(
            text = { Text(label) },
            onClick = { selectOption(key, onSelect, open) },
        )
    }
}

/** Closes the menu before reporting the chosen key. */
private fun selectOption(key: String, onSelect: (String) -> Unit, open: MutableState<Boolean>) {
    // The menu is closed first, so it stays dismissed even if onSelect throws.
    open.value = false
    onSelect(key)
}
