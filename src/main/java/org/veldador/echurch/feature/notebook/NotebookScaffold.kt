/*
 * Wraps the notebook screen in a Scaffold with a transparent container. NewNoteButton goes in the
 * floating action slot, and the Scaffold's inner padding is passed to NoteScreenBody.
 */
package org.veldador.echurch.feature.notebook

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun NotebookScaffold(
    editing: Boolean,
    vm: NotebookViewModel,
    onBack: () -> Unit,
    context: Context,
) {
    Scaffold(
        floatingActionButton = { NewNoteButton(editing, vm) },
        containerColor = Color.Transparent,
    ) { innerPadding ->
        NoteScreenBody(editing, vm, onBack, context, innerPadding)
    }
}
