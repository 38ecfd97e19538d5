/*
 * Draws the organisations feature in Compose: a list of organisations, the roll of one open
 * organisation, and the dialogs and sheets for editing an organisation, adding and removing
 * members, and filling the President and Secretary seats. All lasting state lives in
 * OrganisationsViewModel; these composables read its fields and call its methods, and
 * OrganisationsScreen chooses the body from open, openLoading, loading, error and items, in that
 * order. Roll keeps short-lived UI state for a seat change: a sheet picks a candidate, a confirm
 * dialog then calls setSeat and clears both. Admin-only parts are gated on isAdmin, while member
 * management is also allowed by the open organisation's canManageMembers.
 */
package org.veldador.echurch.feature.organisations

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.OrganisationCandidateDto
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationDto
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto
import org.veldador.echurch.core.network.OrganisationLeadershipDto
import org.veldador.echurch.core.network.OrganisationMemberDto
import org.veldador.echurch.core.network.OrganisationSeatDto

/**
 * Longest description the editor accepts; longer input is cut by take().
 */
private const val DESCRIPTION_MAX = 500
/**
 * Longest name the editor accepts; typed or pasted text past this is dropped.
 */
private const val NAME_MAX = 100
/**
 * Shown in the open-error dialog instead of the offline error's own message.
 */
private const val NOTHING_SAVED = "Not available offline yet \u2014 open this once while online to save it."
/**
 * Marks missing seats and leaders wherever a seat is shown as not set.
 */
