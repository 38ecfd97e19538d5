package org.veldador.echurch.feature.forum;

import android.speech.SpeechRecognizer;

/** Disposable that stops wanting dictation and destroys the recognizer on dispose. */
public final class RecognizerDisposable implements w0.E_2 {
    final /* synthetic */ SpeechRecognizer $recognizer$inlined;
    final /* synthetic */ w0.Y_2 $wanted$delegate$inlined;

    public RecognizerDisposable(final SpeechRecognizer $recognizer$inlined, final w0.Y_2 $wanted$delegate$inlined) {
        super();
        this.$recognizer$inlined = $recognizer$inlined;
        this.$wanted$delegate$inlined = $wanted$delegate$inlined;
    }

    @Override
    public void dispose() {
        // Wanted is cleared before destroy. After that, onError and onResults on the listener will
        // not call startListening on this recognizer again.
        DictationMicKt.DictationMic$lambda$7(this.$wanted$delegate$inlined, false);
        this.$recognizer$inlined.destroy();
    }
}
