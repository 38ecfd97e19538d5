/*
 * On disposal, invokes with no arguments the callback that StatusViewerKt.VideoPage$lambda$116
 * returns for the captured state.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.DisposableEffectResult;

public final class VideoPageDisposable implements DisposableEffectResult {
    final w0.S0_2 currentOnAvailable;

    @Override
    public void dispose() {
        StatusViewerKt.VideoPage$lambda$116(this.currentOnAvailable).invoke();
    }

    public VideoPageDisposable(w0.S0_2 state) {
        this.currentOnAvailable = state;
    }
}
