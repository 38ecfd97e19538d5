/*
 * Cleanup for a disposable effect: on dispose, it gets the callback that
 * StatusReactionBar$lambda$21 returns for the captured state and calls it with false.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.DisposableEffectResult;

public final class LatestOpenDisposable implements DisposableEffectResult {
    final w0.S0_2 latestOpenChange;

    @Override
    public void dispose() {
        StatusReactionBarKt.StatusReactionBar$lambda$21(this.latestOpenChange).invoke(Boolean.FALSE);
    }

    public LatestOpenDisposable(w0.S0_2 state) {
        this.latestOpenChange = state;
    }
}
