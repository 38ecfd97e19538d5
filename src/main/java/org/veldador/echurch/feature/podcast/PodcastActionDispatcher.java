/*
 * Single p7.c_2 class that serves two one-argument callbacks sharing a PodcastViewModel, told
 * apart by the variant field.
 */
package org.veldador.echurch.feature.podcast;

import w0.F_2;

public final class PodcastActionDispatcher implements p7.c_2 {
    public final int variant;
    public final PodcastViewModel viewModel;

    public PodcastActionDispatcher(PodcastViewModel podcastViewModel, int variant) {
        this.variant = variant;
        this.viewModel = podcastViewModel;
    }

    // The variant picks which screen lambda runs with the shared view model.
    @Override
    public final Object invoke(Object o) {
        // Variant 0 casts the argument to F_2 for playerDisposableEffect. Any other value, not
        // just 1, casts it to c0.q_2 for episodeListContent, and a mismatched argument throws
        // ClassCastException.
        switch (variant) {
            case 0:
                return PodcastScreenKt.playerDisposableEffect(viewModel, (F_2) o);
            default:
                return PodcastEpisodeListKt.episodeListContent(viewModel, (c0.q_2) o);
        }
    }
}
