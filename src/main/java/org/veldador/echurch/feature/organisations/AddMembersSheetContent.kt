/*
 * Renders the body of the add-members bottom sheet: a heading with a search field, a result list
 * with a capped height, and a footer with the tick count, Cancel and Add. The ticked map, search
 * term and cap flag come in through the constructor, while query, results, searching, saving and
 * error state are read from OrganisationsViewModel on each composition. Typing goes to
 * onAddQueryChange, ticking a row goes to toggleCandidate, and the footer buttons call
 * closeAddMembers or addSelectedMembers. Which list appears depends first on term length, then on
 * whether a search is running, results came back or an error is set.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrganisationCandidateDto
import org.veldador.echurch.core.network.OrganisationDetailDto

/**
 * "Add members" sheet content. Typing searches the church by name or member
 * number; "Add selected" adds everyone ticked.
 */
internal class AddMembersSheetContent(
    private val term: String,
    private val selected: Map<String, OrganisationCandidateDto>,
    private val vm: OrganisationsViewModel,
    private val atCap: Boolean,
    private val org: OrganisationDetailDto,
) : @Composable (ColumnScope) -> Unit {
    /**
     * Implements the composable function type, so the instance can be passed directly as sheet
     * content; the ColumnScope receiver is not used.
     */
    @Composable
    override fun invoke(sheetScope: ColumnScope) {
        val context = this
        val org = context.org
        val vm = context.vm
        val modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        // Heading, search field and error sit outside the LazyColumn, so they do not scroll with
        // the results.
        Column(modifier = modifier) {
            Text(
                text = "Add members",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = "${org.name} · search the church by name or member number",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(12.dp))
            val addQuery = vm.addQuery
            // The field is disabled while addSaving is true, so the query cannot change during an
            // add; the trailing spinner shows only while addSearching is true.
            OutlinedTextField(
                value = addQuery,
                onValueChange = { vm.onAddQueryChange(it) },
                modifier =
                    Modifier
                        .fillMaxWidth(),
                enabled = !vm.addSaving,
                placeholder = { Text("Name or member number") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon =
                    if (vm.addSearching) {
                        { CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp) }
                    } else {
                        null
                    },
                singleLine = true,
            )
            val addError = vm.addError
            // Error text appears only when the view model holds one; the list below also checks
            // addError to pick its empty branch.
            if (addError != null) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = addError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Results scroll within a capped height so the action row below stays in view.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 460.dp),
            contentPadding = PaddingValues(horizontal = 8.dp),
        ) {
            // Below two characters no search results are shown: for example, term "a" lists the
            // members ticked so far, or shows the empty note if none are ticked.
            if (term.length < 2) {
                if (selected.isEmpty()) {
                    item(content = EmptyNoteItem)
                } else {
                    item(content = TickedSoFarLabelItem)
                    val ticked = selected.values.toList()
                    // The "s" prefix keeps ticked-row keys apart from result-row keys; every row
                    // here is ticked and passed as manageable, so it can always be unticked.
                    items(ticked, key = { "s${it.memberUuid}" }) { candidate ->
                        CandidateRow(
                            candidate = candidate,
                            picked = true,
                            manageable = true,
                            select = { vm.toggleCandidate(candidate) },
                        )
                    }
                }
            } else if (vm.addResults.isEmpty() && vm.addSearching) {
                // The full-width spinner shows only while a search runs and no results exist yet;
                // if earlier results are present, they stay listed and only the field's trailing
                // spinner shows.
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            } else if (vm.addResults.isEmpty() && vm.addError == null) {
                // No results and no error means the search finished empty; if an error is set, the
                // else branch below renders an empty list and the message above stands alone.
                item { EmptySearchItem(term) }
            } else {
                // Candidates without a member uuid fall back to their member number as key.
                items(
                    vm.addResults,
                    key = {
                        val memberUuid = it.memberUuid
                        if (memberUuid.isBlank()) "m${it.memberId}" else memberUuid
                    },
                ) { candidate ->
                    val ticked = selected.containsKey(candidate.memberUuid)
                    // Ticked state is looked up by memberUuid. At the cap, unticked rows are not
                    // manageable, while ticked rows stay manageable so they can still be removed;
                    // below the cap every row is manageable.
                    CandidateRow(
                        candidate = candidate,
                        picked = ticked,
                        manageable = ticked || !atCap,
                        select = { vm.toggleCandidate(candidate) },
                    )
                }
            }
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 28.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text =
                    when {
                        selected.isEmpty() -> "Nobody ticked yet"
                        // For example, with atCap true and 5 ticked this reads "5 ticked — the
                        // most at one time"; an empty map is checked first and wins over atCap.
                        atCap -> "${selected.size} ticked — the most at one time"
                        else -> "${selected.size} ticked"
                    },
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            TextButton(
                onClick = { vm.closeAddMembers() },
                enabled = !vm.addSaving,
            ) {
                Text("Cancel")
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Enabled only with at least one ticked member and no add in progress; while saving,
            // the label is replaced by a small spinner.
            Button(
                onClick = { vm.addSelectedMembers() },
                enabled = selected.isNotEmpty() && !vm.addSaving,
            ) {
                if (vm.addSaving) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("Add ${selected.size}")
                }
            }
        }
    }
}
