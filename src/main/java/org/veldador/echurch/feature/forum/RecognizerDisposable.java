/*
 * Cleanup for a dictation disposable effect that clears the wanted state and then destroys the
 * captured SpeechRecognizer.
 */
package org.veldador.echurch.feature.forum;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import android.speech.SpeechRecognizer;

/** Disposable that stops wanting dictation and destroys the recognizer on dispose. */
public final class RecognizerDisposable implements DisposableEffectResult {
    final /* synthetic */ SpeechRecognizer $recognizer$inlined;
    final /* synthetic */ MutableState $wanted$delegate$inlined;

    public RecognizerDisposable(final SpeechRecognizer $recognizer$inlined, final MutableState $wanted$delegate$inlined) {
        super();
        this.$recognizer$inlined = $recognizer$inlined;
        this.$wanted$delegate$inlined = $wanted$delegate$inlined;
    }

    @Override
    public void dispose() {
        // Wanted is cleared before destroy(), so DictationRecognitionListener, which checks it
        // before restarting, sees false and does not call startListening again.
        this.$wanted$delegate$inlined.setValue(false);
        // A destroyed SpeechRecognizer cannot be used again, so a new effect needs a new
        // recognizer.
        this.$recognizer$inlined.destroy();
    }
}
