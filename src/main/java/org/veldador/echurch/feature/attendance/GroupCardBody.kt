/*
 * Draws the inside of a card for a group saved on the phone. It shows the group's name, a label
 * derived from its scope, and a prompt to start today's register.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.AttendancePackGroupDto

@Composable
internal fun GroupCardBody(dto: AttendancePackGroupDto) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text column the spare width, so the prompt stays at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(dto.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(3.dp))
            // The scope "organisation" reads as "Group" and "general" reads as "Whole church". Any
            // other value, including an unexpected one, reads as "Class".
            Text(
                when (dto.scope) { "organisation" -> "Group"; "general" -> "Whole church"; else -> "Class" } + " · saved on this phone",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // The prompt is plain text, and this body sets no click handler of its own.
        Text("Start today's register", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
    }
}
