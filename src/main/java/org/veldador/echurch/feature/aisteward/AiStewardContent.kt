/*
 * Renders the AI Steward chat screen from an AiStewardViewModel. It shows a header with a back
 * action, an optional diary dialog and an optional retry row, and then one of three things: a
 * loading spinner, a not-configured pane, or the conversation list with its input bar. All shown
 * state is read from the view model, and user actions call back into it through send, retry,
 * clearDiaryNotice and direct draft assignment, so recomposition follows the view model's state.
 * onBack is the only action handled outside it.
 */
package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own, and callers invoke the instance as a composable inside a composition.
 */
class AiStewardContent(
    private val vm: AiStewardViewModel,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(
                    "AI Steward",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // OK and a tap outside both go through clearDiaryNotice. The dialog stays up for as
            // long as diaryNotice is non-null.
            vm.diaryNotice?.let { notice ->
                AlertDialog(
                    onDismissRequest = vm::clearDiaryNotice,
                    confirmButton = {
                        TextButton(onClick = vm::clearDiaryNotice) { Text("OK") }
                    },
                    title = { Text("Diary") },
                    text = { Text(notice) },
                )
            }
            // Only the presence of retryable is checked here, not its value. The button is
            // disabled while a send is in flight, so a retry cannot overlap it.
            vm.retryable?.let {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OutlinedButton(onClick = vm::retry, enabled = !vm.sending) {
                        Text("Retry")
                    }
                    Spacer(Modifier.width(12.dp))
                    Text(
                        "Not sent — your question is kept here.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            HorizontalDivider()
            // Branch order matters: loading is checked before notConfigured, and both full-screen
            // states apply only while the list is empty. Existing messages therefore stay visible
            // once loaded, or after the assistant is switched off.
            if (vm.loading && vm.messages.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (vm.notConfigured && vm.messages.isEmpty()) {
                NotConfiguredPane()
            } else {
                val listState = rememberLazyListState()
                // Messages plus the transient pending / sending / failure rows.
                val itemCount = vm.messages.size +
                    (if (vm.sending) 1 else 0) +
                    (if (vm.pending != null) 1 else 0) +
                    (if (vm.failure != null) 1 else 0)
                // Keyed on the count, so the scroll runs again only when a row is added or
                // removed. For example, three messages plus a sending row give 4, which scrolls to
                // index 3. The zero check keeps an empty list from asking for index -1.
                LaunchedEffect(itemCount) {
                    if (itemCount > 0) listState.animateScrollToItem(itemCount - 1)
                }
                // weight(1f) gives the list whatever space is left between the header rows and the
                // input bar, which keeps the input bar at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Starters appear only when there are no messages and no transient rows, and
                    // they are not counted in itemCount.
                    if (itemCount == 0) {
                        startersItem(vm)
                    }
                    messagesItem(vm)
                    // Transient rows follow the messages in a fixed order: the pending question,
                    // then the spinner, then the failure bubble.
                    vm.pending?.let { pending ->
                        pendingUserMessageItem(pending)
                    }
                    if (vm.sending) {
                        item { CircularProgressIndicator() }
                    }
                    vm.failure?.let { failure ->
                        item { MessageBubble(failure) }
                    }
                }
                HorizontalDivider()
                // Covers the case where the assistant is off but past messages exist. With no
                // messages, the NotConfiguredPane branch above is used instead.
                if (vm.notConfigured) {
                    Text(
                        "Your church has switched the AI assistant off. Your past answers are still here.",
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                Row(
                    Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Each keystroke is written straight into vm.draft, so the view model owns the
                    // text. The field is locked while canAsk is false or a send is running.
                    OutlinedTextField(
                        value = vm.draft,
                        onValueChange = { vm.draft = it },
                        modifier = Modifier.weight(1f),
                        enabled = vm.canAsk && !vm.sending,
                        placeholder = { Text("Ask a question") },
                        maxLines = 4,
                        shape = RoundedCornerShape(20.dp),
                    )
                    // Also requires a non-blank draft, so whitespace-only input cannot be sent.
                    // send takes no argument, so it works from the draft held in the view model.
                    FilledIconButton(
                        onClick = vm::send,
                        enabled = vm.canAsk && !vm.sending && !vm.draft.isBlank(),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
                    }
                }
                Text(
                    "AI Steward can make mistakes. For personal or church-specific matters, speak with a pastor.",
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
