/*
 * Draws the attendance flow in Compose from an AttendanceViewModel. It shows either a list of
 * registers grouped by day, with held drafts, queued and refused registers, saved groups and an
 * offline-copy card, or, when the view model's pane is Register, a marking screen with one row of
 * mark chips per member. The composables only read view-model fields and call view-model methods
 * on taps. The only local state is whether the start sheet is showing, and the choice and date
 * typed into it. AttendanceRegisterScreen loads once on entry, picks the pane, and lays dialogs
 * over it for pending removals, discards and start-register messages.
 */
@file:JvmName("AttendanceScreenKt")

package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import org.veldador.echurch.core.data.PendingRegister
import org.veldador.echurch.core.designsystem.AvatarKind
import org.veldador.echurch.core.designsystem.PickablePerson
import org.veldador.echurch.core.network.AttendanceMemberDto
import org.veldador.echurch.core.network.AttendancePackGroupDto
import org.veldador.echurch.core.network.AttendanceSessionDto
import org.veldador.echurch.core.network.OfflineError
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/*
 * The attendance screen: the register list and the marking screen. All the logic and the network
 * live in AttendanceViewModel; these are just the cards.
 */

// Group scopes a saved register can belong to.
private const val SCOPE_GENERAL = "general"
/**
 * Organisation groups get negated ids in the start sheet's picker, so they share one id space with
 * classes without colliding.
 */
private const val SCOPE_ORGANISATION = "organisation"
/**
 * The scope sent to startRegister for any positive picker id that doesn't match a saved group.
 */
private const val SCOPE_CLASS = "bible_class"

// Shown when a register couldn't be fetched and isn't saved offline yet.
private const val NOT_SAVED_YET =
    "Not available offline yet — open this once while online to save it."

/** The attendance flow on one screen: the register list, or — once a register is open — the
 *  marking sheet. */
@Composable
fun AttendanceRegisterScreen(
    onBack: () -> Unit,
    vm: AttendanceViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps the sheet open across configuration changes; the sheet is composed
    // only while this is true.
    var showStart by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so load runs once when the screen enters composition, not on recompositions;
    // it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        vm.load()
    }

    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            TopBar(vm, onBack)
            // The start button is only offered on the list pane, and only when the view model says
            // a register can be started.
            if (vm.pane == AttendanceTab.Register) {
                Register(vm)
            } else {
                Box(Modifier.fillMaxSize()) {
                    SessionList(vm)
                    if (vm.canStart) {
                        ExtendedFloatingActionButton(
                            onClick = { showStart = true },
                            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                        ) { Text("Start register") }
                    }
                }
            }
        }
    }

    // Composed outside the Surface so the sheet lays over whichever pane is showing.
    if (showStart) {
        StartRegisterSheet(vm, onDismiss = { showStart = false })
    }

    // The dialog stays up as long as pendingDelete is non-null; dismissing and Cancel both go to
    // cancelDelete. The register name falls back from scopeLabel to service to "this register",
    // and the date falls back to "this date".
    vm.pendingDelete?.let { target ->
        AlertDialog(
            onDismissRequest = vm::cancelDelete,
            confirmButton = {
                TextButton(onClick = { vm.confirmDelete() }) { Text("Remove") }
            },
            dismissButton = {
                TextButton(onClick = { vm.cancelDelete() }) { Text("Cancel") }
            },
            title = { Text("Remove this register?") },
            text = {
                Text(
                    "Nobody has been marked present on ${target.scopeLabel ?: target.service ?: "this register"} for " +
                        "${target.date ?: "this date"}. Removing it also removes its zeroes from the day's totals and from members' attendance rates.",
                )
            },
        )
    }

    // The date goes through prettyDate, so an unparseable sessionDate shows as typed and a null
    // one as an empty string.
    vm.pendingDiscard?.let { register ->
        AlertDialog(
            onDismissRequest = vm::cancelDiscard,
            confirmButton = {
                TextButton(onClick = { vm.confirmDiscard() }) { Text("Discard") }
            },
            dismissButton = { TextButton(onClick = { vm.cancelDiscard() }) { Text("Keep") } },
            title = { Text("Discard these marks?") },
            text = {
                Text(
                    "The marks for ${register.scopeLabel ?: "this register"} on ${prettyDate(register.sessionDate)} exist only on " +
                        "this phone \u2014 the server has not recorded them. Discarding them cannot be undone.",
                )
            },
        )
    }

    // Both message dialogs clear through the same clearCreateMessages call, and both are composed
    // if createNotice and createError are set together.
    vm.createNotice?.let { message ->
        AlertDialog(
            onDismissRequest = vm::clearCreateMessages,
            confirmButton = {
                TextButton(onClick = { vm.clearCreateMessages() }) {
                    Text("OK")
                }
            },
            title = { Text("Start a register") },
            text = { Text(message) },
        )
    }

    vm.createError?.let { message ->
        AlertDialog(
            onDismissRequest = vm::clearCreateMessages,
            confirmButton = {
                TextButton(onClick = { vm.clearCreateMessages() }) {
                    Text("OK")
                }
            },
            title = { Text("Could not start the register") },
            text = { Text(message) },
        )
    }
}

