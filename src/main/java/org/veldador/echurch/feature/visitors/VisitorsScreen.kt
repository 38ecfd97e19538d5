/*
 * Renders the visitors pipeline as one Compose screen whose state all lives in
 * VisitorListViewModel. VisitorsScreen reads viewModel.pane and shows a list, a detail view, a
 * capture form or a no-access message under a shared top bar whose title and buttons follow the
 * same pane. Each pane reads the view model's fields and writes the form fields on it directly.
 * Actions such as load, selectStatus, openDetail, markVisit, logFollowup, convert and capture are
 * called on the view model, and the screen recomposes from its updated state. Offline states show
 * their own notices: an error equal to OfflineError.message, a partial detail and a list filtered
 * on the phone.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.DateField
import org.veldador.echurch.core.designsystem.MemberPickerField
import org.veldador.echurch.core.designsystem.PersonComboField
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.VisitorFollowupDto
import org.veldador.echurch.core.network.VisitorItemDto

/** Shown when an offline read has nothing saved on this phone yet. */
private const val NOT_SAVED_YET = "Not available offline yet — open this once while online to save it."

/**
 * Entry point for the screen. onAdd defaults to a no-op, so a host that does not need to know
 * about Add can leave it out. The view model comes from Hilt unless a caller passes one in.
 */
@Composable
fun VisitorsScreen(
    onBack: () -> Unit,
    onAdd: () -> Unit = {},
    viewModel: VisitorListViewModel = hiltViewModel(),
) {
    // The top bar's Messages button opens the scheduled messages screen in place of this one.
    var messages by rememberSaveable { mutableStateOf(false) }
    // The early return replaces the whole screen, so while messages are open the LaunchedEffect
    // below leaves composition. When the user comes back, the effect enters composition again and
    // load runs once more. rememberSaveable keeps the flag across configuration changes.
    if (messages) return VisitorMessagesScreen(onBack = { messages = false })
    // Keyed on Unit, so load runs once each time this effect enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            TopBar(viewModel = viewModel, onBack = onBack, onAdd = onAdd, onOpenMessages = { messages = true })
            // Any pane other than Detail, Capture or Forbidden falls through to the list,
            // including VisitorScreen.List.
            when (viewModel.pane) {
                VisitorScreen.Detail -> DetailPane(viewModel)
                VisitorScreen.Capture -> CapturePane(viewModel)
                VisitorScreen.Forbidden -> ForbiddenPane()
                else -> ListPane(viewModel)
            }
        }
    }
}

@Composable
private fun ForbiddenPane() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "You don't have access to the visitors pipeline.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun TopBar(viewModel: VisitorListViewModel, onBack: () -> Unit, onAdd: () -> Unit, onOpenMessages: () -> Unit) {
    // The title follows the pane. Forbidden and List both fall under "Visitors".
    val title = when (viewModel.pane) {
        VisitorScreen.Detail -> "Visitor"
        VisitorScreen.Capture -> "New visitor"
        else -> "Visitors"
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The host's onBack is handed to viewModel.back instead of being called here. The capture
        // pane's Cancel calls back with an empty lambda.
        IconButton(onClick = { viewModel.back(onBack) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        // Messages and Add are offered only on the list pane.
        if (viewModel.pane == VisitorScreen.List) {
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onOpenMessages) { MessagesButtonContent() }
            // Add switches the view model to the capture pane and also tells the host through
            // onAdd. The floating button further down only switches the pane.
            TextButton(onClick = { viewModel.openCapture(); onAdd() }) { Text("Add") }
        }
    }
    HorizontalDivider()
}

// --- List ----------------------------------------------------------------------------

