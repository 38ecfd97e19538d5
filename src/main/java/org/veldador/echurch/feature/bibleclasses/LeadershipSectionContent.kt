package org.veldador.echurch.feature.bibleclasses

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
import org.veldador.echurch.core.network.BibleClassDetailDto
import org.veldador.echurch.core.network.BibleClassLeadershipDto

/**
 * The class-leadership block: a header with a loading spinner or a retry, followed by
 * the leader and assistant seats.
 */
@Composable
fun LeadershipSectionContent(
    leadership: BibleClassLeadershipDto?,
    vm: BibleClassViewModel,
    cls: BibleClassDetailDto,
    onChange: (LeadershipRole) -> Unit,
    onMemberClick: (String) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) pushes the spinner or retry button to the right end of the header.
            Text(
                text = "CLASS LEADERSHIP",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
            // Since && binds tighter than ||, saving shows the spinner even when leadership is
            // loaded. With no else branch, loaded and idle data shows the title alone.
            when {
                // Still loading with nothing to show, or mid-save — spinner.
                vm.leadershipLoading && leadership == null || vm.leadershipSaving -> {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                }
                // Nothing loaded — offer a retry that forces a reload.
                leadership == null -> {
                    TextButton(onClick = { vm.loadLeadership(force = true) }) { RetryButtonContent() }
                }
            }
        }
        // Seats can be changed only once loaded and while not saving; names fall back to
        // the class's own leader and assistant.
        val loaded = leadership != null && !vm.leadershipSaving
        // Both seats get the same loaded flag, so they become editable and locked together.
        SeatRow(LeadershipRole.LEADER, leadership?.leader, cls.leader, loaded, onChange, onMemberClick)
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
        SeatRow(LeadershipRole.ASSISTANT, leadership?.assistant, cls.assistant, loaded, onChange, onMemberClick)
    }
}
