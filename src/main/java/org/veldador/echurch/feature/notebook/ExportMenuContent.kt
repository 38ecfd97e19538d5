/*
 * Fills the note export dropdown with three entries: plain share, print or PDF, and Word. Each
 * entry's click handler first sets the shared exportOpen flag to false to close the menu. It then
 * passes the view model's exportTitle and draftBody to NoteExporter, adding serverUrl for print
 * and Word. Problems reach the user as long toasts, either from a false result from shareAsWord or
 * from any message printOrPdf hands to its callback.
 */
package org.veldador.echurch.feature.notebook

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.export.NoteExporter

/**
 * The ColumnScope receiver lets this be emitted directly inside a DropdownMenu's content.
 * exportOpen is the caller's state that drives the menu's expanded flag.
 */
@Composable
internal fun ColumnScope.ExportMenuContent(
    context: Context,
    vm: NotebookViewModel,
    exportOpen: MutableState<Boolean>,
) {
    DropdownMenuItem(
        text = { Text("Share…") },
        onClick = { shareNote(context, vm, exportOpen) },
        leadingIcon = { Icon(Icons.Default.Share, contentDescription = null) },
    )
    DropdownMenuItem(
        text = { Text("Print / Save PDF") },
        onClick = { printNote(context, vm, exportOpen) },
        leadingIcon = { Icon(Icons.Default.Send, contentDescription = null) },
    )
    DropdownMenuItem(
        text = { Text("Share as Word…") },
        onClick = { shareWord(context, vm, exportOpen) },
        leadingIcon = { Icon(Icons.Default.Edit, contentDescription = null) },
    )
}

private fun shareNote(context: Context, vm: NotebookViewModel, exportOpen: MutableState<Boolean>) {
    // The menu is closed before the export call starts, whatever the exporter then does.
    dismissExportMenu(exportOpen)
    NoteExporter.share(context, vm.exportTitle, vm.draftBody)
}

private fun shareWord(context: Context, vm: NotebookViewModel, exportOpen: MutableState<Boolean>) {
    dismissExportMenu(exportOpen)
    val documentCreated =
        NoteExporter.shareAsWord(context, vm.exportTitle, vm.draftBody, vm.serverUrl)
    // A false result is the only failure handled here; nothing is shown on success.
    if (!documentCreated) {
        showToast(context, "Could not prepare the Word document.")
    }
}

private fun printNote(context: Context, vm: NotebookViewModel, exportOpen: MutableState<Boolean>) {
    dismissExportMenu(exportOpen)
    // The trailing lambda is a message callback from the exporter; each message it receives is
    // shown as a long toast.
    NoteExporter.printOrPdf(
        context,
        vm.exportTitle,
        vm.draftBody,
        vm.serverUrl,
    ) { message ->
        showToast(context, message)
    }
}

private fun dismissExportMenu(exportOpen: MutableState<Boolean>) {
    exportOpen.value = false
}

private fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
