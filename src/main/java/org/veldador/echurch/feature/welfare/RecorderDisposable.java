package org.veldador.echurch.feature.welfare;

import w0.E_2;

import org.veldador.echurch.feature.forum.VoiceRecorder;

public final class RecorderDisposable implements E_2 {
    final VoiceRecorder recorder;

    public RecorderDisposable(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void dispose() {
        this.recorder.cancel();
    }
}
