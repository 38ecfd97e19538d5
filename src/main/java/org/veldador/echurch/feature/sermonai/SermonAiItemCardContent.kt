/*
 * Lays out one sermon card row: a text column on the left and a delete icon button on the right.
 * The column shows a title line, an optional scripture line and an optional creation line. Lines
 * are added only when their data is present. Tapping the button calls the onDelete callback passed
 * in at construction. The card does not touch the view model itself.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.SermonAiItemDto

private class SermonAiItemCardContent(
    private val onDelete: () -> Unit,
    private val dto: SermonAiItemDto,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            Modifier.padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all the width the button leaves free. This keeps the
            // delete button at the end of the row.
            Column(Modifier.weight(1f)) {
                // A title that is null, empty or only whitespace falls back to topic. For example,
                // a title of "  " shows the topic instead.
                Text(
                    if (dto.title.isNullOrBlank()) dto.topic else dto.title.orEmpty(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                val scripture = dto.scripture
                // The scripture line is left out entirely when the value is null or blank, so no
                // empty line takes up space.
                if (!scripture.isNullOrBlank()) {
                    Text(
                        scripture,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                val created = dto.createdAt
                // Both the spacer and the text appear only when createdAt is present. take(10)
                // shows at most the first ten characters, and shorter strings appear in full.
                if (created != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        created.take(10),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // The icon has no content description, so this button carries no spoken label for
            // accessibility.
            IconButton(onClick = onDelete) {
                Icon(Icons.Outlined.Delete, contentDescription = null)
            }
        }
    }
}
