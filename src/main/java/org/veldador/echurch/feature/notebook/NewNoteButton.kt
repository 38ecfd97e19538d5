/*
 * Shows a New note floating button only while no note is being edited, and clicking it calls the
 * view model's newNote.
 */
package org.veldador.echurch.feature.notebook

import androidx.compose.runtime.Composable
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text

@Composable
internal fun NewNoteButton(editing: Boolean, vm: NotebookViewModel ) {
    if (!editing) {
        FloatingActionButton(onClick = { createNote(vm) }) { Text("New note") }
    }
}

private fun createNote(vm: NotebookViewModel) {
    vm.newNote()
}
