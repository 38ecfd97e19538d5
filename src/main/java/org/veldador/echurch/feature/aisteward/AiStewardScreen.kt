package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The AI steward, opened from the drawer or from the day's moment card: loads the thread and the
 * status, remembers the moment it was opened about and asks the prompt handed in, once.
 */
@Composable
fun AiStewardScreen(
    onBack: () -> Unit,
    initialPrompt: String? = null,
    momentQuestion: String? = null,
    momentTopic: String? = null,
    momentDate: String? = null,
    vm: AiStewardViewModel = hiltViewModel(),
) {
    LaunchedEffect(vm) { LoadMessagesSuspendLambda(vm)(this) }
    LaunchedEffect(momentQuestion, momentTopic, momentDate) {
        RememberMomentSuspendLambda(vm, momentQuestion, momentTopic, momentDate)(this)
    }
    LaunchedEffect(initialPrompt) { askInitialPrompt(initialPrompt, vm) }
    AiStewardContent(vm, onBack)()
}

/** Shown in place of the chat when the church has the steward switched off and there is no history. */
@Composable
fun NotConfiguredPane() {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            "AI Steward is not switched on for your church.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/** The empty thread: an invitation, the load error if any, and the starter questions to tap. */
@Composable
fun EmptyState(starters: List<String>, enabled: Boolean, error: String?, onStarter: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Ask AI Steward a question.")
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        starters.forEach { s ->
            OutlinedButton(onClick = { onStarter(s) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                with(OutlinedButtonText(s)) { invoke() }
            }
        }
    }
}
