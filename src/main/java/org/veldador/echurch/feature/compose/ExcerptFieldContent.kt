/*
 * Shows the excerpt text field, bound to the view model, with a 12dp spacer above it. Each edit is
 * cut to its first 500 characters before it is stored, and the supporting text shows the current
 * length against 500.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ExcerptFieldContent(private val vm: ComposeViewModel) {
    @Composable
    operator fun invoke() {
        Spacer(Modifier.height(12.dp))
        // A 600-character paste keeps only its first 500 characters, and the counter reads
        // 500/500.
        OutlinedTextField(
            vm.excerpt,
            { text -> vm.excerpt = text.take(500) },
            Modifier.fillMaxWidth(),
            label = { Text("Excerpt") },
            supportingText = { Text("Appears under the headline. " + vm.excerpt.length + "/500") },
            minLines = 2,
        )
    }
}
