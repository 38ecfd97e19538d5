/*
 * Ties a VoiceRecorder to an effect's lifetime: when the effect is disposed, the recorder's
 * cancel() is called.
 */
package org.veldador.echurch.feature.welfare;

import androidx.compose.runtime.DisposableEffectResult;

import org.veldador.echurch.feature.forum.VoiceRecorder;

public final class RecorderDisposable implements DisposableEffectResult {
    final VoiceRecorder recorder;

    public RecorderDisposable(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void dispose() {
        this.recorder.cancel();
    }
}