@Composable
private fun ListPane(viewModel: VisitorListViewModel) {
    // Offline failures are recognised by exact string equality with OfflineError.message. Any
    // other error text is shown as it stands.
    val offlineError = viewModel.error == OfflineError.message
    val visitors = viewModel.visitors

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // "All" counts as selected only while statusFilter is null, and tapping it clears
                // the filter.
                FilterChip(
                    selected = viewModel.statusFilter == null,
                    onClick = { viewModel.selectStatus(null) },
                    label = { Text("All") },
                )
                // One chip per status in meta. While meta is null, only the "All" chip is shown.
                viewModel.meta?.statuses?.forEach { status ->
                    FilterChip(
                        selected = viewModel.statusFilter == status.value,
                        onClick = { viewModel.selectStatus(status.value) },
                        label = { Text(status.label) },
                    )
                }
            }

            // Shown only for a positive count. For example, dueCount 3 reads "3 due for follow-up"
            // in the error colour.
            if (viewModel.dueCount > 0) {
                Text(
                    "${viewModel.dueCount} due for follow-up",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelMedium,
                )
            }

            // The on-phone filtering note needs at least one result. With no results, emptyCopy
            // gives the offline wording instead.
            if (viewModel.filterOffline && visitors.isNotEmpty()) {
                Text(
                    "Filtered on this phone, from the visitors saved here.",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            HorizontalDivider()

            // The order of these branches matters. The spinner and error messages appear only
            // while there is no list to show. For example, a reload that fails with five visitors
            // already loaded keeps those five on screen and shows no error.
            when {
                (viewModel.loading || viewModel.filtering) && visitors.isEmpty() -> CenterSpinner()
                // A known offline error is swapped for NOT_SAVED_YET, and any other error text is
                // shown as it is. Both offer a retry that calls load again.
                viewModel.error != null && visitors.isEmpty() ->
                    CenterMessage(
                        if (offlineError) NOT_SAVED_YET else viewModel.error!!,
                        action = { viewModel.load() },
                    )
                // Retry is offered on an empty result only when it was filtered on the phone, so
                // the user can try a full load again. An empty result from the server shows just
                // the message.
                visitors.isEmpty() ->
                    CenterMessage(
                        emptyCopy(viewModel),
                        action = if (viewModel.filterOffline) {
                            { viewModel.load() }
                        } else {
                            null
                        },
                    )
                else -> LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Items are keyed by id so rows keep their identity when the list changes. Ids
                    // must be unique within the list, because LazyColumn rejects duplicate keys.
                    items(visitors, key = { it.id }) { visitor ->
                        Surface(
                            onClick = { viewModel.openDetail(visitor) },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(14.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
                        ) { VisitorItemContent2(visitor)() }
                    }
                }
            }
        }
        // The floating button sits over the list at the bottom end. Unlike the top bar's Add, it
        // calls openCapture without calling onAdd.
        FloatingActionButton(
            onClick = viewModel::openCapture,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(20.dp),
        ) {
            Icon(Icons.Default.Add, "New visitor")
        }
    }
}

/**
 * The null filter is checked first, so an empty offline list with no filter still reads "No
 * visitors here yet." The offline wording applies only when a status filter is set.
 */
private fun emptyCopy(viewModel: VisitorListViewModel): String = when {
    viewModel.statusFilter == null -> "No visitors here yet."
    viewModel.filterOffline -> "Nothing saved on this phone matches that filter."
    else -> "No visitors with that status."
}

