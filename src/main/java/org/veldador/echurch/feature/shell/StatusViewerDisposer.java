/*
 * Links a disposable effect to a StatusViewModel: each dispose() call forwards to viewerClosed on
 * the instance given at construction, and no other state is kept.
 */
package org.veldador.echurch.feature.shell;

import org.veldador.echurch.feature.status.StatusViewModel;
import w0.DisposableEffectResult;

/**
 * Disposal result that calls [StatusViewModel.viewerClosed] when it is disposed.
 */
public final class StatusViewerDisposer implements DisposableEffectResult {
    final StatusViewModel statusViewModel;

    public StatusViewerDisposer(StatusViewModel statusViewModel) {
        this.statusViewModel = statusViewModel;
    }

    @Override
    public void dispose() {
        statusViewModel.viewerClosed();
    }
}
