/*
 * Renders the suggestion compose form as a stateless view over the view model. Each field reads
 * its current value from vm and sends every edit back through the matching vm handler, so the form
 * state lives only in vm. The error line appears only while vm.composeError is non-null.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposeFormContent(private val vm: SuggestionsViewModel) {
    @Composable
    operator fun invoke() {
        Column {
            // The subject is kept to one line, while the body below is multi-line with a fixed 140
            // dp height, so long text does not make the column grow.
            OutlinedTextField(vm.subject, vm::onSubject, Modifier.fillMaxWidth(), label = { Text("Subject") }, singleLine = true)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = vm.body,
                onValueChange = vm::onBody,
                modifier = Modifier.fillMaxWidth().height(140.dp),
                label = { Text("Your suggestion or question") },
                singleLine = false,
            )
            ToggleRow("Send anonymously", vm.anonymous, vm::onAnonymous)
            vm.composeError?.let {
                Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
