package org.veldador.echurch.feature.forum

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Refreshes the elapsed recording time every 200 ms while recording, then resets it to zero. */
suspend fun CoroutineScope.voiceNoteElapsedTimerJob(recorder: VoiceRecorder, recording: MutableState<Boolean>, elapsed: MutableLongState) {
    // The flag is checked before the first read, so a recording that has already stopped only
    // resets the time to 0.
    while (recording.value) {
        elapsed.longValue = recorder.elapsedMs()
        delay(200L)
    }
    elapsed.longValue = 0L
}
