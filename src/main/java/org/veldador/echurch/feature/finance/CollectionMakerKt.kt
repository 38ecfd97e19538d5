/*
 * Builds the screen where amounts are recorded per member of a chosen class and contribution, plus
 * a list of pending recordings. `CollectionMakerScreen` starts the meta load once and hosts
 * `FinanceScreenContent`. `MakerForm` and `MineList` render from the `FinanceCollectionViewModel`
 * that content passes down. All state lives in that view model: chip clicks, search edits and
 * amount rows write back into it, and recomposition redraws the form from its fields. The member
 * area's content depends on the view model's loading, selection and error fields, checked in a
 * fixed order.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import org.veldador.echurch.core.designsystem.CompactSearchField
import org.veldador.echurch.core.network.CollectionBatchDto
import org.veldador.echurch.core.network.CollectionMemberDto

// Centers a status message or spinner in the available space.
@Composable
private fun Center(content: @Composable () -> Unit) {
    // `fillMaxSize` takes the whole parent. Inside `MakerForm`'s weighted box, that centers the
    // message in the space left between the header and the summary bar.
    Box(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * `viewModel` defaults to the Hilt-provided instance. Keying the effect on `Unit` means `loadMeta`
 * runs once when the screen enters composition, not on every recomposition.
 */
@Composable
fun CollectionMakerScreen(
    onBack: () -> Unit,
    viewModel: FinanceCollectionViewModel = hiltViewModel(),
) {
    // Load the class and contribution lists on entry.
    LaunchedEffect(Unit) { viewModel.loadMeta() }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // `FinanceScreenContent` returns a composable lambda, and the trailing `()` invokes it
        // inside the surface.
        FinanceScreenContent(viewModel, onBack)()
    }
}

