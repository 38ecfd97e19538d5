/*
 * No-argument p7.a_2 action bound to one PodcastViewModel and one PodcastEpisodeDto. Each invoke
 * calls toggle on the view model with that episode and returns A_2.a.
 */
package org.veldador.echurch.feature.podcast;

import c7.A_2;

import org.veldador.echurch.core.network.PodcastEpisodeDto;

public final class EpisodeToggleAction implements p7.a_2 {
    final PodcastViewModel $vm;
    final PodcastEpisodeDto $e;

    public EpisodeToggleAction(PodcastViewModel podcastViewModel, PodcastEpisodeDto podcastEpisodeDto) {
        this.$vm = podcastViewModel;
        this.$e = podcastEpisodeDto;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return A_2.a;
    }

    public final void invoke_2() {
        this.$vm.toggle(this.$e);
    }
}
