/*
 * Draws the leadership card: a header row holding a status control, then a president seat and a
 * secretary seat separated by a divider. It reads the view model's leadershipSaving and
 * leadershipLoading flags each time it composes, so the spinner and the editable state follow
 * them. Seat edits and member taps leave through the onChange and onMemberClick callbacks, which
 * are handed unchanged to each SeatRow.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationLeadershipDto

/**
 * Leadership card with the president and secretary seats. The seats are editable only
 * once the leadership is loaded and nothing is saving or loading; the loaded seat wins
 * over the one on the organisation detail.
 */
internal class LeadershipSection(
    private val leadership: OrganisationLeadershipDto?,
    private val vm: OrganisationsViewModel,
    private val org: OrganisationDetailDto,
    private val onChange: (OfficeRole) -> Unit,
    private val onMemberClick: (String?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "LEADERSHIP",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium,
                )
                // The spinner takes priority, so Reload is offered only when neither flag is set
                // and a reload can't be started during a save or load.
                if (vm.leadershipSaving || vm.leadershipLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else if (leadership == null) {
                    // Leadership not loaded yet: offer a reload.
                    TextButton(onClick = { vm.loadLeadership(true) }, content = { Text("Reload") })
                }
            }
            // This is recomputed on every composition, so both seats lock as soon as either flag
            // turns on.
            val editable = leadership != null && !vm.leadershipSaving && !vm.leadershipLoading

            // For example, if leadership is loaded but its president is null, org.president is
            // shown instead; org.leader is passed whether or not leadership is loaded.
            SeatRow(
                OfficeRole.PRESIDENT,
                leadership?.president ?: org.president,
                org.leader,
                editable,
                onChange,
                onMemberClick,
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            // This mirrors the president row, pairing the secretary seat with org.assistant.
            SeatRow(
                OfficeRole.SECRETARY,
                leadership?.secretary ?: org.secretary,
                org.assistant,
                editable,
                onChange,
                onMemberClick,
            )
        }
    }
}