private val UNSET_COLOR = Color(0xFFD97706)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganisationsScreen(
    onBack: () -> Unit,
    onOpenMember: (String) -> Unit = {},
    isAdmin: Boolean = false,
    viewModel: OrganisationsViewModel = hiltViewModel(),
) {
    // Hardware back and the toolbar arrow follow the same rule: the view model gets the first
    // chance to step back, and the screen closes through onBack only when back() returns false.
    BackHandler {
        if (!viewModel.back()) onBack()
    }
    // Keyed on Unit, so load runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    val snackbarHostState = remember { SnackbarHostState() }
    val notice = viewModel.notice
    // Keyed on notice, so the effect restarts whenever the view model posts a different notice,
    // and an unchanged value does not restart it. The helper's returned function is invoked inside
    // the effect.
    LaunchedEffect(notice) { ShowNoticeSnackbar(viewModel, snackbarHostState)() }
    // This error means only what was saved earlier can be shown.
    val offline = viewModel.error == OfflineError.message
    // The create button is for admins on the list only; with an organisation open, the toolbar's
    // edit action takes its place.
    val showCreate = isAdmin && viewModel.open == null
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        // Managers see "Organisations", everyone else "My Organisations"; an open
                        // organisation shows its name over its member count and gender split.
                        Column {
                            Text(viewModel.open?.name ?: if (isAdmin) "Organisations" else "My Organisations", maxLines = 1, overflow = TextOverflow.Ellipsis)
                            // For example memberCount 1 with 1 male and 0 female gives "1 member ·
                            // 1 male, 0 female", and 4 members with both counts 0 gives just "4
                            // members".
                            viewModel.open?.let { open ->
                                Text(
                                    "${open.memberCount} member" + (if (open.memberCount == 1) "" else "s") + genderSuffix(open.maleCount, open.femaleCount),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = { if (!viewModel.back()) onBack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                    actions = {
                        if (isAdmin && viewModel.open != null) {
                            // Shown only while an organisation is open, so the editor below can
                            // take its current name and description from open.
                            IconButton(onClick = { viewModel.startRename() }) {
                                Icon(Icons.Default.Edit, contentDescription = "Edit organisation")
                            }
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                if (showCreate) {
                    FloatingActionButton(onClick = { viewModel.startCreate() }) {
                        Icon(Icons.Default.Add, contentDescription = "New organisation")
                    }
                }
            },
        ) { padding ->
            val openError = viewModel.openError
            // The dialog stays up until clearOpenError empties the field. The offline error is
            // reworded with NOTHING_SAVED and any other message is shown as it is.
            if (openError != null) {
                AlertDialog(
                    onDismissRequest = { viewModel.clearOpenError() },
                    confirmButton = { TextButton(onClick = { viewModel.clearOpenError() }) { Text("OK") } },
                    title = { Text("Could not open that organisation") },
                    text = { Text(if (openError == OfflineError.message) NOTHING_SAVED else openError) },
                )
            }
            // Non-admins never see the editor, even when the view model has editorOpen set.
            if (isAdmin && viewModel.editorOpen) {
                // Only the open organisation can be renamed; a new one starts with empty fields.
                val edited = viewModel.editorTarget?.let { target -> viewModel.open?.takeIf { it.id == target } }
                // Arguments are positional: isNew is true when there is no editor target, and the
                // fields start from edited or empty strings. Because the editor keeps its drafts
                // in rememberSaveable, these starting values are read only when it first appears.
                OrganisationEditor(
                    viewModel.editorTarget == null,
                    edited?.name ?: "",
                    edited?.description ?: "",
                    viewModel.editorSaving,
                    viewModel.editorError,
                    { name, description -> viewModel.saveOrganisation(name, description) },
                    { viewModel.closeEditor() },
                )
            }
            Box(modifier = Modifier.padding(padding)) {
                val organisations = viewModel.items
                when {
                    // An open organisation replaces the list. While one opens, or the first load
                    // has nothing to show yet, a spinner; an error with nothing to show gives the
                    // offline banner with Retry; an empty list says why.
                    viewModel.open != null -> Roll(viewModel, onOpenMember, isAdmin)
                    // The first matching case wins. With items already listed, a background reload
                    // keeps showing them rather than the spinner.
                    viewModel.openLoading || (viewModel.loading && organisations.isEmpty()) -> Centered { CircularProgressIndicator() }
                    // An error replaces the body only when nothing is listed; with cached items
                    // the list is still shown.
                    viewModel.error != null && organisations.isEmpty() -> Centered { OfflineBanner(offline, viewModel) }
                    organisations.isEmpty() -> Centered {
                        Text(
                            if (isAdmin) "No organisations yet \u2014 tap New organisation to create one."
                            else "You are not in any organisation yet.\nSpeak to the church office to be added.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    else ->
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // The seats summary comes first and only for admins; it counts over
                            // the same list the cards show.
                            if (isAdmin) item { SeatsSummary(organisations) }
                            // Tapping a card opens that organisation, which then replaces this
                            // list through the open branch above.
                            items(organisations) { organisation ->
                                OrganisationCard(organisation, isAdmin) { viewModel.openOrganisation(organisation.id) }
                            }
                        }
                }
            }
        }
    }
}

@Composable
internal fun SeatLine(label: String, name: String?) {
    // A blank name counts as unset, just like null.
    val unset = name.isNullOrBlank()
    val text = if (unset) "$label: not set" else "$label: $name"
    Text(
        text = text,
        color = if (unset) UNSET_COLOR else MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = if (unset) FontWeight.SemiBold else FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
internal fun LeadershipCard(
    viewModel: OrganisationsViewModel,
    organisation: OrganisationDetailDto,
    leadership: OrganisationLeadershipDto,
    onPickSeat: (OfficeRole) -> Unit,
    onOpenMember: (String) -> Unit,
) {
    // The tint matches the leadership surface inside Roll, so both seat views look alike.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.35f),
    ) {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp)) {
            SheetLabel("Leadership of ${organisation.name}")
            // A null fallback means a seat with no holder name shows as "Not set". Both Set and
            // Change buttons stay off while a seat save is in progress.
            SeatRow(OfficeRole.PRESIDENT, leadership.president, null, !viewModel.leadershipSaving, onPickSeat, onOpenMember)
            SeatRow(OfficeRole.SECRETARY, leadership.secretary, null, !viewModel.leadershipSaving, onPickSeat, onOpenMember)
        }
    }
}

@Composable
internal fun MemberRow(
    member: OrganisationMemberDto,
    canManageMembers: Boolean,
    busy: Boolean,
    onRemove: () -> Unit,
    onOpenProfile: () -> Unit,
) {
    // The whole row opens the profile; the remove button inside takes its own clicks.
    Surface(onClick = onOpenProfile, color = MaterialTheme.colorScheme.background) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PersonAvatar(member.avatarUrl, member.name, 40.dp)
            Spacer(Modifier.width(12.dp))
            Text(member.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            val role = member.role
            // A null or blank role shows no badge.
            if (role != null && role.isNotBlank()) RoleBadge(role)
            if (canManageMembers) {
                // Turned off while busy so the same removal cannot be started twice.
                IconButton(onClick = onRemove, enabled = !busy) {
                    Icon(Icons.Default.Close, contentDescription = "Remove")
                }
            }
        }
    }
}

@Composable
internal fun RoleBadge(role: String) {
    Surface(shape = RoundedCornerShape(6.dp), color = MaterialTheme.colorScheme.primaryContainer) {
        Text(
            text = role,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
internal fun Roll(
    viewModel: OrganisationsViewModel,
    onOpenMember: (String) -> Unit,
    isAdmin: Boolean,
) {
    // With nothing open, nothing is composed; OrganisationsScreen only calls this when open is
    // set.
    val open = viewModel.open ?: return
    // Admins manage every organisation; other users only those whose detail grants
    // canManageMembers.
    val canManage = isAdmin || open.canManageMembers
    if (isAdmin) {
        // Keyed on open.id, so seats reload each time a different organisation opens, but not on
        // recomposition.
        LaunchedEffect(open.id) { viewModel.loadLeadership() }
    }
    // The chosen seat survives configuration changes through rememberSaveable. The pending
    // confirmation and removal use plain remember and are lost when the activity is recreated.
    var pickingSeat by rememberSaveable { mutableStateOf<OfficeRole?>(null) }
    var confirming by remember { mutableStateOf<Pair<OfficeRole, OrganisationLeaderCandidateDto?>?>(null) }
    var removing by remember { mutableStateOf<OrganisationMemberDto?>(null) }

    // Leadership loaded for another organisation is not shown here.
    val leadership = viewModel.leadership?.takeIf { it.organisationId == open.id }
    // Seat sheets and dialogs need seat data for this organisation, so they wait until it has
    // loaded.
    if (isAdmin && leadership != null) {
        val seat = pickingSeat
        if (seat != null) {
            // Picking a candidate, or null for an empty seat, does not save anything yet; it only
            // queues a confirmation for this seat.
            ChooseSeatSheet(
                seat,
                leadership,
                open.name,
                onDismiss = { pickingSeat = null },
                onPick = { candidate -> confirming = seat to candidate },
            )
        }
        // Confirming saves the seat and clears both states, which closes the dialog and the sheet.
        // Cancelling clears only the confirmation, so the sheet stays open for another pick.
        val candidate = confirming
        if (candidate != null) {
            ConfirmSeat(
                candidate.first,
                candidate.second,
                leadership,
                open.name,
                confirm = {
                    viewModel.setSeat(candidate.first, candidate.second)
                    confirming = null
                    pickingSeat = null
                },
                dismiss = { confirming = null },
            )
        }
    }

    // removing holds the member whose removal awaits confirmation. Confirming hands it to the view
    // model and closes the dialog.
    val confirmRemove = removing
    if (confirmRemove != null) {
        ConfirmRemove(
            confirmRemove,
            open.name,
            isAdmin,
            onConfirm = {
                viewModel.removeMember(confirmRemove)
                removing = null
            },
            onDismiss = { removing = null },
        )
    }

    // The sheet belongs to one organisation: addingTo must match the open id, so a flow begun for
    // another organisation does not show here.
    if (canManage && viewModel.addingTo == open.id) {
        AddMembersBottomSheet(viewModel, open)
    }

    // A viewer who cannot manage and sees no members gets a centred note instead of the list, or
    // a spinner while the organisation opens.
    if (!isAdmin && !canManage && open.members.isEmpty()) {
        // Because canManage is true for every admin, this branch is reached only by users who can
        // neither manage nor see any member.
        Centered {
            if (viewModel.openLoading) {
                CircularProgressIndicator()
            } else {
                Text("No members in this organisation yet.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Returning here skips the list entirely, so no header or description is shown.
        return
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp),
    ) {
        val description = open.description
        // A null or blank description adds no item.
        if (description != null && description.isNotBlank()) {
            item {
                Text(
                    text = description,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        if (isAdmin) {
            item {
                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // Until the seats load (or when they could not), the card shows the detail's
                    // seats, a spinner or Reload, and its buttons stay off.
                    Surface(shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.35f)) {
                        // LeadershipSection returns a composable that is invoked at once. A seat
                        // tap opens the picker, and a null member uuid opens nothing.
                        LeadershipSection(leadership, viewModel, open, { seat -> pickingSeat = seat }) { uuid -> uuid?.let(onOpenMember) }()
                    }
                }
            }
        }
        if (canManage) {
            // The header shows the member count and starts the add flow.
            item { MembersHeader(open.members.size) { viewModel.openAddMembers() } }
        }
        if (open.members.isEmpty()) {
            // The state item is built from the view model and then called with this item scope; it
            // stands in for the empty list.
            item { MembersStateItem(viewModel, canManage)(this) }
        }
        // Members are keyed by id, so LazyColumn needs the ids to be unique within the
        // organisation.
        items(open.members, key = { it.id }) { member ->
            Surface(onClick = { member.uuid.takeUnless { it.isBlank() }?.let(onOpenMember) }, color = MaterialTheme.colorScheme.background) {
                // A row counts as busy while the view model's removing value equals that member's
                // uuid; the remove tap only opens the confirmation.
                OrganisationMemberRow(member, canManage, viewModel.removing == member.uuid) { removing = member }
            }
        }
    }
}

@Composable
internal fun EmptyNote(text: String) {
    // Full width and centred, so a short note sits in the middle of a list or sheet.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 18.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
internal fun OrganisationCard(
    organisation: OrganisationDto,
    openable: Boolean = false,
    open: () -> Unit,
) {
    // The click always runs open; openable only reaches the header and does not turn the click
    // off.
    Surface(
        onClick = open,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) {
        OrganisationHeader(organisation, openable)
    }
}

/**
 * The add-members sheet: dismissing it closes the add flow in the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddMembersBottomSheet(viewModel: OrganisationsViewModel, organisation: OrganisationDetailDto) {
    ModalBottomSheet(
        onDismissRequest = { viewModel.closeAddMembers() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        val selected = viewModel.addSelected
        // The cap is MAX_ADD_AT_ONCE: once that many are selected the content is told it is full.
        // The query is trimmed first, and the content is called with the sheet's column scope.
        AddMembersSheetContent(viewModel.addQuery.trim(), selected, viewModel, selected.size >= OrganisationsViewModel.MAX_ADD_AT_ONCE, organisation)(this)
    }
}

/**
 * The seat picker: the organisation's members matching the query, those without a login last.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChooseSeatSheet(
    seat: OfficeRole,
    leadership: OrganisationLeadershipDto,
    organisation: String,
    onDismiss: () -> Unit,
    onPick: (OrganisationLeaderCandidateDto?) -> Unit,
) {
    // The query is passed on as a MutableState, so the sheet content can both read it and change
    // it.
    val query = rememberSaveable { mutableStateOf("") }
    // holder is the seat being chosen, other is the opposite seat, and otherLabel is that other
    // seat's label. They are used to mark the person who would be moved from the other seat.
    val holder = if (seat == OfficeRole.PRESIDENT) leadership.president else leadership.secretary
    val other = if (seat == OfficeRole.PRESIDENT) leadership.secretary else leadership.president
    val otherLabel = (if (seat == OfficeRole.PRESIDENT) OfficeRole.SECRETARY else OfficeRole.PRESIDENT).label
    val needle = query.value.trim()
    // An empty query keeps every candidate. Otherwise names are matched case-insensitively as
    // substrings, before the comparator orders them.
    val shown = leadership.candidates
        .filter { needle.isEmpty() || it.name.contains(needle, ignoreCase = true) }
        .sortedWith(CandidateUserIdComparator())
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The content is called with the sheet's column scope, and the detail text is built from
        // the other seat's label.
        SeatPickerSheet(holder, query, onPick, shown, other, seat, "The $otherLabel now", organisation)(this)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddMembersSheet(viewModel: OrganisationsViewModel, organisation: OrganisationDetailDto) {
    // addSelected is keyed by member uuid, which is how each row below checks whether it is
    // picked.
    val selection = viewModel.addSelected
    val trimmed = viewModel.addQuery.trim()
    // With 50 selected, unpicked rows are disabled, but picked rows stay enabled so they can still
    // be unticked.
    val atCap = selection.size >= 50

    ModalBottomSheet(
        onDismissRequest = { viewModel.closeAddMembers() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            SheetLabel("Add members to ${organisation.name}")
            OutlinedTextField(
                value = viewModel.addQuery,
                onValueChange = { viewModel.onAddQueryChange(it) },
                singleLine = true,
                placeholder = { Text("Search by name") },
                modifier = Modifier.fillMaxWidth(),
            )
            // weight with fill = false lets the list shrink to its content yet never push the Add
            // button out of the sheet.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                val candidates = viewModel.addResults
                items(candidates) { candidate ->
                    val picked = selection.containsKey(candidate.memberUuid)
                    CandidateRow(
                        candidate = candidate,
                        picked = picked,
                        manageable = picked || !atCap,
                        select = { viewModel.toggleCandidate(candidate) },
                    )
                }
                // "Nobody found" shows only for a non-blank query; a blank query with no results
                // shows nothing.
                if (candidates.isEmpty() && trimmed.isNotEmpty()) {
                    item { EmptyNote("Nobody found") }
                }
            }
            // Disabled until at least one person is selected; the label shows the count, such as
            // "Add 3".
            Button(
                onClick = { viewModel.addSelectedMembers() },
                enabled = selection.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            ) {
                Text("Add ${selection.size}")
            }
        }
    }
}

@Composable
internal fun CandidateRow(
    candidate: OrganisationCandidateDto,
    picked: Boolean,
    manageable: Boolean,
    select: () -> Unit,
) {
    // Existing members and people at their organisation limit cannot be picked, whatever the cap.
    val blocked = candidate.inOrganisation || candidate.atLimit
    val detail =
        when {
            candidate.inOrganisation -> "Already a member"
            // The actual count is shown when it is above zero, else the fallback 4 is used, so
            // count 0 reads "In 4 organisations already".
            candidate.atLimit -> "In ${candidate.organisationCount.takeIf { it > 0 } ?: 4} organisations already"
            else ->
                listOfNotNull(
                        candidate.bibleClass?.takeUnless { it.isBlank() },
                        candidate.organisationCount.takeIf { it > 0 }?.let { "in $it organisation" + if (it == 1) "" else "s" },
                    )
                    .joinToString(" \u00b7 ")
                    .takeUnless { it.isBlank() }
        }
    // selected is set for existing members, so their disabled row keeps full opacity in PickerRow
    // instead of fading.
    PickerRow(
        leading = { PersonAvatar(candidate.avatarUrl, candidate.name, 36.dp) },
        title = candidate.name,
        detail = detail,
        enabled = manageable && !blocked,
        onToggle = select,
        selected = candidate.inOrganisation,
        trailing = {
            Checkbox(
                checked = picked,
                onCheckedChange = { select() },
                enabled = manageable && !blocked,
            )
        },
    )
}

@Composable
internal fun MembersHeader(
    count: Int,
    onAdd: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reads, for example, "MEMBERS · 12".
        Text(
            "MEMBERS · $count",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium,
        )
        TextButton(onClick = onAdd, contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp)) {
            Text("+ Add members")
        }
    }
}

@Composable
private fun ConfirmRemove(
    member: OrganisationMemberDto,
    organisation: String,
    isAdmin: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A blank role counts as no role.
    val role = member.role?.takeUnless { it.isBlank() }
    // A member holding a role cannot be removed until the role is cleared.
    if (role != null) {
        // This dialog has only OK, which dismisses, so onConfirm cannot be reached for a member
        // who holds a role.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
            title = { Text("$role can't be removed") },
            text = {
                Text(
                    "${member.name} is the $role of $organisation. " +
                        if (isAdmin) "Choose someone else for that seat first." else "Ask an administrator to change the seat first.",
                )
            },
        )
        // Returning here skips the ordinary removal dialog.
        return
    }
    // Confirming only runs onConfirm; the dialog itself removes nothing.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("Remove") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Remove ${member.name}?") },
        text = { Text("They will no longer be listed in $organisation.") },
    )
}

@Composable
private fun ConfirmSeat(
    seat: OfficeRole,
    person: OrganisationLeaderCandidateDto?,
    leadership: OrganisationLeadershipDto,
    organisation: String,
    confirm: () -> Unit,
    dismiss: () -> Unit,
) {
    val label = seat.label
    // currentHolder is whoever sits in the chosen seat now; other and otherLabel describe the
    // opposite seat.
    val currentHolder = if (seat == OfficeRole.PRESIDENT) leadership.president else leadership.secretary
    val other = if (seat == OfficeRole.PRESIDENT) leadership.secretary else leadership.president
    val otherLabel = (if (seat == OfficeRole.PRESIDENT) OfficeRole.SECRETARY else OfficeRole.PRESIDENT).label
    val title = if (person == null) "Leave the $label seat empty?" else "Make ${person.name} the $label?"
    val text =
        buildList {
                if (person == null) {
                    if (currentHolder != null) {
                        add("${currentHolder.name} will no longer be the $label of $organisation.")
                    }
                } else {
                    add("${person.name} becomes the $label of $organisation.")
                    if (currentHolder != null) {
                        add("This replaces ${currentHolder.name}.")
                    }
                    // People are compared by userId, so someone already in the other seat is
                    // warned that it will be left empty. Example: making the current Secretary the
                    // President, with a President in place, gives three sentences.
                    if (other != null && other.userId == person.userId) {
                        add("They are the $otherLabel now, so that seat will be left empty.")
                    }
                }
            }
            .joinToString(" ")
    // The confirm label follows the choice: "Leave empty" for null, otherwise "Confirm".
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(onClick = confirm) { Text(if (person == null) "Leave empty" else "Confirm") }
        },
        dismissButton = { TextButton(onClick = dismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SeatPicker(
    seat: OfficeRole,
    leadership: OrganisationLeadershipDto,
    organisation: String,
    onDismiss: () -> Unit,
    onPick: (OrganisationLeaderCandidateDto?) -> Unit,
) {
    // The query survives configuration changes, but only for the life of this sheet.
    var query by rememberSaveable { mutableStateOf("") }
    val current = if (seat == OfficeRole.PRESIDENT) leadership.president else leadership.secretary
    val other = if (seat == OfficeRole.PRESIDENT) leadership.secretary else leadership.president
    val otherLabel = (if (seat == OfficeRole.PRESIDENT) OfficeRole.SECRETARY else OfficeRole.PRESIDENT).label
    val matches =
        remember(query, leadership) {
            val needle = query.trim().lowercase()
            leadership.candidates
                .filter { needle.isEmpty() || it.name.lowercase().contains(needle) }
                .sortedBy { it.name }
        }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            SheetLabel("${seat.label} of $organisation")
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                singleLine = true,
                placeholder = { Text("Search by name") },
                modifier = Modifier.fillMaxWidth(),
            )
            LazyColumn {
                // The empty-seat choice is offered only when someone holds the seat, and it picks
                // null.
                if (current != null) {
                    item {
                        PickerRow(
                            leading = {},
                            title = "Leave the seat empty",
                            detail = "Now: ${current.name}",
                            enabled = true,
                            onToggle = { onPick(null) },
                        )
                    }
                }
                // The current holder is marked as selected and whoever holds the other seat is
                // labelled. Every row is enabled, so either one can still be picked.
                items(matches) { candidate ->
                    PickerRow(
                        leading = { PersonAvatar(null, candidate.name, 36.dp) },
                        title = candidate.name,
                        detail = if (other != null && other.userId == candidate.userId) "The $otherLabel now" else null,
                        enabled = true,
                        onToggle = { onPick(candidate) },
                        selected = current != null && current.userId == candidate.userId,
                    )
                }
                // "Nobody matches" appears whenever the filtered list is empty, even for a blank
                // query.
                if (matches.isEmpty()) {
                    item { EmptyNote("Nobody matches") }
                }
            }
        }
    }
}

@Composable
internal fun SeatRow(
    seat: OfficeRole,
    holder: OrganisationSeatDto?,
    fallbackName: String?,
    enabled: Boolean,
    onPick: (OfficeRole) -> Unit,
    onOpenMember: (String) -> Unit,
) {
    // The holder's non-blank name wins, then a non-blank fallback. If neither is set, the seat
    // shows as not set even when a holder object exists.
    val name = holder?.name?.takeUnless { it.isBlank() } ?: fallbackName?.takeUnless { it.isBlank() }
    // Without a non-blank member uuid the holder part of the row is not clickable.
    val memberUuid = holder?.memberUuid?.takeUnless { it.isBlank() }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This part takes the free width and opens the holder's profile; the Set or Change button
        // sits outside it with its own click.
        Row(
            modifier =
                Modifier.weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .then(if (memberUuid != null) Modifier.clickable { onOpenMember(memberUuid) } else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A named seat shows the avatar, and an unset one shows a tinted person icon instead.
            if (name != null) {
                PersonAvatar(holder?.avatarUrl, name, 40.dp)
            } else {
                Box(
                    modifier = Modifier.size(40.dp).clip(CircleShape).background(UNSET_COLOR.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Outlined.Person,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = UNSET_COLOR,
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = name ?: "Not set",
                    color = if (name == null) UNSET_COLOR else MaterialTheme.colorScheme.onSurface,
                    fontStyle = if (name == null) FontStyle.Italic else FontStyle.Normal,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Example: a holder with inOrganisation false shows the seat label followed by "·
                // not in this organisation", in the unset colour.
                val notInOrganisation = holder != null && !holder.inOrganisation
                val label = seat.label
                Text(
                    text = if (notInOrganisation) "$label \u00b7 not in this organisation" else label,
                    color = if (notInOrganisation) UNSET_COLOR else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // The button reports only which seat was tapped; choosing and saving happen in the
        // caller's sheet and dialog.
        OutlinedButton(onClick = { onPick(seat) }, enabled = enabled) {
            Text(if (name == null) "Set" else "Change")
        }
    }
}

@Composable
internal fun SeatsSummary(organisations: List<OrganisationDto>) {
    // Counts go through presidentName and secretaryName, so an older leader or assistant name also
    // counts as filled.
    val withoutPresident = organisations.count { presidentName(it).isNullOrBlank() }
    val withoutSecretary = organisations.count { secretaryName(it).isNullOrBlank() }
    Column(modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)) {
        Text(
            text =
                "${organisations.size} organisation" + (if (organisations.size == 1) "" else "s") +
                    " \u00b7 tap one to set its President and Secretary",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
        )
        // The warning line appears only when some seat is missing, such as "1 without a President"
        // with no secretary part when every secretary is set.
        if (withoutPresident > 0 || withoutSecretary > 0) {
            Text(
                text =
                    listOfNotNull(
                            withoutPresident.takeIf { it > 0 }?.let { "$it without a President" },
                            withoutSecretary.takeIf { it > 0 }?.let { "$it without a Secretary" },
                        )
                        .joinToString(" \u00b7 "),
                color = UNSET_COLOR,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
internal fun SheetLabel(text: String) {
    // Labels are uppercased here, so callers pass ordinary text.
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
internal fun Centered(content: @Composable () -> Unit) {
    // Fills the available space with a 32 dp margin and centres one piece of content, used for
    // spinners, banners and notes.
    Box(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
internal fun PickerRow(
    leading: @Composable () -> Unit,
    title: String,
    detail: String?,
    enabled: Boolean,
    onToggle: () -> Unit,
    selected: Boolean = false,
    trailing: (@Composable () -> Unit)? = null,
) {
    // A disabled Surface ignores taps, so enabled blocks both the row click and, through the
    // caller, its checkbox.
    Surface(
        onClick = onToggle,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
    ) {
        // Disabled rows fade to 0.45 alpha unless they are marked selected, which keeps existing
        // members readable.
        val dim = if (enabled || selected) 1f else 0.45f
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading()
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = dim),
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (detail != null) {
                    Text(
                        detail,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = dim),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Only drawn when a trailing slot is given, such as the candidate checkbox.
            trailing?.invoke()
        }
    }
}

@Composable
internal fun OrganisationEditor(
    isNew: Boolean,
    name: String,
    description: String,
    saving: Boolean,
    error: String?,
    onSave: (String, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Drafts start from the passed values only the first time; later changes to name or
    // description do not reset them.
    var draftName by rememberSaveable { mutableStateOf(name) }
    var draftDescription by rememberSaveable { mutableStateOf(description) }
    AlertDialog(
        onDismissRequest = { if (!saving) onDismiss() },
        confirmButton = {
            TextButton(
                onClick = { onSave(draftName.trim(), draftDescription.trim()) },
                enabled = !saving && draftName.isNotBlank(),
            ) {
                Text(if (isNew) "Create" else "Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !saving) { Text("Cancel") }
        },
        title = { Text(if (isNew) "New organisation" else "Edit organisation") },
        text = {
            Column {
                OutlinedTextField(
                    value = draftName,
                    onValueChange = { draftName = it.take(NAME_MAX) },
                    label = { Text("Name") },
                    enabled = !saving,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = draftDescription,
                    onValueChange = { draftDescription = it.take(DESCRIPTION_MAX) },
                    label = { Text("Description") },
                    enabled = !saving,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The error comes from the caller and stays shown until it changes it; typing does
                // not clear it.
                if (error != null) {
                    Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
    )
}

/**
 * Example: (3, 2) gives " · 3 male, 2 female", and (0, 0) gives an empty string. One zero count
 * still shows both numbers.
 */
internal fun genderSuffix(male: Int, female: Int): String =
    if (male == 0 && female == 0) "" else " \u00b7 $male male, $female female"

/**
 * A blank president name falls back to leader, which may itself be null or blank; callers check
 * with isNullOrBlank.
 */
internal fun presidentName(organisation: OrganisationDto): String? =
    organisation.president?.name?.takeUnless { it.isBlank() } ?: organisation.leader

/**
 * Same rule as presidentName: a blank secretary name falls back to assistant.
 */
internal fun secretaryName(organisation: OrganisationDto): String? =
    organisation.secretary?.name?.takeUnless { it.isBlank() } ?: organisation.assistant
