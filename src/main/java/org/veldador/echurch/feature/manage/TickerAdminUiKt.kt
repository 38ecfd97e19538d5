/*
 * Compose screens for managing ticker lines. TickerAdminScreen picks the editor or the list from
 * vm.pane. The editor binds its fields straight to view-model properties and calls vm.save(). The
 * list asks for confirmation before it calls vm.delete. vm.open() runs once when the screen first
 * composes. The system back gesture is intercepted only while the editor is showing, and then it
 * closes the editor instead of leaving the screen. TickerRow shows a state chip and a readable
 * time window built from ISO offset timestamps.
 */
package org.veldador.echurch.feature.manage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.parseHexColor
import org.veldador.echurch.core.designsystem.DateTimeField
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.feature.notebook.keyboardOverlap
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal const val OFFLINE_COPY = "Not available offline yet — open this once while online to save it."

/**
 * A fixed colour rather than a theme colour, so the LIVE chip is the same green in light and dark
 * themes.
 */
private val LiveGreen = Color(0xFF15803D)

@Composable
fun TickerAdminScreen(onBack: () -> Unit) {
    val vm: ManageTickerViewModel = hiltViewModel()
    // Keyed on Unit, so open() runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { vm.open() }
    // Enabled only in Edit mode. In list mode the back event goes to other handlers, because
    // onBack is not wired here.
    BackHandler(vm.pane == ViewMode.Edit) { vm.closeEditor() }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // The editor is not given onBack. It leaves only through vm.closeEditor, which changes
        // vm.pane.
        if (vm.pane == ViewMode.Edit) TickerEditor(vm) else TickerList(vm, onBack)
    }
}

@Composable
internal fun StaleNote(text: String, onRetry: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        color = colors.surfaceVariant,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the message take the leftover width, so the Retry button stays at
            // the end even when the text wraps.
            Text(
                text,
                modifier = Modifier.weight(1f),
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    }
}

