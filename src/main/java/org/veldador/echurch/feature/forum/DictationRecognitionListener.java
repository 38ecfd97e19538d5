/*
 * Drives continuous dictation on Android. The first entry of each final result goes to $onText
 * when not blank, and while $wanted$delegate holds true the same recognizer is restarted with
 * DictationMicKt.listenIntent($language) after each result and after recoverable errors. Otherwise
 * listening is marked false, and on errors wanted is cleared too, which ends the loop. Only
 * onResults and onError act; every other callback is empty.
 */
package org.veldador.echurch.feature.forum;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/** Recognizer callbacks: deliver final text, and keep listening while wanted. */
public final class DictationRecognitionListener implements RecognitionListener {
    /**
     * Recognizer that this listener restarts; the same instance is reused for every listening
     * cycle.
     */
    final /* synthetic */ SpeechRecognizer $recognizer;
    /**
     * Read before each restart; this listener only ever writes false to it.
     */
    final /* synthetic */ MutableState $wanted$delegate;
    final /* synthetic */ String $language;
    /**
     * This listener never sets it to true, only clears it when listening stops.
     */
    final /* synthetic */ MutableState $listening$delegate;
    /**
     * Receives each non-blank first result once.
     */
    final /* synthetic */ Function1 $onText;

    public DictationRecognitionListener(final SpeechRecognizer $recognizer, final MutableState $wanted$delegate, final String $language, final MutableState $listening$delegate, final Function1 $onText) {
        super();
        this.$recognizer = $recognizer;
        this.$wanted$delegate = $wanted$delegate;
        this.$language = $language;
        this.$listening$delegate = $listening$delegate;
        this.$onText = $onText;
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(final byte[] it) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(final int error) {
        // 7 and 6 are the no-match and speech-timeout errors; restart on those while dictation is wanted
        final boolean recoverable = error == 7 || error == 6;
        // Both conditions are needed: error 7 with wanted true restarts and leaves both states
        // unchanged, while 7 with wanted false, or any other code, clears both.
        if ((Boolean) $wanted$delegate.getValue() && recoverable) {
            this.$recognizer.startListening(DictationMicKt.listenIntent($language));
            return;
        }
        // Both are cleared so that after an unrecoverable error neither state reads true.
        $listening$delegate.setValue(false);
        $wanted$delegate.setValue(false);
    }

    @Override
    public void onEvent(final int eventType, final Bundle params) {
    }

    @Override
    public void onPartialResults(final Bundle partialResults) {
    }

    @Override
    public void onReadyForSpeech(final Bundle params) {
    }

    @Override
    public void onResults(final Bundle results) {
        // A null bundle or a missing list yields no text, but the restart check below still runs.
        final ArrayList<String> matches = results == null
            ? null
            : results.getStringArrayList("results_recognition");
        // Only the first entry is used; an empty list gives null.
        final String text = matches == null ? null : CollectionsKt.firstOrNull(matches);
        if (text != null) {
            // Only text that is not blank is passed to $onText.
            final String text2 = !StringsKt.isBlank(text) ? text : null;
            if (text2 != null) {
                $onText.invoke(text2);
            }
        }
        // Runs whether or not text was delivered, so an empty or blank result still restarts
        // listening while wanted.
        if ((Boolean) $wanted$delegate.getValue()) {
            this.$recognizer.startListening(DictationMicKt.listenIntent($language));
            return;
        }
        $listening$delegate.setValue(false);
    }

    @Override
    public void onRmsChanged(final float rmsdB) {
    }
}
