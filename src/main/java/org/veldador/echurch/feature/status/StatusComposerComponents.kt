/*
 * Builds the screen where a user posts a status and manages the statuses already posted, along
 * with the dialogs and label helpers it uses. StatusComposerScreen owns the draft state (picked
 * media, caption and duration key). It hands those same MutableState holders to the composer card,
 * so the card edits them and the screen can clear them once the view model's postDone turns true.
 * Each row of the managed list opens either the edit dialog or the delete confirmation by setting
 * one of two nullable state fields. Each dialog's confirm action launches the view model call in
 * its viewModelScope and closes the dialog at once.
 */
package org.veldador.echurch.feature.status

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.lifecycle.viewModelScope
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.IconButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusDurationDto
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime

@Composable
private fun EditStatusDialog(
    dto: StatusDto,
    list: List<StatusDurationDto>,
    onDismiss: () -> Unit,
    onSave: (String, String?) -> Unit,
) {
    // Both holders are keyed on dto.id, so opening the dialog for a different status resets them
    // instead of carrying over the previous draft.
    val caption = remember(dto.id) { mutableStateOf(dto.caption.orEmpty()) }
    // Starts as null, so Save passes null for the duration unless the content below sets one; a
    // caption-only edit sends no new duration.
    val duration = remember(dto.id) { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSave(caption.value, duration.value) }) {
                Text("Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Edit status") },
        text = { EditStatusDialogContent(caption, dto, list, duration) },
    )
}

@Composable
private fun ManagedStatusRow(
    dto: StatusDto,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    val expiresAt = dto.expiresAt
    val expired = dto.isExpired
    // The label reads the current time, but it is remembered, so it is recomputed only when
    // expiresAt or isExpired changes, not as time passes.
    val label = remember(expiresAt, expired) { dto.lifetimeLabel() }
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 5.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
        tonalElevation = 1.dp,
    ) {
        Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(dto.caption ?: "Status")
                // The lifetime line takes its colour from the label, so it shows whether the
                // status is expiring soon, running normally or already expired.
                Text(label.text, color = label.dot)
            }
            IconButton(onClick = onEdit) { Icon(Icons.Outlined.Edit, contentDescription = "Edit status") }
            IconButton(onClick = onDelete) { Icon(Icons.Outlined.Delete, contentDescription = "Delete status") }
        }
    }
}

@Composable
internal fun SectionLabel(text: String) {
    // The text is uppercased here, so callers pass normal-case text.
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 4.dp, bottom = 10.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.2.sp,
        style = MaterialTheme.typography.labelMedium,
    )
}

private const val CAPTION_MAX = 255
/**
 * Caps both how many items the system picker returns in one pick and the size of the merged
 * selection.
 */
private const val MAX_FILES = 10

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DurationPicker(
    list: List<StatusDurationDto>,
    text: String,
    onSelect: (String) -> Unit,
) {
    Text(
        text = "Keep it up for",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge,
    )
    Spacer(Modifier.height(8.dp))
    // FlowRow wraps the chips onto new lines when they don't fit, with 8dp gaps both ways.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        list.forEach {
            FilterChip(
                selected = it.key == text,
                onClick = { onSelect(it.key) },
                label = { Text(it.label) },
            )
        }
    }
}

