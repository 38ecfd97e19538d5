package org.veldador.echurch.feature.notebook

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream

/** The toolbar's controller is the editor's [RichTextEditor]. */
typealias RichNoteController = RichTextEditor

/** Free-form dictation; the recognizer hands its best match back to the editor. */
internal fun speechIntent(): Intent =
    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)

/**
 * Starts a recording (asking for the microphone first), or stops the running one and puts a
 * mention of the saved voice note at the cursor.
 */
internal fun toggleRecording(
    recorder: NoteRecorder,
    controller: RichNoteController,
    context: Context,
    micPermission: ManagedActivityResultLauncher<String, Boolean>,
    recordingState: MutableState<Boolean>,
    noticeState: MutableState<String?>,
) {
    if (recordingState.value) {
        recordingState.value = false
        val file = recorder.stop()
        if (file == null) {
            noticeState.value = "The recording could not be saved."
        } else {
            controller.insertAtCursor("\uD83C\uDFA4 ${file.nameWithoutExtension}\n")
            noticeState.value = "Voice note saved"
        }
    } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        micPermission.launch(Manifest.permission.RECORD_AUDIO)
    } else {
        startRecording(recorder, recordingState, noticeState)
    }
}

internal fun startRecording(recorder: NoteRecorder, recordingState: MutableState<Boolean>, noticeState: MutableState<String?>) {
    if (recorder.start()) {
        recordingState.value = true
        noticeState.value = "Recording…"
    } else {
        noticeState.value = "Recording is not available on this device."
    }
}

/** Records a note's voice notes as .m4a files kept on this device, one folder per note. */
class NoteRecorder(private val context: Context, noteUuid: String) {
    private val dir = File(context.filesDir, "voice-notes/$noteUuid")
    private var recorder: MediaRecorder? = null
    private var out: FileOutputStream? = null
    private var file: File? = null

    fun recordings(): List<File> =
        dir.listFiles { f -> f.name.endsWith(".m4a") }?.sortedBy { it.name }.orEmpty()

    fun start(): Boolean {
        dir.mkdirs()
        val output = File(dir, "Voice note ${System.currentTimeMillis()}.m4a")
        val stream = FileOutputStream(output)
        val instance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
        return runCatching {
            instance.setAudioSource(MediaRecorder.AudioSource.MIC)
            instance.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            instance.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            instance.setOutputFile(stream.fd)
            instance.prepare()
            instance.start()
        }.onFailure {
            instance.release()
            stream.close()
            output.delete()
        }.onSuccess {
            recorder = instance
            out = stream
            file = output
        }.isSuccess
    }

    /** The saved file, or null when the recorder failed. */
    fun stop(): File? {
        val active = recorder ?: return null
        val output = file
        val ok = runCatching { active.stop() }.isSuccess
        release()
        if (!ok) output?.delete()
        return if (ok) output else null
    }

    /** Drops a running recording. */
    fun cancel() {
        val active = recorder ?: return
        runCatching { active.stop() }
        file?.delete()
        release()
    }

    private fun release() {
        recorder?.release()
        runCatching { out?.close() }
        recorder = null
        out = null
        file = null
    }
}

/** Plays one voice note at a time; [playing] names the file being played. */
class VoiceNotePlayer {
    var playing: String? by mutableStateOf(null)
        private set
    private var player: MediaPlayer? = null

    /** Plays [file], or stops it when it is the one playing. */
    fun toggle(file: File) {
        val was = playing
        stop()
        if (was == file.name) return
        val p = MediaPlayer()
        runCatching {
            p.setDataSource(file.path)
            p.setOnCompletionListener { stop() }
            p.prepare()
            p.start()
        }.onSuccess {
            player = p
            playing = file.name
        }.onFailure { p.release() }
    }

    fun stop() {
        player?.let { runCatching { it.stop() }; it.release() }
        player = null
        playing = null
    }
}
