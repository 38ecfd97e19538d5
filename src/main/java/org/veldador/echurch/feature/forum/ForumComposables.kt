/*
 * Holds the forum's shared pieces: thread and post cards, the attachment list with voice-note
 * playback, the category pill, group chips, a sheet-closing helper and the voice-note recorder.
 * PostAttachments and VoiceNoteComposer each remember their own ForumAudioPlayer (and, in the
 * composer, a VoiceRecorder) and hand them to a DisposableEffect when they leave composition. Each
 * of the two reads an int tick state during composition, so changing the tick recomposes the
 * play/stop controls. PostCard turns a post into edit and delete callbacks, and the delete side
 * works through a MutableState that the thread screen watches.
 */
package org.veldador.echurch.feature.forum

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import java.io.File
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.veldador.echurch.core.designsystem.relativeTime
import org.veldador.echurch.core.network.ForumAttachmentDto
import org.veldador.echurch.core.network.ForumGroupDto
import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumThreadDto

/** Emoji offered in the composer's emoji strip. */
internal val FORUM_EMOJI = listOf("🙏", "❤️", "🙌", "😊", "👍", "🎉", "😢", "🔥", "✝️", "📖")

/** A discussion row in the list: a card that opens the thread, with the delete menu when allowed. */
@Composable
internal fun ThreadRow(thread: ForumThreadDto, onOpen: () -> Unit, onDelete: (() -> Unit)?) {
    // The whole card opens the thread, and a null onDelete is handed to ThreadCardContent as is.
    Card(onClick = onOpen, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(14.dp)) { with(ThreadCardContent(thread, onDelete)) { invoke() } }
    }
}

/** One reply in the open thread, with Edit/Delete handed to the dialogs of the thread screen. */
@Composable
internal fun PostCard(post: ForumPostDto, viewModel: ForumViewModel, deleteTarget: MutableState<ForumPostDto?>) {
    // The callbacks are remembered with keys, so they are rebuilt only when viewModel or post
    // changes. deleteTarget is the state ThreadDetail watches: while it holds a post, that screen
    // shows its delete prompt.
    PostRow(
        post,
        remember(viewModel, post) { EditPostAction(viewModel, post) },
        remember(post) { DeletePostAction(post, deleteTarget) },
    )
}

@Composable
internal fun PostRow(post: ForumPostDto, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Each row keeps its own menu flag, so opening one post's menu leaves the others closed.
    val menuOpen = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) { with(PostRowContent(post, menuOpen, onEdit, onDelete)) { invoke() } }
    }
}

/** A post's attachments: voice notes get a play/stop row, anything else its name. */
@Composable
internal fun PostAttachments(attachments: List<ForumAttachmentDto>) {
    // One player serves every audio row in this list, and PlayerDisposable receives it when the
    // list leaves composition.
    val player = remember { ForumAudioPlayer() }
    DisposableEffect(player) { PlayerDisposable(player) }
    // The same tick is handed to every audio row, so all rows of one list share a single redraw
    // trigger.
    val tick = remember { mutableIntStateOf(0) }
    // Read here so a play/stop redraws the rows.
    tick.intValue
    Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.secondaryContainer) {
        Column {
            attachments.forEach { attachment ->
                if (attachment.isAudio) {
                    AttachmentRowContent(player, attachment, tick)
                } else {
                    // A non-audio attachment with a null name shows "Attachment".
                    Text(attachment.name ?: "Attachment", Modifier.padding(8.dp), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** Relative time of a post ("5 min ago"); null when the timestamp is missing or unreadable. */
internal fun forumTime(createdAt: String?): String? =
    createdAt?.let { runCatching { relativeTime(OffsetDateTime.parse(it).toInstant().toEpochMilli()) }.getOrNull() }

@Composable
internal fun CategoryPill(category: String?) {
    // A null or blank category draws nothing, not an empty pill.
    if (category.isNullOrBlank()) return
    // RoundedCornerShape(50) is a percentage, which makes both ends fully round.
    Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.primaryContainer) {
        Text(
            category,
            Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
internal fun GroupChoice(groups: List<ForumGroupDto>, chosen: Int?, onChoose: (Int) -> Unit) {
    // The chips scroll sideways instead of wrapping when there are many groups.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Selection compares ids, so a null chosen leaves every chip unselected.
        groups.forEach { g -> FilterChip(selected = chosen == g.id, onClick = { onChoose(g.id) }, label = { Text(g.name) }) }
    }
}

/** Hides the sheet, then hands control back to the caller. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun dismiss(scope: CoroutineScope, sheetState: SheetState, onClose: () -> Unit) {
    // invokeOnCompletion also fires when the hide job is cancelled, so onClose runs whether or not
    // the animation finishes.
    scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
}

/**
 * Record button for a voice note, or the recorded clip with play and discard. Recording asks for
 * the microphone first; a clip shorter than VoiceRecorder's minimum is dropped.
 */
@Composable
internal fun VoiceNoteComposer(clip: File?, onRecorded: (File) -> Unit, onDiscard: () -> Unit) {
    val context = LocalContext.current
    // The recorder and player are remembered, so recompositions reuse the same instances, and the
    // DisposableEffect below releases both together.
    val recorder = remember { VoiceRecorder(context) }
    val player = remember { ForumAudioPlayer() }
    DisposableEffect(recorder, player) { RecorderPlayerDisposable(recorder, player) }
    val recording = remember { mutableStateOf(false) }
    val elapsed = remember { mutableLongStateOf(0L) }
    val playTick = remember { mutableIntStateOf(0) }
    // The effect is keyed on recording.value, so each toggle cancels the running timer job and
    // starts a new one with the new value.
    LaunchedEffect(recording.value) { voiceNoteElapsedTimerJob(recorder, recording, elapsed) }
    // On grant, recording becomes whatever start() returns, so a failed start leaves the record
    // button showing. A denial changes nothing.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) recording.value = recorder.start()
    }
    // While a clip exists, only its playback and discard are shown and the record button stays
    // hidden until onDiscard clears the clip. Reading playTick makes its changes recompose this
    // branch.
    if (clip != null) {
        playTick.intValue
        VoiceNoteComposeContent(player, clip, onDiscard, playTick)
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // One button does three jobs: it stops a running recording, starts one when RECORD_AUDIO
        // is already granted, or asks for the permission.
        IconButton(onClick = {
            if (recording.value) {
                recording.value = false
                // The flag drops first. When stop() returns null, nothing is handed up and the
                // button goes back to recording mode.
                recorder.stop()?.let(onRecorded)
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                recording.value = recorder.start()
            } else {
                permission.launch(Manifest.permission.RECORD_AUDIO)
            }
        }) {
            Icon(
                if (recording.value) Icons.Filled.Stop else Icons.Filled.GraphicEq,
                contentDescription = if (recording.value) "Stop recording" else "Record a voice note",
            )
        }
        // The elapsed time shows only while recording, formatted by ClockFormatter.
        if (recording.value) Text(ClockFormatter.formatClock(elapsed.longValue), color = MaterialTheme.colorScheme.error)
    }
}
