/*
 * Lays out the notebook screen inside the scaffold's padding. A header row holds the back button
 * and the note kind's title, plus, while editing, a status line and actions for the open note;
 * below it comes either the editor or the note list. The editing flag picks the mode, and the view
 * model's open note decides whether the pin, export and delete actions appear at all. Clicks go to
 * view model methods. The export menu's visibility lives in local remembered state that is shared
 * with ExportMenuContent.
 */
package org.veldador.echurch.feature.notebook

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.NoteDto

@Composable
internal fun NoteScreenBody(
    editing: Boolean,
    vm: NotebookViewModel,
    onBack: () -> Unit,
    context: Context,
    innerPadding: PaddingValues,
) {
    Column(Modifier.fillMaxSize().padding(innerPadding)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back closes the open note first, otherwise leaves the screen
            IconButton(onClick = { if (editing) vm.closeNote() else onBack() }) {
                Icon(Icons.Default.ArrowBack, contentDescription = "Back")
            }
            Column(Modifier.weight(1f)) {
                Text(
                    vm.kind.title,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The status text appears only in editing mode and only when non-empty, so an
                // empty status takes no space.
                if (editing && vm.status.isNotEmpty()) {
                    Text(
                        vm.status,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            if (editing) {
                // Copying vm.open into a local val allows the null check to smart-cast. It also
                // gives the click lambdas one fixed note even if vm.open changes later.
                val open = vm.open
                if (open != null) {
                    IconButton(onClick = { togglePinNote(vm, open) }) {
                        // The pin icon takes the primary colour when the note is pinned and
                        // onSurfaceVariant otherwise.
                        Icon(
                            Icons.Filled.PushPin,
                            contentDescription = "Pin",
                            tint = if (open.isPinned) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    // This state is remembered inside the open-note branch. The menu therefore
                    // starts closed, and the state is dropped once editing ends or the open note
                    // becomes null.
                    val exportOpen = remember { mutableStateOf(false) }
                    Box {
                        IconButton(onClick = { openExportMenu(exportOpen) }) {
                            Icon(Icons.Default.Share, contentDescription = "Export")
                        }
                        DropdownMenu(
                            expanded = exportOpen.value,
                            onDismissRequest = { exportOpen.value = false },
                        ) {
                            ExportMenuContent(context, vm, exportOpen)
                        }
                    }
                    IconButton(onClick = { deleteNote(vm, open) }) {
                        Icon(Icons.Default.Delete, contentDescription = "Delete")
                    }
                }
            }
        }
        if (editing) {
            Editor(vm)
        } else {
            NoteList(vm)
        }
    }
}

private fun deleteNote(
    vm: NotebookViewModel,
    dto: NoteDto,
) {
    // closeNote follows delete directly for the same note, with no confirmation step in between.
    vm.delete(dto)
    vm.closeNote()
}

private fun openExportMenu(exportOpen: MutableState<Boolean>) {
    exportOpen.value = true
}

private fun togglePinNote(
    vm: NotebookViewModel,
    dto: NoteDto,
) {
    vm.togglePin(dto)
}
