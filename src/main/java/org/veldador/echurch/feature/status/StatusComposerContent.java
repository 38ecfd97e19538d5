/*
 * Carries the composer screen's states and callbacks into StatusRow.composerLazyColumn. invoke
 * takes one c0.q_2 argument, forwards it with every held field, and returns that call's result.
 * The object has no logic of its own, so what it produces depends only on the values captured at
 * construction.
 */
package org.veldador.echurch.feature.status;

public final class StatusComposerContent implements p7.c_2 {
    public final StatusViewModel viewModel;
    public final p7.a_2 onBack;
    public final e.h_2 launcher;
    public final String title;
    public final w0.Y_2 pickedState;
    public final w0.Y_2 captionState;
    public final w0.Y_2 editingState;
    public final w0.S0_2 pickedVisible;
    public final w0.S0_2 captionVisible;
    public final w0.Y_2 confirmDeleteState;
    public final w0.Y_2 submitState;

    /**
     * The constructor takes onBack, launcher and title before viewModel, while the fields and the
     * forwarding call put viewModel first; callers must follow this parameter order.
     */
    public StatusComposerContent(p7.a_2 onBack, e.h_2 launcher, String title, StatusViewModel viewModel, w0.S0_2 pickedVisible, w0.S0_2 captionVisible, w0.Y_2 pickedState, w0.Y_2 captionState, w0.Y_2 editingState, w0.Y_2 confirmDeleteState, w0.Y_2 submitState) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.launcher = launcher;
        this.title = title;
        this.pickedState = pickedState;
        this.captionState = captionState;
        this.editingState = editingState;
        this.pickedVisible = pickedVisible;
        this.captionVisible = captionVisible;
        this.confirmDeleteState = confirmDeleteState;
        this.submitState = submitState;
    }

    @Override // p7.c_2
    public final Object invoke(Object obj) {
        // The argument is cast straight to c0.q_2, so any other type throws ClassCastException.
        c0.q_2 lazyListScope = (c0.q_2) obj;
        return StatusRow.composerLazyColumn(this.viewModel, this.onBack, this.launcher, this.title, this.pickedState, this.captionState, this.editingState, this.pickedVisible, this.captionVisible, this.confirmDeleteState, this.submitState, lazyListScope);
    }
}
