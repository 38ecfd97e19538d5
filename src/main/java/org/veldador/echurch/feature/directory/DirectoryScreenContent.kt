/*
 * Renders an election ballot inside a parent column, choosing a spinner, an error with retry, an
 * unavailable notice or the ballot list from the ballot view model's state. Only the list state
 * hands off to buildBallotContent. That function lays out a header, at most one notice, one keyed
 * card per candidate, optional totals and a closing item. Each candidate tap goes back to the view
 * model's toggle, so selection lives in the view model rather than in these composables.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.ElectionCandidateDto
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ElectionBallotDto

/**
 * Every branch uses weight(1f) so its content takes the column's remaining height. Branches are
 * tested in order, and all but the last require ballot to be null. So once a ballot is loaded, a
 * later reload or error keeps it on screen instead of replacing it.
 */
@Composable
internal fun ColumnScope.DirectoryScreenContent(vm: BallotViewModel, uuid: String) {
    val ballot = vm.ballot
    when {
        vm.loading && ballot == null ->
            Box(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

        vm.error != null && ballot == null ->
            Box(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    Modifier.padding(32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This branch is taken only when error was non-null in its condition.
                    Text(vm.error!!, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(12.dp))
                    // Retry reloads the same uuid the screen was given.
                    OutlinedButton(onClick = { vm.load(uuid) }) { RetryButtonContent2() }
                }
            }

        ballot == null ->
            Box(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("That election is no longer available.", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        else -> LazyColumn(
            Modifier.weight(1f).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            buildBallotContent(vm, ballot)
        }
    }
}

private fun LazyListScope.buildBallotContent(vm: BallotViewModel, ballot: ElectionBallotDto) {
    item { BallotItemContent(ballot) }
    when {
        // At most one notice shows. A just-cast vote wins over the blocked reason, which shows
        // only when voting is off and a reason exists.
        vm.justVoted -> item(content = { BallotContent2() })
        !vm.canVote && vm.blockedReason != null -> item {
            BlockedReasonItemContent(vm)
        }
    }
    // Candidate ids become the list keys and must be unique within the ballot, since Compose
    // rejects duplicate keys. The keys also keep each row tied to its candidate as the list
    // changes.
    items(ballot.candidates, key = { it.id }) { candidate ->
        DirectoryScreens.CandidateRow(
            candidate = candidate,
            selected = vm.isPicked(candidate.id),
            alreadyChose = ballot.myCandidateIds.contains(candidate.id),
            canVote = vm.canVote,
            multiple = ballot.type == "multiple_choice",
            showVotes = ballot.resultsVisible,
            onToggle = { vm.toggle(candidate.id) },
        )
    }
    // Totals need both visible results and a non-null count.
    if (ballot.resultsVisible && ballot.totalVotes != null) {
        item { VoteTotalsLabel(ballot) }
    }
    item { BallotContent(vm) }
}

/** The ballot's opening line: how many candidates may be picked. */
@Composable
private fun BallotItemContent(ballot: ElectionBallotDto) {
    // For example, type "multiple_choice" with maxSelections 3 reads "You can pick up to 3."; any
    // other type string falls back to single choice.
    Text(
        if (ballot.type == "multiple_choice") "You can pick up to ${ballot.maxSelections}." else "Pick one candidate.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The notice of a vote just cast. */
@Composable
private fun LazyItemScope.BallotContent2() {
    DividerItem()
}

/** Why this member can't vote on the ballot. */
@Composable
private fun BlockedReasonItemContent(vm: BallotViewModel) {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        // orEmpty shows blank text if the reason has become null since the caller checked it.
        Text(
            vm.blockedReason.orEmpty(),
            Modifier.padding(12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** The ballot's rows as the list builds them: a card over [CandidateCardContent]. */
private object DirectoryScreens {
    @Composable
    fun CandidateRow(
        candidate: ElectionCandidateDto,
        selected: Boolean,
        alreadyChose: Boolean,
        canVote: Boolean,
        multiple: Boolean,
        showVotes: Boolean,
        onToggle: () -> Unit,
    ) {
        // The card is clickable only while voting is allowed. The same onToggle also serves as the
        // inner onPick, so tapping the card or its control toggles the same candidate.
        GlassCard(Modifier.fillMaxWidth().clickable(enabled = canVote, onClick = onToggle)) {
            CandidateCardContent(
                enabled = canVote,
                multi = multiple,
                selected = selected,
                onPick = onToggle,
                mine = alreadyChose,
                candidate = candidate,
                showResult = showVotes,
            )
        }
    }
}
