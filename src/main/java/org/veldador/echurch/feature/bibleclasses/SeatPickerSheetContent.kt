/*
 * Builds the sheet for choosing one leadership seat: a header, a search field bound to the
 * caller's query state, and a height-capped lazy list of candidates. This code only writes to
 * `query` and filters nothing itself. The rows change only when the caller passes a new `shown`
 * list. Each row reports its pick through `onChoose`, and the current holder and the other seat's
 * holder are marked.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.LeadershipCandidateDto
import org.veldador.echurch.core.network.LeadershipSeatDto

/**
 * The searchable picker body for the leader and assistant seats. Lists the
 * class's own members; a member with no login account is shown but can't be chosen.
 */
@Composable
internal fun SeatPickerSheetContent(
    holder: LeadershipSeatDto?,
    query: MutableState<String>,
    onChoose: (LeadershipCandidateDto?) -> Unit,
    shown: List<LeadershipCandidateDto>,
    other: LeadershipSeatDto?,
    seat: LeadershipRole,
    otherLabel: String,
    className: String
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (seat == LeadershipRole.LEADER) "Choose the class leader" else "Choose the assistant leader",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = className + " · from the class's own members",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(12.dp))
        // Typing writes straight into the shared query state, which recomposes every reader of it.
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Search members") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true
        )
        Spacer(Modifier.height(8.dp))
    }
    // The 560 dp cap makes a long member list scroll inside the sheet rather than grow it.
    LazyColumn(
        contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 28.dp),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 560.dp)
    ) {
        buildCandidateList(holder, shown, query, onChoose, other, seat, otherLabel)
    }
}

/**
 * Emits items in a fixed order: the optional remove option, one row per shown candidate, then an
 * empty note when `shown` is empty.
 */
internal fun LazyListScope.buildCandidateList(
    holder: LeadershipSeatDto?,
    shown: List<LeadershipCandidateDto>,
    query: MutableState<String>,
    onChoose: (LeadershipCandidateDto?) -> Unit,
    other: LeadershipSeatDto?,
    seat: LeadershipRole,
    otherLabel: String
) {
    // The option to clear the current holder only shows while no search is typed.
    if (holder != null && query.value.isBlank()) {
        // Whitespace counts as no search, so a query of two spaces still shows this option.
        item(content = RemoveSeatOptionItem(holder, onChoose))
    }
    // Rows are keyed by memberId, so a row keeps its state while the filter changes. A duplicate
    // memberId in `shown` makes the lazy list throw.
    items(
        count = shown.size,
        key = { i -> shown[i].memberId },
        contentType = { null }) { i ->
        val dto = shown[i]
        // Both sides must have a userId, so a member without an account never matches a holder who
        // also lacks one.
        val isHolder = dto.userId != null && dto.userId == holder?.userId
        val isOther = dto.userId != null && dto.userId == other?.userId
        // Only rows with no account or already holding this seat are disabled. The other seat's
        // holder stays selectable and is only highlighted.
        PickerRow(
            icon = { LeadershipAvatarContent(dto) },
            name = dto.name,
            supporting = when {
                // The first match wins: the no-account note beats every other note, and a distant
                // member who holds this seat reads as current.
                dto.userId == null -> "No login account — can't hold a seat yet"
                isHolder -> "Current " + seat.label.lowercase()
                isOther -> otherLabel
                dto.distant -> "Distant member"
                else -> null
            },
            enabled = dto.userId != null && !isHolder,
            onClick = { onChoose(dto) },
            selected = isHolder || isOther
        )
    }
    // The empty note shows below the remove option when both apply.
    if (shown.isEmpty()) {
        item(content = EmptySeatNote(query))
    }
}
