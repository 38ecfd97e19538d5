/*
 * Implements E_2 so that each dispose() call runs stop() on the captured PodcastViewModel.
 */
package org.veldador.echurch.feature.podcast;

import w0.E_2;

public final class PlayerDisposable implements E_2 {
    final PodcastViewModel $vm$inlined;

    public PlayerDisposable(PodcastViewModel podcastViewModel) {
        this.$vm$inlined = podcastViewModel;
    }

    @Override
    public void dispose() {
        this.$vm$inlined.stop();
    }
}
