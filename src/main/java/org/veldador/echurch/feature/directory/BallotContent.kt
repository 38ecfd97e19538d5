/*
 * Renders the ballot's action area inside a lazy list item, reading all of its state from
 * BallotViewModel's snapshot fields so that the area recomposes when they change. It shows any
 * submit error, then the cast button and a note that votes are final, but only while canVote is
 * true. A trailing gap is always added.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.BallotContent(vm: BallotViewModel) {
    Column {
        // Both toggle and submit set submitError, so this line can show either a selection-limit
        // message or a failed-cast message.
        vm.submitError?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
        }
        if (vm.canVote) {
            Button(
                onClick = { vm.submit() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !vm.submitting && !vm.selection.isEmpty()
            ) {
                Text(if (vm.submitting) "Casting…" else "Cast my vote")
            }
            Spacer(Modifier.height(6.dp))
            Text(
                text = "A vote can't be changed once cast.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}
