/*
 * Draws one outlook summary as a rounded, tinted card in a lazy list, taking the item from items
 * by index. The publish switch and the open button call the view model directly with the item's
 * id. Delete only writes the item into the shared confirmDelete state and leaves the removal to
 * whatever reads it.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.shape.RoundedCornerShape
import org.veldador.echurch.core.network.ManageOutlookSummaryDto

/**
 * Outlook list row:
 * - title (falls back to "Untitled week") with the week range below it
 * - publish switch beside them
 * - activity and notice counts with the publish state
 * - open and delete buttons
 */
@Composable
fun LazyItemScope.OutlookItemRow(
    items: List<ManageOutlookSummaryDto>,
    index: Int,
    vm: ManageOutlookViewModel,
    confirmDelete: MutableState<ManageOutlookSummaryDto?>
) {
    // Indexing throws if index is outside items, so callers must pass an index from this same
    // list.
    val item = items[index]
    androidx.compose.material3.Surface(
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f),
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    // Both null and blank titles fall back: ifBlank covers empty or whitespace
                    // text, and the elvis covers null.
                    Text(
                        item.title?.ifBlank { "Untitled week" } ?: "Untitled week",
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Missing dates are dropped before joining, so a single date shows without an
                    // arrow and no dates leave the line empty.
                    Text(
                        listOfNotNull(item.weekStartDate, item.weekEndDate).joinToString(" → "),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // The switch reflects item.isPublished and does not flip itself; it only asks the
                // view model to toggle, sending an empty string when id is null.
                Switch(
                    checked = item.isPublished,
                    onCheckedChange = { vm.togglePublish(item.id.orEmpty()) }
                )
            }
            Spacer(Modifier.height(6.dp))
            Text(
                "${item.activitiesCount} activities · ${item.announcementsCount} notices · ${if (item.isPublished) "Published" else "Draft"}",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedButton(onClick = { vm.open(item.id.orEmpty()) }) {
                    Text("Open")
                }
                // Nothing is deleted here; the row only sets confirmDelete, so the prompt and the
                // removal depend on whatever reads it.
                TextButton(
                    onClick = { confirmDelete.value = item }
                ) {
                    Text("Delete")
                }
            }
        }
    }
}