@Composable
private fun TopBar(
    vm: AttendanceViewModel,
    onBack: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back goes through vm.back, which is handed onBack instead of the screen calling onBack
        // itself.
        IconButton(onClick = { vm.back(onBack) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        Column(Modifier.weight(1f)) {
            // The title follows the pane: "Mark attendance" while a register is open for marking,
            // "Attendance register" on the list.
            Text(
                if (vm.pane == AttendanceTab.Register) "Mark attendance" else "Attendance register",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // The subtitle joins date, service and scopeLabel with " · ", skipping nulls. For
            // example, a null date, service "Service A" and scopeLabel "Group B" give "Service A ·
            // Group B", cut to one line.
            val open = vm.open
            if (open != null) {
                Text(
                    listOfNotNull(open.date, open.service, open.scopeLabel).joinToString(" · "),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
    // Sits below the Row in the caller's Column, separating the bar from the pane.
    HorizontalDivider()
}

/** How many registers are queued to be sent. */
@Composable
private fun WaitingStrip(vm: AttendanceViewModel) {
    // The strip's text is built from the number of queued registers.
    val count = vm.queued.size
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
    ) {
        // SyncStatusContent returns a composable lambda; the trailing () invokes it inside the
        // Surface.
        SyncStatusContent(vm, count)()
    }
}

@Composable
private fun SessionList(vm: AttendanceViewModel) {
    // Only an error whose text equals OfflineError.message counts as offline; every other
    // error text is shown as given.
    val offline = vm.error == OfflineError.message
    // Read once so the same grouping is used for the empty check and the day loop below.
    val grouped = vm.grouped
    // Saved groups are listed only while the server has given no sessions; once any session is
    // loaded they are hidden.
    val packGroups = if (vm.sessions.isEmpty()) vm.packGroups else emptyList()
    // True when there is a pending register or a saved group to show, which keeps the list visible
    // even when loading or erroring.
    val hasOther = !(vm.pending.isEmpty() && packGroups.isEmpty())
    // The branches are checked in order. The spinner shows only while loading with nothing else to
    // show; the error and empty screens show only when nothing can be started either. Otherwise
    // the list shows, so, for example, loading with one pending register goes straight to the
    // list.
    if (vm.loading && vm.sessions.isEmpty() && !hasOther) {
        Center { CircularProgressIndicator() }
    } else if (vm.error != null && vm.sessions.isEmpty() && !hasOther && !vm.canStart) {
        Center {
            // The offline flag lets the error content word a lost connection differently from
            // other errors.
            ErrorRetryContent(offline, vm)
        }
    } else if (vm.sessions.isEmpty() && !hasOther && !vm.canStart) {
        // Try again reloads through the same vm.load used on entry.
        Center { Retry("No attendance sessions yet. Sessions are opened on the church portal.", onRetry = vm::load) }
    } else {
        // The 96dp bottom padding lets the last card scroll clear of the floating start button.
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 96.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Copied to a local so the smart cast to non-null holds inside the item lambda.
            val offlineMessage = vm.offlineMessage
            if (offlineMessage != null) {
                // Every item in this LazyColumn has a key, and keys must be unique across all of
                // it. That is why each kind of row gets its own prefix: "offline-message",
                // "attention-", "notice-", "group-", "day-", "draft-".
                item("offline-message") {
                    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f)) {
                        // The message's dismiss callback clears it through vm.clearOfflineMessage.
                        AttendanceMessageDialog(offlineMessage, onDismiss = vm::clearOfflineMessage)
                    }
                }
            }
            if (vm.queued.isNotEmpty()) {
                // The waiting strip is added only when at least one register is queued.
                item("waiting") { WaitingStrip(vm) }
            }
            // Refused registers come first, then notices. Both use HeldRowCard, which tints by the
            // row's state; the prefixes keep a register that sits in both lists from clashing on
            // its key.
            items(vm.needsAttention, key = { "attention-${it.naturalKey}" }) { row ->
                HeldRowCard(row, vm)
            }
            items(vm.notices, key = { "notice-${it.naturalKey}" }) { row ->
                HeldRowCard(row, vm)
            }
            // The offline-copy card shows when a register can be started or a saved pack exists.
            if (vm.canStart || vm.pack != null) {
                item("offline-copy") { OfflineCopyCard(vm) }
            }
            if (packGroups.isNotEmpty()) {
                item("your-classes") {
                    // The header is its own keyed item, so it shows only when there are saved
                    // groups below it.
                    YourClassesHeader()
                }
                // A null group id is keyed as 0. For example, a general group with no id gets
                // "group-general-0", so two such groups would share a key.
                items(packGroups, key = { "group-${it.scope}-${it.id ?: 0}" }) { group ->
                    GroupCard(group, onClick = StartRegisterAction(vm, group))
                }
            }
            // The empty-state text shows only when there are no day groups and no saved groups.
            // EmptyStateTextContent returns a function that is called with the item scope as its
            // argument.
            if (grouped.isEmpty() && packGroups.isEmpty()) {
                item("empty") {
                    EmptyStateTextContent(vm, offline)(this)
                }
            }
            // Each day adds its header item; its drafts and sessions are added only while that day
            // is expanded, so a collapsed day is a single row.
            for (day in grouped) {
                // Keyed by date, so each date may appear in only one group.
                item("day-${day.date}") {
                    DateHeader(day, vm.isExpanded(day.date), onClick = { vm.toggleDate(day.date) })
                }
                if (vm.isExpanded(day.date)) {
                    // Drafts are listed before sessions. Each card shows the number of marks held
                    // on the phone from heldMarkCount; a tap opens the draft and Discard asks
                    // first through askDiscard.
                    items(day.drafts, key = { "draft-${it.naturalKey}" }) { draft ->
                        DraftCard(
                            draft,
                            vm.heldMarkCount(draft),
                            onClick = { vm.openDraftRow(draft) },
                            onDiscard = { vm.askDiscard(draft) },
                        )
                    }
                    // The renderer is built once per day and called for each index with the item
                    // scope. Sessions are keyed by id, so an id must not repeat across days.
                    val sessionCard = SessionCardRenderer(day.sessions, vm)
                    items(day.sessions.size, key = { day.sessions[it].id }) { sessionCard(this, it) }
                }
            }
        }
    }
}

@Composable
private fun MessageCard(
    message: String,
    onRetry: () -> Unit,
) {
    // A message with a Retry button on the same row.
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text the width left over after the Retry button, so long
            // messages wrap instead of pushing the button off-screen.
            Text(message, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    }
}

/** A register held on this phone: waiting to be sent, or refused and needing attention. */
@Composable
private fun HeldRowCard(
    row: PendingRegister,
    vm: AttendanceViewModel,
) {
    // Only the exact state string "needs_attention" gets the error tint; any other state,
    // including waiting to be sent, gets the tertiary tint.
    val needsAttention = row.state == "needs_attention"
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color =
            if (needsAttention) {
                MaterialTheme.colorScheme.error.copy(alpha = 0.1f)
            } else {
                MaterialTheme.colorScheme.tertiary.copy(alpha = 0.1f)
            },
    ) {
        // The row content gets the same flag, so its wording matches the tint.
        AttendanceRowContent(row, needsAttention, vm)
    }
}

@Composable
private fun OfflineCopyCard(vm: AttendanceViewModel) {
    // The pack may be null here; the card is also shown when only canStart holds, so
    // OfflineSavedContent has to handle a missing pack.
    val pack = vm.pack
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) {
        // OfflineSavedContent returns a composable lambda that is invoked in place.
        OfflineSavedContent(pack, vm)()
    }
}

