/*
 * Draws the AI sermon outline feature from one SermonAiViewModel: a top bar, a list of recent
 * outlines with delete confirmation, a form that asks for a new outline, and a result view that
 * can be saved to the user's sermon notes. Which pane shows is held in vm.pane. Every tap calls
 * back into the ViewModel, and the form fields write straight into its formTopic, formScripture,
 * formAudience and formLength. Dialogs for a pending delete, a delete error and the saved notice
 * are driven by nullable ViewModel fields and close by clearing them.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.SermonAiItemDto

/** Drawer entry "AI Sermon"; hosts [sermonAiScreenContent] and loads the list once. */
@Composable
fun SermonAiScreen(onBack: () -> Unit, vm: SermonAiViewModel = hiltViewModel()) {
    // Keyed on vm, load runs when the screen enters composition and again only for a different
    // ViewModel, not on each recomposition.
    LaunchedEffect(vm) { vm.load() }
    sermonAiScreenContent(vm, onBack)
}

@Composable
internal fun TopBar(vm: SermonAiViewModel, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { vm.back(onBack) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // weight(1f) lets the title take the spare width, which pushes the add button to the end.
        Text("AI Sermon", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        // Generating is offered only from the list pane.
        if (vm.pane == SermonAiScreenState.List) {
            IconButton(onClick = vm::openGenerate) { Icon(Icons.Filled.Add, contentDescription = "Generate") }
        }
    }
}

@Composable
internal fun NotConfiguredPane() {
    Text(
        "AI sermon outlines are not configured for this church.",
        modifier = Modifier.padding(24.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

@Composable
internal fun ListPane(vm: SermonAiViewModel) {
    when {
        // The spinner and the error replace the list only while it is empty, so items already held
        // stay visible during a reload or after a failed one.
        vm.loading && vm.recent.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        vm.error != null && vm.recent.isEmpty() -> Column(Modifier.padding(24.dp)) {
            Text(vm.error.orEmpty())
            TextButton(onClick = vm::refresh, content = renderRetryButtonContent())
        }
        vm.recent.isEmpty() -> Text("No sermon outlines yet.", Modifier.padding(24.dp))
        else -> LazyColumn(contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Keys are item ids, which LazyColumn requires to be unique. The open and delete
            // actions are built for each item and bound to it.
            items(vm.recent, key = { it.id }) { item ->
                RecentCard(item, SermonAiOpenResultAction(vm, item), SermonAiAskDeleteAction(vm, item))
            }
        }
    }
    // The confirmation shows while pendingDelete is set, and an untitled outline is named by its
    // topic. Both buttons are disabled while deleting, so the delete cannot be confirmed twice,
    // and the label switches to "Deleting…".
    vm.pendingDelete?.let { item ->
        AlertDialog(
            onDismissRequest = vm::cancelDelete,
            title = { Text("Delete this sermon?") },
            text = { Text("\"${item.title.ifBlank { item.topic }}\" will be removed. This cannot be undone.") },
            confirmButton = { TextButton(onClick = vm::confirmDelete, enabled = !vm.deleting) { Text(if (vm.deleting) "Deleting…" else "Delete") } },
            dismissButton = { TextButton(onClick = vm::cancelDelete, enabled = !vm.deleting, content = renderCancelButtonContent2()) },
        )
    }
    // This error dialog is separate from the confirmation, so both can be up at once while
    // pendingDelete is still set.
    vm.deleteError?.let { msg ->
        AlertDialog(
            onDismissRequest = vm::clearDeleteError,
            title = { Text("Could not delete") },
            text = { Text(msg) },
            confirmButton = { TextButton(onClick = vm::clearDeleteError, content = renderOkButtonContent2()) },
        )
    }
}

@Composable
internal fun RecentCard(item: SermonAiItemDto, onOpen: () -> Unit, onDelete: () -> Unit) {
    GlassCard(Modifier.fillMaxWidth().clickable(onClick = onOpen)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.title.ifBlank { item.topic }, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                // Scripture shows only when it is present and not blank.
                if (!item.scripture.isNullOrBlank()) {
                    Text(item.scripture, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
                }
                item.createdAt?.let {
                    Spacer(Modifier.height(4.dp))
                    // Only the first ten characters of createdAt are shown, and a shorter string
                    // shows whole.
                    Text(it.take(10), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
            IconButton(onClick = onDelete) { Icon(Icons.Outlined.Delete, contentDescription = "Delete") }
        }
    }
}

@Composable
internal fun GeneratePane(vm: SermonAiViewModel) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each field reads its value from the ViewModel and writes every edit back to it, so the
        // text lives only in the ViewModel.
        OutlinedTextField(vm.formTopic, { vm.formTopic = it }, label = { Text("Topic *") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(vm.formScripture, { vm.formScripture = it }, label = { Text("Scripture (optional)") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(vm.formAudience, { vm.formAudience = it }, label = { Text("Audience (optional)") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(vm.formLength, { vm.formLength = it }, label = { Text("Length (optional, e.g. short)") }, modifier = Modifier.fillMaxWidth())
        vm.formError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is disabled while a request runs, so a second one cannot start, and its label
        // shows the progress.
        Button(onClick = vm::generate, enabled = !vm.generating, modifier = Modifier.fillMaxWidth()) {
            Text(if (vm.generating) "Generating…" else "Generate")
        }
    }
}

@Composable
internal fun ResultPane(vm: SermonAiViewModel) {
    val result = vm.result
    when {
        // With no result, the pane shows a spinner while loading and otherwise the error with a
        // retry. resultError may be null, which leaves an empty message above the button.
        result == null && vm.resultLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        result == null -> Column(Modifier.padding(24.dp)) {
            Text(vm.resultError.orEmpty())
            TextButton(onClick = vm::retryResult, content = renderRetryButtonContent())
        }
        else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(result.title.ifBlank { result.topic }, style = MaterialTheme.typography.titleLarge)
            result.scripture?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            // An empty result text falls back to renderedHtml, shown as plain text, so any markup
            // in it appears as written.
            Text(result.result.ifBlank { result.renderedHtml.orEmpty() })
            // Once the result is saved, the button stays disabled and says so. It is also disabled
            // while a save is running.
            val saved = vm.isSaved(result)
            Button(onClick = { vm.saveToNotes(result) }, enabled = !vm.savingToNotes && !saved, modifier = Modifier.fillMaxWidth()) {
                Text(if (vm.savingToNotes) "Saving…" else if (saved) "Saved to My Sermon Notes" else "Save to My Sermon Notes")
            }
        }
    }
    // The notice shows whatever message savedToNotes holds and closes by clearing it.
    vm.savedToNotes?.let { msg ->
        AlertDialog(
            onDismissRequest = vm::clearSavedNotice,
            title = { Text("My Sermon Notes") },
            text = { Text(msg) },
            confirmButton = { TextButton(onClick = vm::clearSavedNotice, content = renderOkButtonContent2()) },
        )
    }
}
