/*
 * Renders one manager's card with their name, an optional email, the areas they hold, how many
 * tasks they were granted, a warning for areas with nothing ticked, and two action buttons. Area
 * keys become display text through the supplied label map. Editing is handed to an
 * EditManagerAction built from the view model and this manager. Revoking only records the manager
 * in the shared confirmRevoke state.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManagerDto

/**
 * confirmRevoke belongs to the caller; this card writes to it but never clears it.
 */
internal class ManagerCardContent(
    private val manager: ManagerDto,
    private val areaLabels: Map<String, String>,
    private val viewModel: ManagerViewModel,
    private val confirmRevoke: MutableState<ManagerDto?>,
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(14.dp)) {
            Text(
                text = manager.name,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            val email = manager.email
            if (email != null) {
                Text(
                    text = email,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            if (manager.areas.isEmpty()) {
                Text(text = "No areas", style = MaterialTheme.typography.bodySmall)
            } else {
                // Keys missing from the label map fall back to themselves, so areas [x, y] with
                // only x labelled read "<x label>, y".
                val areaText = manager.areas.joinToString(", ") { a ->
                    areaLabels[a] ?: a
                }
                Text(text = areaText, style = MaterialTheme.typography.bodySmall)
            }
            // Only a count of exactly one is singular: 0 gives "0 tasks granted" and 1 gives "1
            // task granted".
            val count = manager.caps.size
            Text(
                "$count ${if (count == 1) "task granted" else "tasks granted"}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            // The warning and its extra spacer appear only when some area has no ticked task.
            if (manager.emptyAreas.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                val emptyText = manager.emptyAreas.joinToString(", ") { a ->
                    areaLabels[a] ?: a
                }
                Text(
                    "$emptyText: no task ticked, so nothing is granted yet.",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    onClick = EditManagerAction(viewModel, manager)::invokeAction,
                ) { Text("Edit access") }
                // This stores the manager instead of revoking, so no view model call happens here.
                OutlinedButton(
                    onClick = { confirmRevoke.value = manager },
                ) { Text("Revoke all") }
            }
        }
    }
}
