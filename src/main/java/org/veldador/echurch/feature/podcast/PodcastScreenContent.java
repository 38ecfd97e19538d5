/*
 * Calls g1_2.n with a handler built from the captured PodcastViewModel and with the first
 * PodcastComposables lambda.
 */
package org.veldador.echurch.feature.podcast;

import c7.A_2;

import s0.g1_2;

public final class PodcastScreenContent implements p7.e_2 {
    final PodcastViewModel $vm;

    public PodcastScreenContent(PodcastViewModel podcastViewModel) {
        this.$vm = podcastViewModel;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((w0.m_2) o1, ((Number) o2).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            PodcastViewModel podcastViewModel = this.$vm;
            w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(846618508);
            boolean zI = composerImpl.i(podcastViewModel);
            Object objN = composerImpl.N();
            // A new DismissPlayerErrorHandler is made and stored through h0 only when
            // i(podcastViewModel) is true or N() returned w0.l.a. Otherwise the object N()
            // returned is reused.
            if (zI || objN == w0.l.a) {
                objN = new DismissPlayerErrorHandler(podcastViewModel);
                composerImpl.h0(objN);
            }
            // The stored object is cast to v7.d_2 and then to p7.a_2, so a handler lacking either
            // type throws ClassCastException.
            v7.d_2 handler = (v7.d_2) objN;
            composerImpl.r(false);
            g1_2.n((p7.a_2) handler, null, false, null, null, null, null, null, null, PodcastComposables.INSTANCE.getLambda_1$app_release(), composerImpl, 805306368, 510);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}
