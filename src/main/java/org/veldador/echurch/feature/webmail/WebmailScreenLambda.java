/*
 * Function0 that holds a view model and ten Y_2 state holders and, when invoked, passes them all
 * in constructor order to WebmailKt.submitSettings.
 */
package org.veldador.echurch.feature.webmail;

import p7.Function0;
import w0.Y_2;

public final class WebmailScreenLambda implements Function0 {
    public final WebmailViewModel viewModel;
    /**
     * The ten holders share the type Y_2, so passing two of them in swapped order still compiles
     * but gives submitSettings the wrong state.
     */
    public final Y_2 screenState;
    public final Y_2 readerState;
    public final Y_2 composeState;
    public final Y_2 settingsState;
    public final Y_2 inboxState;
    public final Y_2 loadingState;
    public final Y_2 errorState;
    public final Y_2 folderState;
    public final Y_2 dialogState;
    public final Y_2 confirmState;

    public WebmailScreenLambda(WebmailViewModel viewModel, Y_2 screenState, Y_2 readerState, Y_2 composeState, Y_2 settingsState, Y_2 inboxState, Y_2 loadingState, Y_2 errorState, Y_2 folderState, Y_2 dialogState, Y_2 confirmState) {
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.readerState = readerState;
        this.composeState = composeState;
        this.settingsState = settingsState;
        this.inboxState = inboxState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.folderState = folderState;
        this.dialogState = dialogState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke() {
        // Returns whatever submitSettings returns, without changing it, in the same argument order
        // as the constructor.
        return WebmailKt.submitSettings(this.viewModel, this.screenState, this.readerState, this.composeState, this.settingsState, this.inboxState, this.loadingState, this.errorState, this.folderState, this.dialogState, this.confirmState);
    }
}
