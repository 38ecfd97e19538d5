/*
 * Lays out a post card's body in a column: a title row ending in a state chip, an optional
 * subtitle, then actions. Publishing is handed to onTogglePublish, while delete only sets the
 * shared confirmDelete flag for its owner to act on. Button labels come from PublishButtonContent
 * and DeleteTextButtonContent.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PostCardContent(
    private val subtitle: String,
    private val scheme: ColorScheme,
    private val title: String,
    private val state: String,
    private val onTogglePublish: () -> Unit,
    private val confirmDelete: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.invoke() {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title the width left after the spacer and chip; past two lines
            // it ends in an ellipsis.
            Text(
                title,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall,
                color = scheme.onSurface,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
            )

            Spacer(Modifier.width(8.dp))

            StateChip(state)
        }

        // Blank subtitles, including ones made only of spaces, skip both the text and its 4dp
        // spacer.
        if (!subtitle.isBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(subtitle, style = MaterialTheme.typography.labelSmall, color = scheme.onSurfaceVariant)
        }

        Spacer(Modifier.height(10.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Pending posts get neither the publish toggle nor its trailing spacer, leaving Delete
            // alone in the row.
            if (state != "pending") {
                OutlinedButton(onClick = onTogglePublish) {
                    PublishButtonContent(state).invoke(this)
                }

                Spacer(Modifier.width(8.dp))
            }

            // Delete only raises the confirm flag.
            TextButton(onClick = remember { { confirmDelete.value = true } }) {
                DeleteTextButtonContent(scheme).invoke(this)
            }
        }
    }
}
