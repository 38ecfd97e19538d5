/*
 * Shows a ballot's vote and voter totals as one small line in a muted colour.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import org.veldador.echurch.core.network.ElectionBallotDto

@Composable
internal fun LazyItemScope.VoteTotalsLabel(ballot: ElectionBallotDto) {
    Text(
        text = "${ballot.totalVotes} vote(s) from ${ballot.totalVoters ?: 0} voter(s)",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall
    )
}
