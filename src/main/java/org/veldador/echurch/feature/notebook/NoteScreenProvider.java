/*
 * Defers one of three export actions until the callback is invoked. The action is chosen by an
 * integer kind fixed at construction. Every call forwards the same captured context, view model
 * and state to ExportMenuContent and returns that method's result unchanged as the Function0
 * value.
 */
package org.veldador.echurch.feature.notebook;

import android.content.Context;

import p7.Function0;

import w0.Y_2;

public final class NoteScreenProvider implements Function0 {

    /**
     * 0 selects shareNote and 1 selects printNote. Any other value, including negatives, reaches
     * shareWord through the default branch.
     */
    public final int kind;
    public final Context context;
    public final NotebookViewModel viewModel;
    public final Y_2 state;

    /**
     * Kind is the last constructor parameter but is stored first; the order of assignment has no
     * effect, since the fields are independent.
     */
    public NoteScreenProvider(Context context, NotebookViewModel viewModel, Y_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
        this.state = state;
    }

    // The kind selects which export action runs
    @Override
    public final Object invoke() {
        // The switch is evaluated on each invocation, but kind is final, so a given instance
        // always runs the same action.
        switch (kind) {
            case 0:
                NotebookViewModel viewModel = this.viewModel;
                return ExportMenuContent.shareNote(context, viewModel, state);
            case 1:
                NotebookViewModel printViewModel = this.viewModel;
                return ExportMenuContent.printNote(context, printViewModel, state);
            default:
                NotebookViewModel wordViewModel = this.viewModel;
                return ExportMenuContent.shareWord(context, wordViewModel, state);
        }
    }
}
