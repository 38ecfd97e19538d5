/*
 * Serves as a DisposableEffect result, so leaving composition or a key change releases both the
 * note recorder and the voice-note player captured here.
 */
package org.veldador.echurch.feature.notebook;

import androidx.compose.runtime.DisposableEffectResult;

/** Cancels the recorder and stops the player when disposed. */
public final class RecorderPlayerDisposable implements DisposableEffectResult {
	final NoteRecorder recorder;

	final VoiceNotePlayer player;

	@Override
	public void dispose() {
		this.recorder.cancel();
		this.player.stop();
	}

	public RecorderPlayerDisposable(NoteRecorder recorder, VoiceNotePlayer player) {
		this.recorder = recorder;
		this.player = player;
	}
}
