/*
 * Renders one attendance session as a padded column with a title, a context line of date, segment
 * and scope, and a bottom row holding the present and absent counts, an optional delete button and
 * a status label. The status text and its colour are chosen by two separate whens that test the
 * same conditions in the same order: held, marked, stale, markable, then closed. Any change to one
 * when must be mirrored in the other.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.AttendanceSessionDto

/** One existing register on a date (group register or segment). */
@Composable
internal fun AttendanceSessionCard(
    session: AttendanceSessionDto,
    /**
     * Rendered as a Remove control when non-null; null omits the button entirely.
     */
    onDelete: (() -> Unit)?,
    /**
     * A register saved on this device but not yet sent.
     */
    held: Boolean,
    /** The figures come from a cached list, not the live server. */
    stale: Boolean,
) {
    Column(Modifier.padding(16.dp)) {
        // The title falls back from service to scope label, and uses the fixed word Session when
        // both are null.
        val name = session.service ?: session.scopeLabel ?: "Session"
        Text(name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)

        Spacer(Modifier.height(3.dp))

        // Date + segment + the scope label when it differs from the service name.
        val context = listOfNotNull(
            session.date,
            session.segmentLabel,
            session.scopeLabel.takeIf { it != null && session.service != null && it != session.service },
        ).joinToString(" · ")
        // listOfNotNull drops missing parts. The scope label is added only when service is set and
        // differs from it. For example, a session with date D, scope Youth and no service shows
        // the title Youth and the context line D, so Youth is not shown twice.
        Text(
            context,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )

        Spacer(Modifier.height(6.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the counts all the leftover width, which pushes the delete button
            // and the status label to the right edge.
            Text(
                "${session.totalPresent} present · ${session.totalAbsent} absent",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            // Remove control, shown only when a delete action is given.
            if (onDelete != null) {
                IconButton(onClick = onDelete, modifier = Modifier.size(28.dp)) {
                    Icon(Icons.Filled.Delete, "Remove this empty register", Modifier.size(18.dp), tint = MaterialTheme.colorScheme.error)
                }
                Spacer(Modifier.width(6.dp))
            }
            // Order matters here. A held register reads as unsent even if the server copy is
            // marked. A stale list also takes priority over canMark, so cached figures show Tap to
            // open and never Tap to mark.
            val status = when {
                held -> "Saved on phone · not sent"
                session.isMarked -> "✓ Marked · ${session.totalPresent} present"
                stale -> "Tap to open"
                session.canMark -> "Tap to mark"
                else -> "Closed"
            }
            Text(
                status,
                color = when {
                    // These branches follow the status order above. Held and marked share the
                    // tertiary colour, and only the markable case uses primary.
                    held -> MaterialTheme.colorScheme.tertiary
                    session.isMarked -> MaterialTheme.colorScheme.tertiary
                    stale -> MaterialTheme.colorScheme.onSurfaceVariant
                    session.canMark -> MaterialTheme.colorScheme.primary
                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                },
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
