/*
 * Draws the inside of a card for a register that is kept on the phone but not yet sent. The card
 * shows the register's scope label, its session date, how many entries are marked, a discard
 * button and a status line. The caller supplies the marked count, the discard callback and the
 * attention flag. The card only displays these values and passes taps on, keeping no state of its
 * own.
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
import org.veldador.echurch.core.data.PendingRegister

/**
 * Nothing here is remembered, so each recomposition draws exactly the arguments it receives.
 */
@Composable
internal fun DraftCardBody(row: PendingRegister, marked: Int, onDiscard: () -> Unit, attention: Boolean) {
    Column(modifier = Modifier.padding(16.dp)) {
        // When scopeLabel is null, the title falls back to the generic word "Register".
        Text(row.scopeLabel ?: "Register", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(3.dp))
        // The sessionDate string is joined to the suffix as it is, with no date formatting.
        Text(row.sessionDate + " · started on this phone", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(modifier = Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the count all the spare width, which pushes the discard button and
            // the status text to the right edge.
            Text("$marked marked", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.weight(1f))
            // The button is shrunk to 28dp and holds an 18dp error-tinted icon. The content
            // description tells screen readers what the button does. A tap calls onDiscard
            // directly, and this card asks for no confirmation first.
            IconButton(onDiscard, modifier = Modifier.size(28.dp)) { Icon(Icons.Filled.Delete, "Discard this register", Modifier.size(18.dp), tint = MaterialTheme.colorScheme.error) }
            Spacer(modifier = Modifier.width(6.dp))
            // The attention flag changes both the wording and the colour. When it is true, the
            // text reads "Needs attention" in the error colour. Otherwise it reads "Saved on phone
            // · not sent" in the tertiary colour.
            Text(
                if (attention) "Needs attention" else "Saved on phone · not sent",
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.SemiBold,
                color = if (attention) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.tertiary,
            )
        }
    }
}
