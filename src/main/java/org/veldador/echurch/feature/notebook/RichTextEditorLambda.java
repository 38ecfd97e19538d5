/*
 * Captures the editor's initial HTML, plain text, selection bounds, state, callbacks and two flag
 * arrays, and builds the view only once a Context is supplied: invoke passes every captured value,
 * in constructor order, plus that Context to NoteEditorKt.createEditText and returns its result.
 */
package org.veldador.echurch.feature.notebook;

import android.content.Context;

/**
 * Factory lambda that builds the rich-text editor view from the captured editor
 * state and the {@code Context} it is invoked with.
 */
public final class RichTextEditorLambda implements p7.c_2 {

    public final int initialSelectionStart;
    public final int initialSelectionEnd;
    public final String initialHtml;
    public final String initialText;
    public final RichTextEditor state;
    public final w0.Y_2 htmlCallback;
    /**
     * Stored by reference, not copied, so a write to element 0 through any holder of the same
     * array is seen here too.
     */
    public final boolean[] applying;
    public final boolean[] emitting;
    public final w0.Y_2 onStateChanged;

    public RichTextEditorLambda(int initialSelectionStart, int initialSelectionEnd, String initialHtml,
                                 String initialText, RichTextEditor state, w0.Y_2 htmlCallback,
                                 boolean[] applying, boolean[] emitting,
                                 w0.Y_2 onStateChanged) {
        this.initialSelectionStart = initialSelectionStart;
        this.initialSelectionEnd = initialSelectionEnd;
        this.initialHtml = initialHtml;
        this.initialText = initialText;
        this.state = state;
        this.htmlCallback = htmlCallback;
        this.applying = applying;
        this.emitting = emitting;
        this.onStateChanged = onStateChanged;
    }

    @Override
    public Object invoke(Object context) {
        // A null argument casts through; any non-Context argument throws ClassCastException.
        return NoteEditorKt.createEditText(initialSelectionStart, initialSelectionEnd,
                initialHtml, initialText, state, htmlCallback, applying, emitting, onStateChanged,
                (Context) context);
    }
}
