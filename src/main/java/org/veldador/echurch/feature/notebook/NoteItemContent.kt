/*
 * Renders the row for one list index. Keying remember on vm and note rebuilds OpenNoteAction only
 * when either of them changes.
 */
package org.veldador.echurch.feature.notebook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.NoteDto

internal fun NoteItemContent(items: List<NoteDto>, vm: NotebookViewModel): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val note = items[index]
    NoteRow(note, remember(vm, note) { OpenNoteAction(vm, note) })
}