// The amount-entry form: a slim "held for a steward" note, the class and
// contribution pickers, the name search, and the selected class's members
// as one scrollable list of amount cards.
@Composable
internal fun MakerForm(viewModel: FinanceCollectionViewModel) {
    // The column stacks a fixed header, a weighted member area and a bottom summary bar. Only the
    // middle box takes `weight`, so the header and summary keep their natural height and the list
    // gets what remains.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.tertiary,
                    modifier = Modifier.size(14.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    "Held for a steward to approve — no SMS until then.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // `error` is shown whenever set, regardless of whether meta loaded.
            viewModel.error?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 6.dp))
            }

            // The load error only appears while meta is missing. `offline` decides between the
            // cached-data hint and the raw error text.
            if (viewModel.metaMissing) {
                viewModel.loadError?.let {
                    val msg = if (viewModel.offline(it)) {
                        "Not available offline yet — open this once while online to save it."
                    } else {
                        it
                    }
                    Text(
                        msg,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(top = 6.dp))
                }
            }

            Text(
                "CLASS",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(top = 10.dp, bottom = 4.dp))
            // The class search box appears only when there are more than six classes, e.g. seven.
            // With six or fewer, every class fits as chips and only the chips show.
            if (viewModel.classes.size > 6) {
                CompactSearchField(
                    value = viewModel.classSearch,
                    onValueChange = { viewModel.classSearch = it },
                    label = "Search classes",
                    modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp),
                )
            }
            // The messages are checked in order: offline first, then any other load error, then a
            // plain empty list. So a failed load is never reported as "no classes".
            if (viewModel.classes.isEmpty()) {
                Text(
                    if (viewModel.offline(viewModel.loadError)) {
                        "Not available offline yet — open this once while online to save it."
                    } else if (viewModel.loadError != null) "Couldn't load the classes."
                    else "No classes you can record for.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Class chips come from `visibleClasses()` and select through `selectClass`.
                    // Contribution chips, below, assign `selectedSourceId` directly.
                    for (cls in viewModel.visibleClasses()) {
                        FilterChip(
                            selected = viewModel.selectedClassId == cls.id,
                            onClick = { viewModel.selectClass(cls.id) },
                            label = { Text(cls.name) },
                        )
                    }
                }
            }

            Text(
                "CONTRIBUTION",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(top = 10.dp, bottom = 4.dp))
            if (viewModel.sources.isEmpty()) {
                Text(
                    if (viewModel.offline(viewModel.loadError)) {
                        "Not available offline yet — open this once while online to save it."
                    } else if (viewModel.loadError != null) "Couldn't load the contributions."
                    else "No contributions set up.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Contributions list every source with no search filter.
                    for (source in viewModel.sources) {
                        FilterChip(
                            selected = viewModel.selectedSourceId == source.id,
                            onClick = { viewModel.selectedSourceId = source.id },
                            label = { Text(source.name) },
                        )
                    }
                }
            }

            // The name search is offered only once a class is picked and that class has members.
            if (viewModel.selectedClassId != null && viewModel.members.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                CompactSearchField(
                    value = viewModel.search,
                    onValueChange = { viewModel.search = it },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        HorizontalDivider()

        Box(
            modifier = Modifier.weight(1f),
        ) {
            // Order matters here: the spinner wins over everything, and a missing class comes
            // before any member checks. A members error shows only when the list is empty, so an
            // error alongside existing members still shows the list.
            when {
                viewModel.loadingMembers -> Center { CircularProgressIndicator() }
                viewModel.selectedClassId == null -> Center {
                    Text("Pick the class to record.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                viewModel.members.isEmpty() && viewModel.membersError != null ->
                    Center { Text(viewModel.membersError.orEmpty()) }
                viewModel.members.isEmpty() -> Center {
                    Text("No members in this class.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                else -> {
                    // `visibleMembers()` can be empty while `members` is not. That case shows "No
                    // matches." rather than the empty-class text.
                    val visible = viewModel.visibleMembers()
                    if (visible.isEmpty()) {
                        Center {
                            Text("No matches.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Keying rows by member id keeps each card's composition and scroll
                            // position tied to that member as the visible set changes.
                            items(visible, key = { it.id }) { member ->
                                MemberAmountCard(viewModel, member)
                            }
                            // The trailing spacer leaves a gap between the last card and the
                            // summary bar.
                            item { Spacer(Modifier.height(8.dp)) }
                        }
                    }
                }
            }
        }

        // The summary sits outside the weighted box, so it stays pinned at the bottom while the
        // list scrolls.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            tonalElevation = 6.dp,
            shadowElevation = 8.dp,
        ) {
            PayerSummary(viewModel)
        }
    }
}

// Cards with an amount get a primary-container wash; empty ones stay neutral.
@Composable
private fun MemberAmountCard(viewModel: FinanceCollectionViewModel, member: CollectionMemberDto) {
    // Amounts are kept as text keyed by member id, and missing or unparsable text counts as 0.0. A
    // card is active at 0.01 or more. For example, "0.01" is active, while "0.005", "abc", "" and
    // negative values are not.
    val active = (viewModel.amounts[member.id]?.toDoubleOrNull() ?: 0.0) >= 0.01
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = if (active) {
            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.35f)
        } else {
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
        },
        shape = RoundedCornerShape(14.dp),
    ) {
        // `memberRowContent` returns a composable lambda that is invoked inside the card surface.
        memberRowContent(viewModel, member)()
    }
}

/**
 * The spinner shows only while loading with nothing yet listed, so a refresh keeps existing
 * batches on screen. With an empty list, `mineError` is shown if set, otherwise the "No pending
 * recordings." text. Rows are keyed by `ref`.
 */
@Composable
internal fun MineList(viewModel: FinanceCollectionViewModel) {
    when {
        viewModel.mineLoading && viewModel.mine.isEmpty() ->
            Center { CircularProgressIndicator() }
        viewModel.mine.isEmpty() ->
            Center { Text(viewModel.mineError ?: "No pending recordings.") }
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(viewModel.mine, key = { it.ref }) { batch ->
                MineRow(batch)
            }
        }
    }
}

/**
 * Wraps a single batch's `CollectionBatchCard` in a rounded, lightly tinted surface so entries
 * stand apart in the list.
 */
@Composable
private fun MineRow(batch: CollectionBatchDto) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f),
    ) {
        CollectionBatchCard(batch)
    }
}
