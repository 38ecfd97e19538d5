/*
 * Supplies the single "Delete discussion" item of a thread card's menu. The state it holds is the
 * one ThreadCardContent remembers.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ThreadMenuContent(private val onDelete: () -> Unit, private val menuOpen: MutableState<Boolean>) {
    @Composable
    operator fun ColumnScope.invoke() {
        DropdownMenuItem(
            text = { Text("Delete discussion", color = MaterialTheme.colorScheme.error) },
            onClick = { closeMenuAndDelete(onDelete, menuOpen) },
        )
    }

    companion object {
        /** Closes the menu, then runs the delete action. */
        @JvmStatic
        fun closeMenuAndDelete(onDelete: () -> Unit, menuOpen: MutableState<Boolean>) {
            // The menu is marked closed before the callback runs, so it stays closed even if
            // onDelete throws.
            ThreadCardContent.setMenuOpen(menuOpen, false)
            onDelete.invoke()
        }
    }
}