@Composable
private fun VisitorCard(dto: VisitorItemDto, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(dto.name, style = MaterialTheme.typography.titleSmall)
            StatusChip(statusText(dto.statusLabel, dto.status, dto.isConverted), isDue = dto.isDue)
            Text(
                dto.phone ?: "No phone",
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * A due visitor is tinted with the error colour, otherwise with primary. The background is the
 * same colour at 15% alpha, so the text and its backing always match.
 */
@Composable
internal fun StatusChip(text: String, isDue: Boolean) {
    val color = if (isDue) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = color.copy(alpha = 0.15f),
    ) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = color,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Falls back from label to raw status, then to the converted flag. For example, label null and
 * status "new" gives "new". Both null with converted true gives "Converted". Both null with
 * converted false gives "—".
 */
internal fun statusText(label: String?, status: String?, converted: Boolean): String =
    label ?: status ?: if (converted) "Converted" else "—"

// --- Detail --------------------------------------------------------------------------

@Composable
private fun DetailPane(viewModel: VisitorListViewModel) {
    // The spinner and error replace the pane only when no detail is loaded yet. A detail already
    // held stays visible while it reloads or after a later error.
    when {
        viewModel.detailLoading && viewModel.detail == null -> {
            CenterSpinner()
            return
        }
        viewModel.detailError != null && viewModel.detail == null -> {
            // Same offline substitution as the list: only an exact OfflineError.message becomes
            // NOT_SAVED_YET.
            val message = if (viewModel.detailError == OfflineError.message) NOT_SAVED_YET else viewModel.detailError!!
            CenterMessage(message)
            return
        }
        // With no detail, no load in progress and no error, the pane is left blank.
        viewModel.detail == null -> return
    }
    // The branches above return whenever detail is null, so detail is non-null from here on.
    val dto = viewModel.detail!!

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                dto.name,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            StatusChip(statusText(dto.statusLabel, dto.status, dto.isConverted), isDue = dto.isDue)
        }

        // A partial detail carries only the list entry. This notice goes with the "not saved" text
        // shown under the follow-up log below.
        if (viewModel.detailPartial) {
            Text(
                "Showing the saved list entry only. The follow-up log and visit history need a connection.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        dto.phone?.let { Field("Phone", it) }
        dto.email?.let { Field("Email", it) }
        // take(10) keeps the first ten characters, which is the date part of an ISO-style
        // timestamp. A shorter string is shown whole.
        dto.visitDate?.let { Field("Visit date", it.take(10)) }
        // The first sixteen characters are kept and the 'T' separator becomes a space, so an
        // ISO-style timestamp shows its date followed by hours and minutes.
        dto.nextFollowupAt?.let { Field("Next follow-up", it.take(16).replace('T', ' ')) }
        dto.howHeard?.let { Field("How heard", it) }
        // A null assignee, a null name or a blank name all hide this field.
        dto.assignedTo?.name.takeUnless { it.isNullOrBlank() }?.let { Field("Assigned to", it) }
        dto.notes?.let { Field("Notes", it) }

        HorizontalDivider(Modifier.padding(vertical = 4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "Church attendance",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // visitCount from the server is preferred. Only when it is null does the count
                // fall back to the number of visits in the list held here.
                val seen = dto.visitCount ?: dto.visits.size
                Text(
                    buildString {
                        append("Visits: ")
                        append(seen)
                        dto.lastVisitedOn?.let { append(" · last seen ").append(it.take(10)) }
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The button is disabled while a visit is being saved, so repeated taps cannot start a
            // second save before markingVisit clears.
            Button(onClick = { viewModel.markVisit() }, enabled = !viewModel.markingVisit) {
                Text(if (viewModel.markingVisit) "Saving…" else "Mark visit")
            }
        }
        // A visit error is shown under the attendance row and does not hide the rest of the
        // detail.
        viewModel.visitError?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        // Only the twelve most recent visit dates are listed.
        if (dto.visits.isNotEmpty()) {
            // take(12) runs before mapNotNull, so entries without a visitedOn still use up places
            // among the twelve. The line can therefore list fewer than twelve dates even when more
            // visits exist.
            Text(
                dto.visits.take(12).mapNotNull { it.visitedOn?.take(10) }.joinToString("  ·  "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        HorizontalDivider(Modifier.padding(vertical = 4.dp))
        Text("Follow-up log", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        // The partial case is checked first. Without a saved follow-up log, the pane shows the
        // offline notice rather than claiming there are no follow-ups.
        when {
            viewModel.detailPartial ->
                Text(
                    "Not saved on this phone yet — open this visitor once while online.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            dto.followups.isEmpty() ->
                Text(
                    "No follow-ups yet.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            else -> dto.followups.forEach {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f),
                ) { VisitorFollowupContent(it) }
            }
        }

        // A converted visitor gets only the "Converted to member" chip. The follow-up form and the
        // convert button are both dropped.
        if (!dto.isConverted) {
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
            LogFollowupForm(viewModel)
            Spacer(Modifier.height(8.dp))
            // convert is passed as a method reference, so the button calls it with no arguments
            // and needs no confirmation step here.
            OutlinedButton(onClick = viewModel::convert, modifier = Modifier.fillMaxWidth()) {
                ConvertToMemberButtonContent()
            }
        } else {
            StatusChip("Converted to member", isDue = false)
        }
    }
}

@Composable
private fun FollowupRow(dto: VisitorFollowupDto) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f),
    ) {
        Column(modifier = Modifier.padding(10.dp)) {
            Row {
                Text(dto.methodLabel ?: dto.method.orEmpty(), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                Text(dto.followedUpAt.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
            dto.outcome?.let { Text(it) }
            dto.notes?.takeIf { it.isNotBlank() }?.let { Text(it) }
            val staff = dto.recordedBy ?: "—"
            val reminder: String? = null // the follow-up DTO carries no reminder time
            Text(
                if (reminder != null) "By $staff · reminder ${reminder.take(16).replace('T', ' ')}"
                else "By $staff",
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * The form writes its choices straight into the view model's fu fields, and logFollowup reads them
 * from there when Save is tapped. Nothing is held locally, so the values survive while the detail
 * pane stays open.
 */
@Composable
private fun LogFollowupForm(viewModel: VisitorListViewModel) {
    Text("Log a follow-up", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)

    // Missing methods only add this notice. The "Method" label and an empty chip row below are
    // still drawn.
    if (viewModel.meta?.methods.isNullOrEmpty()) {
        Text(
            "Follow-up options are not saved on this phone yet — open this screen once while online.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    Text(
        "Method",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Tapping a method chip always sets that method, and tapping it again does not clear it,
        // unlike the outcome and status chips.
        viewModel.meta?.methods?.forEach { method ->
            FilterChip(
                selected = viewModel.fuMethod == method.value,
                onClick = { viewModel.fuMethod = method.value },
                label = { Text(method.label) },
            )
        }
    }

    // The outcome section is left out entirely when meta has no outcomes.
    if (!viewModel.meta?.outcomes.isNullOrEmpty()) {
        Text(
            "Outcome",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tapping the selected outcome clears it to an empty string. The status chips below
            // clear to null instead, so each field keeps its own "none" value.
            viewModel.meta?.outcomes?.forEach { outcome ->
                FilterChip(
                    selected = viewModel.fuOutcome == outcome.value,
                    onClick = {
                        viewModel.fuOutcome = if (viewModel.fuOutcome == outcome.value) "" else outcome.value
                    },
                    label = { Text(outcome.label) },
                )
            }
        }
    }

    // The status change is optional. The section is hidden when meta lists no statuses.
    if (!viewModel.meta?.statuses.isNullOrEmpty()) {
        Text(
            "Move to status (optional)",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            viewModel.meta?.statuses?.forEach { status ->
                FilterChip(
                    selected = viewModel.fuNewStatus == status.value,
                    onClick = {
                        viewModel.fuNewStatus = if (viewModel.fuNewStatus == status.value) null else status.value
                    },
                    label = { Text(status.label) },
                )
            }
        }
    }

    OutlinedTextField(
        value = viewModel.fuNotes,
        onValueChange = { viewModel.fuNotes = it },
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        label = { Text("Notes") },
    )
    // A follow-up error is shown just above the Save button.
    viewModel.followupError?.let {
        Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
    // Disabled while savingFollowup is true, which stops a second save from starting during the
    // first.
    Button(
        onClick = viewModel::logFollowup,
        modifier = Modifier.fillMaxWidth(),
        enabled = !viewModel.savingFollowup,
    ) {
        Text(if (viewModel.savingFollowup) "Saving…" else "Save follow-up")
    }
}

// --- Capture -------------------------------------------------------------------------

@Composable
private fun CapturePane(viewModel: VisitorListViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Without meta, the pickers for sources and members have nothing to offer. The source row
        // hides itself, and the member-based fields get empty lists.
        if (viewModel.meta == null) {
            Text(
                "Some pickers are missing until this screen has been opened once with a connection. Everything else can still be filled in, but saving needs a connection.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        SectionLabel("Who they are")
        // Each text field writes straight into its cap property on the view model, which capture
        // later reads.
        OutlinedTextField(
            value = viewModel.capName,
            onValueChange = { viewModel.capName = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Name *") },
            singleLine = true,
        )
        OutlinedTextField(
            value = viewModel.capPhone,
            onValueChange = { viewModel.capPhone = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Phone") },
            singleLine = true,
        )
        OutlinedTextField(
            value = viewModel.capEmail,
            onValueChange = { viewModel.capEmail = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Email") },
            singleLine = true,
        )
        // The two gender options are fixed here, not taken from meta. Tapping the selected one
        // clears capGender to an empty string.
        OptionRow(
            label = "Gender (optional)",
            options = listOf("male" to "Male", "female" to "Female"),
            selected = viewModel.capGender,
            onSelect = { viewModel.capGender = if (viewModel.capGender == it) "" else it },
        )
        OutlinedTextField(
            value = viewModel.capOccupation,
            onValueChange = { viewModel.capOccupation = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Occupation") },
            singleLine = true,
        )
        OutlinedTextField(
            value = viewModel.capAddress,
            onValueChange = { viewModel.capAddress = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            label = { Text("Address") },
        )

        SectionLabel("Their visit")
        // DateField takes the current value, a change handler and a label, in that order. The
        // asterisk marks the visit date as required, matching "Name *".
        DateField(viewModel.capVisitDate, { viewModel.capVisitDate = it }, "Visit date *")
        OutlinedTextField(
            value = viewModel.capServiceAttended,
            onValueChange = { viewModel.capServiceAttended = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Service attended") },
            singleLine = true,
        )
        // Sources come from meta as value and label pairs. With meta null the list is empty and
        // OptionRow draws nothing.
        OptionRow(
            label = "How did they hear about us? (optional)",
            options = viewModel.meta?.sources.orEmpty().map { it.value to it.label },
            selected = viewModel.capHowHeard,
            onSelect = { viewModel.capHowHeard = if (viewModel.capHowHeard == it) "" else it },
        )
        // Suggestions are member names with blank names removed, but free text is accepted, so
        // capInvitedBy holds a name, not a member id.
        PersonComboField(
            "Invited by (optional)",
            viewModel.meta?.members.orEmpty().map { it.name }.filter { !it.isBlank() },
            viewModel.capInvitedBy,
            { viewModel.capInvitedBy = it },
            supportingText = "Type any name — the inviter is often not a member yet.",
        )
        CheckRow("First-time visitor", viewModel.capFirstTime) { viewModel.capFirstTime = it }

        SectionLabel("Follow-up")
        CheckRow("Wants follow-up", viewModel.capWantsFollowup) { viewModel.capWantsFollowup = it }
        // Only members with a non-null id become pickable, because PickablePerson is built from
        // the id and the name.
        MemberPickerField(
            "Assign follow-up to (optional)",
            viewModel.meta?.members.orEmpty().mapNotNull { member ->
                member.id?.let { PickablePerson(it, member.name) }
            },
            viewModel.capAssignedTo,
            { viewModel.capAssignedTo = it },
        )
        // The next follow-up date is optional. It uses the same DateField as the visit date.
        DateField(viewModel.capNextFollowup, { viewModel.capNextFollowup = it }, "Next follow-up date (optional)")
        OutlinedTextField(
            value = viewModel.capPrayerRequest,
            onValueChange = { viewModel.capPrayerRequest = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp),
            label = { Text("Prayer request") },
        )
        OutlinedTextField(
            value = viewModel.capNotes,
            onValueChange = { viewModel.capNotes = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            label = { Text("Notes") },
        )

        // The welcome SMS needs a number to go to.
        if (!viewModel.capPhone.isBlank()) {
            // The checkbox appears only while a phone number is entered. Clearing the phone hides
            // it but does not reset capSendWelcomeSms here.
            CheckRow("Send a welcome / thank-you SMS now", viewModel.capSendWelcomeSms) {
                viewModel.capSendWelcomeSms = it
            }
            Text(
                "This sends a real text message and is charged to the church.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // A capture error is shown just above the Cancel and Save buttons.
        viewModel.captureError?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Cancel calls back with an empty lambda, so the host's onBack is not called from this
            // button.
            OutlinedButton(onClick = { viewModel.back {} }, modifier = Modifier.weight(1f)) {
                CancelButtonContent()
            }
            // Disabled while capturing is true, so a visitor cannot be submitted twice during one
            // save.
            Button(
                onClick = viewModel::capture,
                modifier = Modifier.weight(1f),
                enabled = !viewModel.capturing,
            ) {
                Text(if (viewModel.capturing) "Saving…" else "Save visitor")
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Section headings are shown in upper case in the primary colour.
 */
@Composable
private fun SectionLabel(text: String) {
    Text(
        text.uppercase(),
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** A labelled row of chips; nothing is shown when there are no options. */
@Composable
private fun OptionRow(
    label: String,
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    // An empty option list draws no label and no row, so optional pickers that depend on meta
    // disappear.
    if (options.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each pair holds the stored value first and the display text second. A chip counts as
            // selected when its value equals selected exactly.
            options.forEach { (value, text) ->
                FilterChip(
                    selected = selected == value,
                    onClick = { onSelect(value) },
                    label = { Text(text) },
                )
            }
        }
    }
}

/**
 * Only the checkbox responds to taps. The label next to it is plain text.
 */
@Composable
private fun CheckRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(label, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Shows a read-only label in upper case above its value. The detail pane calls it only for values
 * that are present.
 */
@Composable
private fun Field(label: String, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
    ) {
        Text(
            label.uppercase(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A retry button is added only when action is given. With a null action, the message appears
 * alone.
 */
@Composable
private fun CenterMessage(message: String, action: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (action != null) {
                OutlinedButton(onClick = action, content = RetryButtonContent)
            }
        }
    }
}

/**
 * Fills the available space and centres an indeterminate progress indicator.
 */
@Composable
private fun CenterSpinner() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
