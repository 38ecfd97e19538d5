/*
 * Builds the body of a sheet for choosing who fills a seat: a heading naming the seat and
 * organisation, a search field bound to the shared query state, and a scrolling list of
 * candidates. Typing only writes into query. The list shows shown exactly as given, and this class
 * never filters it by the query. Each pick goes to onChoose, and null from the clear button asks
 * for the seat to be emptied.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto
import org.veldador.echurch.core.network.OrganisationSeatDto

internal class SeatPickerSheet(
    private val holder: OrganisationSeatDto?,
    private val query: MutableState<String>,
    private val onChoose: (OrganisationLeaderCandidateDto?) -> Unit,
    private val shown: List<OrganisationLeaderCandidateDto>,
    private val other: OrganisationSeatDto?,
    private val seat: OfficeRole,
    private val otherLabel: String?,
    private val orgName: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The heading and search field sit outside the LazyColumn, so they do not scroll with the
        // list.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Text(
                text = "Choose the ${seat.label}",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = "$orgName · from the organisation's own members",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(12.dp))
            // Each edit writes to query, which recomposes this sheet. The clear-seat button below
            // also reads query.
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Search members") },
                leadingIcon = { Icon(Icons.Outlined.Search, contentDescription = null) },
                singleLine = true,
            )
            Spacer(Modifier.height(8.dp))
        }
        // The height is capped at 560dp, so a long member list scrolls inside the sheet instead of
        // growing it.
        LazyColumn(
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 28.dp),
            modifier = Modifier.fillMaxWidth().heightIn(max = 560.dp),
        ) {
            // Offer clearing the seat only while the list is not being searched
            if (holder != null && query.value.isBlank()) {
                // This button is offered only while someone holds the seat. Passing null to
                // onChoose is the request to leave the seat empty.
                item {
                    TextButton(onClick = { onChoose(null) }) {
                        Text("Leave the seat empty")
                    }
                }
            }
            // Rows are keyed by memberId, so row state follows members as the filtered list
            // changes. Keys must be unique within shown, or LazyColumn throws.
            items(
                items = shown,
                key = { it.memberId },
            ) { dto ->
                val isCurrent = dto.userId != null && dto.userId == holder?.userId
                val isOther = dto.userId != null && dto.userId == other?.userId
                // Follows the same rules as SeatPickerItemContent. For example, with other userId
                // 4 and candidate userId 4, detail is otherLabel, and the row is enabled and
                // selected.
                PickerRow(
                    leading = { Text(dto.name.take(1)) },
                    title = dto.name,
                    detail =
                        when {
                            // This case is checked before isCurrent, so a null userId never gets
                            // the holder or other-seat label.
                            dto.userId == null -> "No login account — can't hold a seat yet"
                            isCurrent -> "Current ${seat.label}"
                            isOther -> otherLabel
                            else -> null
                        },
                    enabled = dto.userId != null && !isCurrent,
                    selected = isCurrent || isOther,
                    onToggle = { onChoose(dto) },
                )
            }
            // When shown is empty, SeatPickerEmptyNote is built with the query state and added as
            // the last item, after the clear-seat button if it is present.
            if (shown.isEmpty()) {
                item { SeatPickerEmptyNote(query)() }
            }
        }
    }
}