@Composable
private fun GroupCard(
    group: AttendancePackGroupDto,
    onClick: () -> Unit,
) {
    // The whole card is the tap target, so the group's body needs no button of its own.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) {
        GroupCardBody(group)
    }
}

@Composable
private fun DraftCard(
    draft: PendingRegister,
    marked: Int,
    onClick: () -> Unit,
    onDiscard: () -> Unit,
) {
    // The flag changes only the body; the card's colour is the same for every draft.
    val needsAttention = draft.state == "needs_attention"
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) {
        // The body gets the discard callback, so discarding is offered from inside the card.
        DraftCardBody(draft, marked, onDiscard, needsAttention)
    }
}

/** A day's heading in the register list; tapping it opens or closes the day. */
@Composable
private fun DateHeader(
    day: DateGroup,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // The heading is tinted twice as strongly (0.14 against 0.07) while the day is expanded.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.primary.copy(alpha = if (expanded) 0.14f else 0.07f),
    ) {
        // AttendanceGroupHeader returns a composable lambda, invoked here with the expanded state
        // and the day.
        AttendanceGroupHeader(expanded, day)()
    }
}

/** One register card in the list. */
@Composable
internal fun SessionCard(
    dto: AttendanceSessionDto,
    onClick: () -> Unit,
    stale: Boolean,
    held: Boolean,
    onDelete: (() -> Unit)?,
) {
    // onDelete is passed through as nullable; AttendanceSessionCard receives null when no delete
    // action applies.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    ) {
        AttendanceSessionCard(dto, onDelete, held, stale)
    }
}

