/*
 * Adds the editor's trailing actions to a row. One is a dictation button that launches
 * speechIntent() through the given launcher. The other is a record toggle that hands the recorder,
 * controller, permission launcher and both state holders to toggleRecording. The caller owns every
 * launcher and state, and this composable reads recordingState only to pick the toggle's look.
 */
package org.veldador.echurch.feature.notebook

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.StopCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun RowScope.ToolbarBar(
    dictate: ManagedActivityResultLauncher<Intent, ActivityResult>,
    recorder: NoteRecorder,
    context: Context,
    micPermission: ManagedActivityResultLauncher<String, Boolean>,
    controller: RichNoteController,
    recordingState: MutableState<Boolean>,
    noticeState: MutableState<String?>,
) {
    // Weight 1f absorbs the row's free width, pushing both buttons to its end.
    Spacer(Modifier.weight(1f))
    IconButton(onClick = { dictate.launch(speechIntent()) }) {
        DictateIcon()
    }
    IconButton(onClick = { toggleRecording(recorder, controller, context, micPermission, recordingState, noticeState) }) {
        // While recording it shows a stop icon in full error tint; otherwise it shows a record dot
        // at 75% alpha.
        Icon(
            if (recordingState.value) Icons.Filled.StopCircle else Icons.Filled.FiberManualRecord,
            contentDescription = if (recordingState.value) "Stop recording" else "Record a voice note",
            tint = if (recordingState.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.error.copy(alpha = 0.75f),
        )
    }
}
