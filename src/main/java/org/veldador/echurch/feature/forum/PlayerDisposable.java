/*
 * Cleanup for a disposable effect: dispose() calls stop() on the captured ForumAudioPlayer, so
 * playback does not outlive the effect.
 */
package org.veldador.echurch.feature.forum;

import androidx.compose.runtime.DisposableEffectResult;

/** Disposable that stops the player on dispose. */
public final class PlayerDisposable implements DisposableEffectResult {
    final /* synthetic */ ForumAudioPlayer $player$inlined;

    public PlayerDisposable(final ForumAudioPlayer $player$inlined) {
        super();
        this.$player$inlined = $player$inlined;
    }

    @Override
    public void dispose() {
        this.$player$inlined.stop();
    }
}
