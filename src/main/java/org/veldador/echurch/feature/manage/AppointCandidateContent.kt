/*
 * Renders one row for a manager candidate from a ManagerCandidateDto: the name, with the contact
 * beneath it when present, on the left, and a primary-coloured "Appoint" label on the right. The
 * row sets no click handler of its own.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManagerCandidateDto
import androidx.compose.material3.MaterialTheme

/** One search row: the member's name and contact, with an "Appoint" label beside them. */
@Composable
fun AppointCandidateContent(dto: ManagerCandidateDto) {
  Row(
    modifier = Modifier.padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // With weight(1f), the "Appoint" label keeps its natural width and this column takes all the
    // remaining width.
    Column(modifier = Modifier.weight(1f)) {
      Text(dto.name, style = MaterialTheme.typography.bodyMedium)
      // Contact is nullable; when it is null, only the name line is shown.
      dto.contact?.let {
        Text(
          it,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.labelSmall,
        )
      }
    }
    Text(
      "Appoint",
      color = MaterialTheme.colorScheme.primary,
      style = MaterialTheme.typography.labelMedium,
    )
  }
}
