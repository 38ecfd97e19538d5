/*
 * Compose screens for two notebooks, sermon notes and an honesty diary, which share
 * NotebookContent over a NotebookViewModel. Each screen starts a load effect keyed on its view
 * model. The diary adds an effect keyed on the prompt question that passes the prompt's question,
 * topic and date to PromptNoteEffect. NotebookScaffold is told whether a note is open (openUuid
 * non-null). NoteList shows the notes through SectionState's loading, empty, error and refresh
 * handling, and Editor edits the open note with a rich-text controller, a voice recorder and
 * player, dictation and a microphone permission request. Most of the editor's state is remembered
 * per note uuid, so opening another note starts it fresh.
 */
package org.veldador.echurch.feature.notebook

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.background
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.veldador.echurch.core.designsystem.AmbientBackground
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.NoteDto
import org.veldador.echurch.feature.common.SectionState

/** "My Sermon Notes": the list of notes, or the open note's editor. */
@Composable
fun SermonNotesScreen(onBack: () -> Unit, vm: SermonNotesViewModel = hiltViewModel()) {
    // Keyed on vm, the LoadNotesEffect body runs once per view model instance, not on each
    // recomposition.
    LaunchedEffect(vm, LoadNotesEffect(vm))
    NotebookContent(vm, onBack)
}

/** "Honesty Diary"; a prompt from the day's Moment of Honesty opens a new entry seeded with it. */
@Composable
fun HonestyDiaryScreen(
    onBack: () -> Unit,
    promptQuestion: String? = null,
    promptTopic: String? = null,
    promptDate: String? = null,
    vm: HonestyDiaryViewModel = hiltViewModel(),
) {
    LaunchedEffect(vm, LoadNotesEffect(vm))
    // Only promptQuestion is the key, so a change to the topic or date alone does not run the
    // effect again.
    LaunchedEffect(promptQuestion, PromptNoteEffect(promptQuestion, vm, promptTopic, promptDate))
    NotebookContent(vm, onBack)
}

@Composable
private fun NotebookContent(vm: NotebookViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    AmbientBackground(Modifier.fillMaxSize()) {
        // The first argument is true exactly when a note is open.
        NotebookScaffold(vm.openUuid != null, vm, onBack, context)
    }
}

/** The kind's notes, or its empty hint. */
@Composable
internal fun NoteList(vm: NotebookViewModel) {
    Column(Modifier.fillMaxSize()) {
        // Loading, error, refreshing and refresh come from vm.holder, emptiness from vm.items, and
        // the empty message from the notebook kind.
        SectionState(
            loading = vm.holder.loading,
            empty = vm.items.isEmpty(),
            emptyMessage = vm.kind.emptyHint,
            error = vm.holder.error,
            onRefresh = { vm.holder.refresh() },
            refreshing = vm.holder.refreshing,
        ) {
            val items = vm.items
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 96.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Rows are keyed by uuid, which LazyColumn requires to be unique. Content type and
                // row content come from the helper functions built over the same items list.
                items(
                    items.size,
                    key = { items[it].uuid },
                    contentType = ItemContentTypeFunction(NullKeyFunction, items),
                    itemContent = NoteItemContent(items, vm),
                )
            }
        }
    }
}

