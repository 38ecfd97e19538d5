package org.veldador.echurch.feature.notebook;

import android.text.Editable;
import android.text.TextWatcher;

import w0.S0_2;

/**
 * Forwards user edits to {@code htmlCallback} as HTML, ignoring changes made
 * while {@code applying[0]} is set; {@code emitting[0]} is raised while forwarding.
 */
public final class HtmlSyncWatcher implements TextWatcher {

    final boolean[] applying;
    final boolean[] emitting;
    final S0_2 htmlCallback;

    public HtmlSyncWatcher(boolean[] applying, boolean[] emitting, S0_2 htmlCallback) {
        this.applying = applying;
        this.emitting = emitting;
        this.htmlCallback = htmlCallback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Skipping while applying[0] is set keeps text written into the editor from being echoed
        // back through htmlCallback.
        if (applying[0]) {
            return;
        }
        emitting[0] = true;
        try {
            // The callback is read from htmlCallback on every edit rather than held by the
            // watcher.
            p7.c_2 callback = (p7.c_2) htmlCallback.getValue();
            callback.invoke(NoteEditorKt.toHtml(s));
        } finally {
            emitting[0] = false;
        }
    }
}
