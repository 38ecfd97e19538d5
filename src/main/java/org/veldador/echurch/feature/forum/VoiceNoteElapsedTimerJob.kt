package org.veldador.echurch.feature.forum

/** Refreshes the elapsed recording time every 200 ms while recording, then resets it to zero. */
suspend fun A7.B_2.voiceNoteElapsedTimerJob(recorder: VoiceRecorder, recording: w0.Y_2<Boolean>, elapsed: w0.W_2) {
    // The flag is checked before the first read, so a recording that has already stopped only
    // resets the time to 0.
    while (voiceNoteIsRecording(recording)) {
        voiceNoteSetElapsed(elapsed, recorder.elapsedMs())
        A7.E_2.g(200L)
    }
    voiceNoteSetElapsed(elapsed, 0L)
}