/** One note in the list: pin mark, title, snippet and when it was last changed. */
@Composable
internal fun NoteRow(note: NoteDto, onClick: () -> Any?) {
    // The whole card is clickable. Whatever onClick returns is ignored.
    GlassCard(Modifier.fillMaxWidth().clickable { onClick() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (note.isPinned) {
                Icon(Icons.Filled.PushPin, contentDescription = "Pinned", tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(6.dp))
            }
            // A blank displayTitle falls back to the raw title.
            Text(
                note.displayTitle.ifBlank { note.title },
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // The snippet line is skipped when the snippet is blank.
        if (note.snippet.isNotBlank()) {
            Text(note.snippet, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
        Text(note.updatedHuman, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}

/** The open note: title, rich-text body, its voice notes, and the formatting toolbar. */
@Composable
internal fun Editor(vm: NotebookViewModel) {
    // With no open note, Editor emits nothing.
    val uuid = vm.openUuid ?: return
    val context = LocalContext.current
    val scheme = MaterialTheme.colorScheme
    // The controller and recorder are keyed on uuid, so opening another note builds new ones. The
    // player has no key and lives on across note switches.
    val controller = remember(uuid) { RichTextEditor() }
    val recorder = remember(uuid) { NoteRecorder(context, uuid) }
    val player = remember { VoiceNotePlayer() }
    // A new recorder disposes the old effect and runs it again. RecorderPlayerDisposable supplies
    // the cleanup for the recorder and player.
    DisposableEffect(recorder) { RecorderPlayerDisposable(recorder, player) }
    val recordingState = remember(uuid) { mutableStateOf(false) }
    val noticeState = remember(uuid) { mutableStateOf<String?>(null) }
    // A counter bumped on each deletion, used only to invalidate the recordings list below.
    val removed = remember(uuid) { mutableIntStateOf(0) }
    val dictate = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // Only the first recognition result is used, and only on RESULT_OK with non-blank text.
        // "amen" is inserted as "amen " so the next dictation does not join onto it.
        if (result.resultCode == Activity.RESULT_OK && !spoken.isNullOrBlank()) controller.insertAtCursor("$spoken ")
    }
    // If permission is granted, recording starts at once. If refused, a notice asks for microphone
    // access.
    val micPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startRecording(recorder, recordingState, noticeState)
        else noticeState.value = "Allow the microphone to record a voice note."
    }
    // The files are re-read when the note, the recording flag or the deletion counter changes. So
    // a recording that starts or stops, or a deleted file, refreshes the list.
    val recordings = remember(uuid, recordingState.value, removed.intValue) { recorder.recordings() }

    Box(Modifier.fillMaxSize()) {
        // The 140dp bottom padding lets the last content scroll clear of the toolbar that overlays
        // the bottom of the Box.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 140.dp),
        ) {
            BasicTextField(
                value = vm.draftTitle,
                onValueChange = TitleChangedFunction(vm),
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.headlineSmall.copy(color = scheme.onSurface),
                decorationBox = TitlePlaceholder(vm),
            )
            Spacer(Modifier.height(12.dp))
            RichNoteEditor(
                html = vm.draftBody,
                onHtmlChange = BodyChangedFunction(vm),
                hint = "Start writing…",
                controller = controller,
                textColor = scheme.onSurface,
                hintColor = scheme.onSurfaceVariant.copy(alpha = 0.5f),
                modifier = Modifier.fillMaxWidth().heightIn(min = 240.dp),
            )
            noticeState.value?.let {
                Text(it, color = scheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
            }
            recordings.forEach { file ->
                Box(Modifier.fillMaxWidth().clickable { player.toggle(file) }) {
                    // Delete first stops the player if this file is the one playing, then deletes
                    // the file and bumps the counter so the list reloads.
                    AudioPlayerContent(file.name, player.playing == file.name) {
                        if (player.playing == file.name) player.stop()
                        file.delete()
                        removed.intValue++
                    }
                }
            }
        }
        // The toolbar is drawn over the scrolling column, pinned to the bottom centre, and acts on
        // the note's controller.
        RichTextToolbar(
            controller = controller,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .shadow(8.dp, RoundedCornerShape(14.dp))
                .background(scheme.surfaceVariant),
            hint = null,
        ) {
            // The bar gets both launchers, the recorder, the context and the shared recording and
            // notice state it needs to start dictation or recording.
            ToolbarBar(dictate, recorder, context, micPermission, controller, recordingState, noticeState)
        }
    }
}

/** Speech-to-text button icon. */
@Composable
internal fun DictateIcon() {
    Icon(Icons.Filled.Keyboard, "Dictate \u2014 speech to text")
}