@Composable
private fun StateChip(state: String) {
    val colors = MaterialTheme.colorScheme
    // Any state string other than the three known values falls to OFF in the muted colour. For
    // example, "off" or "paused" both show OFF.
    val (label, tint) = when (state) {
        "live" -> "LIVE" to LiveGreen
        "scheduled" -> "SCHEDULED" to colors.primary
        "expired" -> "EXPIRED" to colors.error
        else -> "OFF" to colors.onSurfaceVariant
    }
    // The background is the tint at 14% alpha, and contentColor gives the label the full-strength
    // tint.
    Surface(
        shape = RoundedCornerShape(6.dp),
        color = tint.copy(alpha = 0.14f),
        contentColor = tint,
    ) {
        Text(
            label,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun TickerEditor(vm: ManageTickerViewModel) {
    val colors = MaterialTheme.colorScheme
    // The key is looked up in the loaded priorities first, then in DEFAULT_PRIORITIES. If neither
    // has it, priority is null, and when parseHexColor yields null the accent falls back to the
    // theme primary.
    val priority = vm.priorities.firstOrNull { it.key == vm.priority }
        ?: ManageTickerViewModel.DEFAULT_PRIORITIES.firstOrNull { it.key == vm.priority }
    val accent = parseHexColor(priority?.colour) ?: colors.primary
    // Bottom edge of the editor in window pixels, used to keep the fields clear of the keyboard
    var editorBottom by remember { mutableStateOf(0) }
    // onGloballyPositioned updates editorBottom after every layout, so the keyboard padding
    // follows rotation or resizing.
    Box(
        Modifier
            .fillMaxSize()
            .onGloballyPositioned { editorBottom = it.boundsInWindow().bottom.toInt() },
    ) {
        // The keyboard padding comes before verticalScroll, so it shrinks the scroll viewport. The
        // 32dp padding comes after it, so it adds space inside the scrolled content below the Save
        // button.
        Column(
            Modifier
                .fillMaxSize()
                .padding(bottom = keyboardOverlap(editorBottom))
                .verticalScroll(rememberScrollState())
                .padding(bottom = 32.dp),
        ) {
            // A null editingId marks a new line. Any id means an existing line is being edited.
            ManageHeader(
                if (vm.editingId == null) "New ticker line" else "Edit ticker line",
                "Keep it to one sentence — it scrolls past",
                vm::closeEditor,
            )
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                OutlinedTextField(
                    value = vm.text,
                    onValueChange = { vm.text = it.take(500) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Text") },
                    placeholder = { Text("What should scroll past?") },
                    supportingText = { Text("${vm.text.length}/500") },
                    minLines = 2,
                )
                Column {
                    Text(
                        "Colour",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Spacer(Modifier.height(6.dp))
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Chips come only from vm.priorities. A key found only in
                        // DEFAULT_PRIORITIES still colours the preview, but no chip shows as
                        // selected.
                        vm.priorities.forEach { option ->
                            FilterChip(
                                selected = option.key == vm.priority,
                                onClick = { vm.priority = option.key },
                                label = { Text(option.label) },
                            )
                        }
                    }
                    Text(
                        "Alert lines crawl first, then Warning, Success and Info.",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                OutlinedTextField(
                    value = vm.link,
                    onValueChange = { vm.link = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Link (optional)") },
                    placeholder = { Text("https://") },
                    supportingText = { Text("Tapping the line opens this.") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                    singleLine = true,
                )
                DateTimeField(
                    vm.startAt,
                    { vm.startAt = it },
                    "Show from",
                    nullHint = "Leave empty to show straight away.",
                    futureHint = "Scheduled — it stays hidden until then, and appears on its own.",
                    pastHint = "Shows straight away once saved.",
                )
                DateTimeField(
                    vm.endAt,
                    { vm.endAt = it },
                    "Show until",
                    nullHint = "Leave empty to keep it up until you switch it off.",
                    futureHint = "Comes down on its own at this time.",
                    pastHint = "This time has passed — the line will not show.",
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only vm.active changes here. Whether the line actually shows also depends on
                    // the start and end times above.
                    Switch(checked = vm.active, onCheckedChange = { vm.active = it })
                    Spacer(Modifier.width(10.dp))
                    Text(
                        if (vm.active) "On — shows in its window" else "Off — saved, but members will not see it",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Column {
                    Text(
                        "Preview",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Spacer(Modifier.height(6.dp))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp),
                        color = colors.primary.copy(alpha = 0.1f),
                    ) {
                        // The preview uses the accent of the selected priority. With empty text it
                        // shows an empty tinted box.
                        Text(vm.text, modifier = Modifier.padding(12.dp), color = accent)
                    }
                }
            }
            // A local copy of the view-model property lets the null check smart-cast for the
            // Banner call.
            val editError = vm.editError
            if (editError != null) {
                // Dismissing the banner clears editError, which removes it until the view model
                // sets a new error.
                Banner(editError, true, { vm.editError = null })
            }
            // Disabled while vm.saving is true, so a second tap during a save does nothing.
            Button(
                onClick = { vm.save() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = !vm.saving,
            ) {
                Text(if (vm.saving) "Saving…" else "Save")
            }
        }
    }
}

@Composable
private fun TickerList(vm: ManageTickerViewModel, onBack: () -> Unit) {
    // Holds the line waiting for confirmation, and null means no dialog. It is remembered inside
    // TickerList, so it is reset when the editor pane replaces the list.
    val confirmDelete = remember { mutableStateOf<ManageTickerDto?>(null) }
    Scaffold(
        floatingActionButton = {
            ExtendedFloatingActionButton(text = { Text("New line") }, icon = { Icon(Icons.Filled.Add, null) }, onClick = { vm.startNew() })
        },
    ) { padding ->
        ManageScreenContent3(padding, onBack, vm, confirmDelete)
    }
    // The dialog sits outside the Scaffold, so it overlays the whole list. A local val lets the
    // null check smart-cast.
    val item = confirmDelete.value
    if (item != null) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.delete(item.id)
                    confirmDelete.value = null
                }) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete.value = null }) { Text("Cancel") }
            },
            title = { Text("Delete this ticker line") },
            text = { Text(item.text) },
        )
    }
}

@Composable
internal fun TickerRow(
    item: ManageTickerDto,
    state: String,
    busy: Boolean,
    offline: Boolean,
    onEdit: () -> Unit,
    onToggle: () -> Unit,
    onDelete: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // The row tints its text from the colour stored on the item, falling back to the theme primary
    // when parsing gives null.
    val accent = parseHexColor(item.colour) ?: colors.primary
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = colors.surfaceVariant.copy(alpha = 0.45f),
    ) {
        Column(Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    item.text,
                    modifier = Modifier.weight(1f),
                    color = accent,
                    style = MaterialTheme.typography.bodyMedium,
                )
                StateChip(state)
            }
            Text(
                windowText(item),
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Row {
                // All three actions share one rule: they are disabled while this row is busy or
                // while offline.
                TextButton(onClick = onEdit, enabled = !busy && !offline) { Text("Edit") }
                TextButton(onClick = onToggle, enabled = !busy && !offline) {
                    // Only the "off" state offers Switch on. Every other state, including expired
                    // and scheduled, offers Switch off.
                    Text(if (state == "off") "Switch on" else "Switch off")
                }
                TextButton(onClick = onDelete, enabled = !busy && !offline) { Text("Delete") }
            }
        }
    }
}

/**
 * Short weekday, day number, short month name and 12-hour time with an AM/PM marker, formatted in
 * the default locale.
 */
private val stampFormat = DateTimeFormatter.ofPattern("EEE d MMM, h:mm a")

/**
 * The instant is kept and moved to the device time zone. Any parse failure becomes null through
 * runCatching, and callers then show the raw string.
 */
private fun prettyStamp(raw: String): String? = runCatching {
    OffsetDateTime.parse(raw).atZoneSameInstant(ZoneId.systemDefault()).format(stampFormat)
}.getOrNull()

/**
 * Joins the window pieces with " · ". For example, no start, no end and a blank author gives
 * "Until switched off". An unparseable start "soon" gives "From soon · until switched off".
 */
private fun windowText(item: ManageTickerDto): String {
    val pieces = listOfNotNull(
        item.startAt?.let { "From " + (prettyStamp(it) ?: it) },
        item.endAt?.let { "until " + (prettyStamp(it) ?: it) } ?: "until switched off",
        item.author?.takeIf(String::isNotBlank)?.let { "by $it" },
    )
    // Capitalising the first character matters only when there is no start piece, because the end
    // piece begins in lower case.
    return pieces.joinToString(" · ").replaceFirstChar { it.uppercase() }
}
