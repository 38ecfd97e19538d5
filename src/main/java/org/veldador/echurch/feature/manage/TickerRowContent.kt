/*
 * Draws the body of one ticker line in a management list: a caller-coloured dot, the line's text
 * with a state chip and an active switch, then a window text and Edit and Delete buttons. It keeps
 * no state of its own. The switch and buttons only forward taps through the callbacks, and the row
 * is redrawn when the caller passes a new line, busy or fresh.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManageTickerDto

/**
 * busy and fresh gate the controls together. With busy=false and fresh=false, the switch and Edit
 * are disabled but Delete stays clickable; with busy=true, all three are disabled.
 */
@Composable
fun TickerRowContent(
    line: ManageTickerDto,
    scheme: ColorScheme,
    colour: Color,
    onToggle: () -> Unit,
    busy: Boolean,
    fresh: Boolean,
    state: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(Modifier.padding(14.dp)) {
        // Colour dot, line text + state chip, active switch
        Row {
            // The 5.dp top padding lowers the 10.dp dot so it sits beside the first line of text
            // rather than at the row's top edge.
            Box(Modifier.padding(top = 5.dp).size(10.dp).background(colour, CircleShape))
            Spacer(Modifier.width(10.dp))
            // Weight 1f gives the text column all the width left after the dot and the switch, so
            // long text wraps and is cut with an ellipsis after three lines.
            Column(Modifier.weight(1f)) {
                val text = line.text
                // A blank line shows a placeholder instead of nothing.
                val shown = if (text.isBlank()) "(empty line)" else text
                Text(
                    shown,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(6.dp))
                StateChip(state)
            }
            Spacer(Modifier.width(8.dp))
            // The new checked value is dropped, so the switch keeps showing line.isActive until
            // the caller passes an updated line; if a toggle fails, the switch stays as it was.
            Switch(
                checked = line.isActive,
                onCheckedChange = { onToggle() },
                enabled = !busy && fresh,
            )
        }
        Spacer(Modifier.height(8.dp))
        // windowText builds its label from the whole line DTO, shown in small muted type under the
        // header row.
        Text(
            windowText(line),
            color = scheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
        Spacer(Modifier.height(8.dp))
        // Edit also needs a fresh load; delete only waits while busy.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(
                onClick = onEdit,
                enabled = !busy && fresh,
            ) { Text("Edit") }
            TextButton(
                onClick = onDelete,
                enabled = !busy,
            ) { Text("Delete") }
        }
    }
}