@Composable
private fun Register(vm: AttendanceViewModel) {
    // Read once so each check below sees the same register.
    val open = vm.open
    // Offline is recognised only by an exact match with OfflineError.message, as on the list.
    val offline = vm.detailError == OfflineError.message
    // Order matters: a spinner only while nothing is open yet, then the error (NOT_SAVED_YET when
    // offline); Retry opens the register again.
    if (vm.detailLoading && open == null) {
        Center { CircularProgressIndicator() }
    } else if (open == null) {
        // The elvis operator applies only to the else branch. Offline always shows NOT_SAVED_YET;
        // otherwise detailError shows, or the fallback text when that is null.
        Center { Retry(if (offline) NOT_SAVED_YET else vm.detailError ?: "Couldn't open that register.", onRetry = vm::reopen) }
    } else if (vm.rosterPartial && vm.detailLoading) {
        Center { CircularProgressIndicator() }
    } else if (vm.rosterPartial) {
        Center {
            Retry(
                vm.detailError ?: "Couldn't open that session.",
                onRetry = vm::reopen,
            )
        }
    } else {
        Column(Modifier.fillMaxSize()) {
            Surface(color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    // An unparseable date is shown as given, and a null date as an empty string.
                    Text(prettyDate(open.date), style = MaterialTheme.typography.titleMedium)
                    Text(
                        listOfNotNull(open.service, open.scopeLabel).joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The same hasMarks flag enables the save button below.
                    if (vm.hasMarks) {
                        Text("Not saved yet", style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            // The counts and the "All present" button.
            SessionHeaderContent(vm, open)()
            // The legend lists each server mark as its code then its short text, joined by " · ";
            // an entry with code X and short Y reads "X Y". It is cut to one line.
            Text(
                vm.serverMarks.joinToString(" · ") { "${it.code} ${it.short}" },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
            // A register started on this phone takes precedence over the cached-roster note, so at
            // most one of these two lines shows.
            if (vm.localKey != null) {
                Text(
                    "Started on this phone — the server re-checks who may mark it when it is sent.",
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            } else if (vm.rosterFromCache) {
                // For a cached roster the wording depends on whether the register can be marked.
                Text(
                    if (open.canMark) {
                        "Saved copy — the server re-checks who may mark this register when you save."
                    } else {
                        "Saved copy — not re-checked with the server yet."
                    },
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Hidden while a save notice is showing, so the two status lines never repeat each
            // other.
            if (vm.openHeld && vm.saveNotice == null) {
                Text(
                    "Saved on this phone — not sent yet.",
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            val saveNotice = vm.saveNotice
            if (saveNotice != null) {
                Text(
                    saveNotice,
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
                    color =
                        if (saveNotice == "Saved on this phone — it will be sent when you're next online with the app open.") {
                            MaterialTheme.colorScheme.tertiary
                        } else {
                            MaterialTheme.colorScheme.error
                        },
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // weight(1f) gives the member list the space between the header and the save bar, so
            // the bar stays on screen.
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (open.members.isEmpty()) {
                    // EmptyRegisterItem is invoked with the item scope as receiver.
                    item { with(EmptyRegisterItem) { invoke() } }
                } else {
                    // Members are keyed by id. A member with no mark gets "" from orEmpty, which
                    // matches no chip code, so nothing shows as selected.
                    items(open.members, key = { it.id }) { member ->
                        MemberMarkRow(
                            member,
                            vm.stateOf(member.id).orEmpty(),
                            open.canMark,
                            onMark = { code -> vm.set(member.id, code) },
                        )
                    }
                }
            }
            // Without canMark the save bar is left out entirely, and the rows receive canMark as
            // well.
            if (open.canMark) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    val saveError = vm.saveError
                    if (saveError != null) {
                        Text(
                            saveError,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                    // Enabled only when a save isn't running and there are marks to send.
                    Button(
                        onClick = vm::save,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !vm.saving && vm.hasMarks,
                    ) {
                        // The button's label comes from SaveButtonContent, which reads the view
                        // model.
                        SaveButtonContent(vm)
                    }
                }
            }
        }
    }
}

@Composable
private fun MemberRow(
    member: AttendanceMemberDto,
    mark: String?,
    canMark: Boolean,
    onMark: (String) -> Unit,
) {
    // One member's name and four fixed mark chips in a row.
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The name takes the width left after the chips and is cut with an ellipsis.
            Text(
                member.name.orEmpty(),
                Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The chips are always these four codes in this order; a chip is selected only when
            // the member's mark equals its code exactly.
            for (code in listOf("P", "S", "D", "B")) {
                MarkChip(
                    code,
                    "${member.name}: $code",
                    mark == code,
                    markTint(code),
                    canMark,
                    onClick = { onMark(code) },
                )
            }
        }
    }
}

/** One mark button; [description] is what accessibility services read out. */
@Composable
internal fun MarkChip(
    label: String,
    description: String,
    selected: Boolean,
    tint: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Fixed at 36 by 34dp. The description is always set, but click handling is added only when
    // the chip is enabled, so a disabled chip announces its name yet does nothing.
    Surface(
        Modifier
            .height(34.dp)
            .width(36.dp)
            .semantics { contentDescription = description }
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier),
        shape = RoundedCornerShape(8.dp),
        color = if (selected) tint.copy(alpha = 0.18f) else MaterialTheme.colorScheme.surface,
    ) {
        // The code is centred; a selected chip shows it bold in its tint, on a background of the
        // same tint at 0.18 alpha.
        Box(contentAlignment = Alignment.Center) {
            Text(
                label,
                color = if (selected) tint else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = if (selected) FontWeight.Bold else null,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/** The colour a mark code is shown in; unknown codes use the error colour. */
@Composable
internal fun markTint(code: String): Color =
    when (code) {
        "P" -> MaterialTheme.colorScheme.primary
        "S" -> MaterialTheme.colorScheme.tertiary
        "D" -> MaterialTheme.colorScheme.secondary
        "B" -> MaterialTheme.colorScheme.tertiary
        else -> MaterialTheme.colorScheme.error
    }

@Composable
private fun Center(content: @Composable () -> Unit) {
    // Fills the available space and centres one piece of content.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        content()
    }
}

@Composable
internal fun Retry(
    message: String,
    onRetry: () -> Unit,
) {
    // The message centred above a "Try again" button that runs onRetry.
    Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(12.dp))
        TextButton(onClick = onRetry) { Text("Try again") }
    }
}

/** The sheet that starts a new register: pick a date and a class or group. When the phone is offline
 *  (or the server sent no groups) the choices come from the copy saved on this phone. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StartRegisterSheet(
    vm: AttendanceViewModel,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Holds a picker id, not a group id. This value and the date use plain remember, so they start
    // over, with nothing picked and today's date, whenever the sheet is composed afresh.
    var picked by remember { mutableStateOf<Int?>(null) }
    // The date is free text and is passed to startRegister as typed, with no parsing here.
    var date by remember { mutableStateOf(today()) }

    // Hides the sheet first, then reports the dismissal.
    fun dismiss() {
        // onDismiss runs when the hide coroutine completes, whether it finishes or is cancelled.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }

    // && binds tighter than ||. Saved groups are used when there are any and either the phone is
    // offline or the server sent neither classes nor organisations. For example, online with two
    // classes uses the server list.
    val fromPack =
        vm.packGroups.isNotEmpty() && (!vm.online || vm.classes.isEmpty() && vm.organisations.isEmpty())
    val choices =
        if (fromPack) {
            // mapNotNull drops any group that pickerId rejects, such as an organisation without a
            // positive id or a scope it doesn't know.
            vm.packGroups.mapNotNull { group ->
                pickerId(group.scope, group.id)?.let { id ->
                    PickablePerson(
                        id,
                        group.name,
                        when (group.scope) {
                            SCOPE_ORGANISATION -> "Group · saved on this phone"
                            SCOPE_GENERAL -> "Whole church · saved on this phone"
                            else -> "Saved on this phone"
                        },
                        kind = AvatarKind.Group,
                    )
                }
            }
        } else {
            // Server classes keep their own id. A class with 0 sessions reads "No register yet",
            // and one with 3 reads "3 register(s)".
            vm.classes.map {
                PickablePerson(
                    it.id,
                    it.name,
                    if (it.sessions == 0) "No register yet" else "${it.sessions} register(s)",
                    kind = AvatarKind.Group,
                )
            } +
                vm.organisations.map {
                    // An organisation with id 5 becomes picker id -5, so it cannot collide with
                    // class 5.
                    PickablePerson(
                        -it.id,
                        it.name,
                        if (it.sessions == 0) "Group · no register yet" else "Group · ${it.sessions} register(s)",
                        kind = AvatarKind.Group,
                    )
                }
        }

    // Swiping away or tapping the scrim calls onDismiss directly, without the hide-then-dismiss
    // path.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Start a register", style = MaterialTheme.typography.titleMedium)
            if (fromPack) {
                Text(
                    "From the copy saved on this phone",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = date,
                onValueChange = { date = it },
                label = { Text("Date") },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
            // One radio row per choice; tapping either the row or the radio sets picked.
            for (choice in choices) {
                Row(
                    Modifier.fillMaxWidth().clickable { picked = choice.id },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = picked == choice.id, onClick = { picked = choice.id })
                    Column(Modifier.weight(1f)) {
                        Text(choice.name, style = MaterialTheme.typography.bodyMedium)
                        Text(
                            choice.subtitle.orEmpty(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // startRegister runs before the sheet starts hiding. With nothing picked the button
            // is disabled, and the let would skip the call anyway.
            Button(
                onClick = {
                    picked?.let { id ->
                        // The picker id back to its group: a saved group by its picker id, else a
                        // negative id is an organisation and a positive one a class.
                        val group = vm.packGroups.firstOrNull { fromPack && pickerId(it.scope, it.id) == id }
                        when {
                            // For example, in saved-copy mode the whole-church group has picker id
                            // 0, is found here, and is started with its own scope and id.
                            group != null -> vm.startRegister(group.scope, group.id, date)
                            // A picker id of -5 starts the organisation with id 5.
                            id < 0 -> vm.startRegister(SCOPE_ORGANISATION, -id, date)
                            else -> vm.startRegister(SCOPE_CLASS, id, date)
                        }
                    }
                    dismiss()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = picked != null,
            ) { Text("Start") }
        }
    }
}

/** The picker id for a saved group: classes keep their id, organisations use the negated id, and the
 *  whole church is 0. */
private fun pickerId(
    scope: String,
    id: Int?,
): Int? {
    // Every general group maps to 0 whatever its id, so with several of them the start button's
    // firstOrNull lookup picks the first.
    if (scope == SCOPE_GENERAL) return 0
    // A positive organisation id is negated; zero, negative or null ids give null, so the group is
    // dropped from the picker.
    if (scope == SCOPE_ORGANISATION && id != null) return if (id > 0) -id else null
    // A class keeps its id only when the id is positive.
    if (scope == SCOPE_CLASS && id != null && id > 0) return id
    // Any other scope, or a missing id, gives null.
    return null
}

/** "YYYY-MM-DD" → "Wed, 1 Jul 2026"; anything unparseable is returned as given. */
internal fun prettyDate(iso: String?): String =
    try {
        // Expects ISO text and formats it with the default locale. Parsing null or malformed text
        // throws; the catch turns null into "" and returns any other text unchanged.
        LocalDate
            .parse(iso)
            .format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy"))
    } catch (_: Throwable) {
        iso.orEmpty()
    }

/** Today as a zone-free ISO date ("yyyy-MM-dd") — the date picker's initial value. */
internal fun today(): String {
    // Uses the default time zone. Calendar months count from zero, hence the +1; the fields are
    // zero-padded to four, two and two digits.
    val c = java.util.Calendar.getInstance()
    return "%04d-%02d-%02d".format(c[java.util.Calendar.YEAR], c[java.util.Calendar.MONTH] + 1, c[java.util.Calendar.DAY_OF_MONTH])
}

/** "today 10:41" / "yesterday 17:05" / "3 Jul 09:12" — when a copy was saved. */
internal fun savedWhen(millis: Long): String {
    // Both the saved time and "today" use the system zone, so the labels follow the phone's local
    // day.
    val zone = ZoneId.systemDefault()
    val saved = Instant.ofEpochMilli(millis).atZone(zone)
    val today = LocalDate.now(zone)
    val clock = saved.format(DateTimeFormatter.ofPattern("HH:mm"))
    // Compares calendar dates, not a 24-hour span: any time yesterday counts as yesterday. Older
    // copies show day, month and time with no year.
    return when (saved.toLocalDate()) {
        today -> "today $clock"
        today.minusDays(1) -> "yesterday $clock"
        else -> saved.format(DateTimeFormatter.ofPattern("d MMM HH:mm"))
    }
}