@Composable
fun StatusComposerScreen(
    onClose: () -> Unit,
    vm: StatusViewModel = hiltViewModel(),
) {
    // Kept as MutableState objects, not only delegates, because the composer card receives the
    // holders and writes to them directly.
    val pickedState = remember { mutableStateOf(emptyList<MediaUpload>()) }
    val captionState = remember { mutableStateOf("") }
    // "24h" is the starting duration key, and the same key is restored after a successful post.
    val durationState = remember { mutableStateOf("24h") }
    var selectedUris by pickedState
    var caption by captionState
    var duration by durationState
    val resolver = LocalContext.current.contentResolver
    val scope = rememberCoroutineScope()
    // Holds the status whose edit dialog is open; null means no dialog is shown.
    var editing by remember { mutableStateOf<StatusDto?>(null) }
    // Holds the status waiting for delete confirmation; null hides the confirmation dialog.
    var composing by remember { mutableStateOf<StatusDto?>(null) }
    val managed by vm.managed.collectAsState()
    val uploadProgress = vm.uploadProgress.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val statusLimit = StatusMediaUtils.statusLimitMb(vm.maxFileBytes)
    // The merge keeps the first copy of each uri, so earlier picks win. For example, 8 picked plus
    // 5 new distinct items keeps 10 and drops the last 3 new ones.
    val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_FILES)) { uris ->
        if (uris.isNotEmpty()) {
            // Add new picks without duplicates, capped at MAX_FILES
            scope.launch { selectedUris = (selectedUris + probeChosenMedia(uris, resolver)).distinctBy { it.uri }.take(MAX_FILES) }
        }
    }
    val durations = vm.durations

    // Keyed on Unit, so the managed list loads once each time this screen enters composition.
    LaunchedEffect(Unit) { vm.loadManagedStatuses() }
    // Keyed on the postDone value, so the reset runs only when it changes. The draft is cleared
    // once per transition to true, not on every recomposition.
    LaunchedEffect(vm.postDone) {
        if (vm.postDone == true) {
            selectedUris = emptyList()
            caption = ""
            duration = "24h"
        }
    }
    // The snackbar shows when manageNote changes to a non-null text. The same note set twice in a
    // row does not show again, because the key is unchanged.
    LaunchedEffect(vm.manageNote) {
        vm.manageNote?.let { snackbarHostState.showSnackbar(it) }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { innerPadding ->
        LazyColumn(Modifier.padding(innerPadding)) {
            // Back row, headers and composer card sit in one lazy item, so they scroll together
            // above the list rows.
            item { Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                Text("Post a Status", style = MaterialTheme.typography.titleLarge)
            }
            NewStatusHeader()
            StatusComposerCard(pickMedia, statusLimit, vm, pickedState, captionState, durationState, uploadProgress)
            ManagedSectionHeader(managed)
            } }
            // Under "Your statuses": a spinner while the first load runs, else the empty text.
            if (managed.isEmpty()) item { if (vm.managedLoading) StatusHeaderItem() else EmptyStatusesText() }
            // Rows are keyed by status id, so edits and removals keep each row's state tied to its
            // own status.
            items(managed, key = { it.id }) { status ->
                ManagedStatusRow(
                    dto = status,
                    onEdit = { editing = status },
                    onDelete = { composing = status },
                )
            }
        }
    }

    editing?.let { dto ->
        EditStatusDialog(
            dto = dto,
            list = durations,
            onDismiss = { editing = null },
            onSave = { capt, dur ->
                vm.viewModelScope.launch { vm.applyStatusUpdate(dto.id, capt, dur) }
                editing = null
            },
        )
    }

    composing?.let { statusToDelete ->
        AlertDialog(
            onDismissRequest = { composing = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.viewModelScope.launch { vm.deleteStatus(statusToDelete.id) }
                    composing = null
                }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)) {
                    DeleteButtonText()
                }
            },
            dismissButton = {
                TextButton(onClick = { composing = null }) {
                    Text("Cancel")
                }
            },
            icon = { Icon(Icons.Outlined.Delete, contentDescription = null) },
            title = { Text("Delete this status?") },
            text = { Text("It comes off every member's Home screen straight away, and its pictures and reactions are removed for good. This cannot be undone.") },
        )
    }
}

/**
 * Chooses a label text and colour from expiresAt. A missing or unparseable timestamp counts as no
 * expiry ("Stays up…"). A parsed one gives either a countdown or the expired label.
 */
internal fun StatusDto.lifetimeLabel(): Lifetime {
    val normalColor = Color(0xFF10B981)
    val soonColor = Color(0xFFF59E0B)
    val expiredColor = Color(0xFF9CA3AF)
    val expiresAt = expiresAt
    if (expiresAt != null) {
        // Expects an ISO-8601 timestamp with an offset; a parse failure yields null instead of
        // throwing.
        val instant = runCatching { OffsetDateTime.parse(expiresAt).toInstant() }.getOrNull()
        if (instant != null) {
            val duration = Duration.between(Instant.now(), instant)
            // The expired label is used when the server flag says expired or when the computed
            // time left is zero or negative.
            if (!isExpired && !duration.isNegative && !duration.isZero) {
                val minutes = duration.toMinutes()
                val hours = duration.toHours()
                val days = duration.toDays()
                // Each unit is truncated, not rounded. For example, 30 seconds left gives 0
                // minutes, shown as 1 min; 90 minutes shows 1 hour; 47 hours shows 1 day.
                val text = if (minutes < 60L) {
                    "Expires in ${minutes.coerceAtLeast(1L)} min"
                } else if (hours < 24L) {
                    "Expires in $hours hour${if (hours == 1L) "" else "s"}"
                } else {
                    "Expires in $days day${if (days == 1L) "" else "s"}"
                }
                // Anything under 24 hours, including the minute range, gets soonColor; a day or
                // more gets normalColor.
                return Lifetime(text, if (hours < 24L) soonColor else normalColor)
            }
            return Lifetime("Expired \u00b7 no longer shown to members", expiredColor)
        }
    }
    return Lifetime("Stays up until you delete it", normalColor)
}
