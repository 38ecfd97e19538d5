/*
 * Builds button content around the shared confirmDelete state: it keeps one LandingFeatureInvoker
 * as the click handler and passes it to s0.g1_2.n, with ManageComposables3 lambda_4 as the
 * content. The static onDismiss passes the same state with null to
 * TickerAdminUiKt.TickerList$lambda$6, the call DeleteButtonContent makes after a delete.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.feature.landing.LandingFeatureInvoker;

public final class ConfirmDeleteButtonContent implements p7.e_2 {
    final w0.Y_2 confirmDelete;

    public ConfirmDeleteButtonContent(w0.Y_2 composeState) {
        this.confirmDelete = composeState;
    }

    /**
     * Public static wrapper around the private dismissDialog; returns c7.A_2.a.
     */
    public static c7.A_2 onDismiss(w0.Y_2 composeState) {
        return dismissDialog(composeState);
    }

    private static final c7.A_2 dismissDialog(w0.Y_2 composeState) {
        TickerAdminUiKt.TickerList$lambda$6(composeState, null);
        return c7.A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        if ((i4 & 3) != 2 || !((w0.p_2) composer).E()) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            // X with this fixed key and the later r(false) bracket the lookup of the stored
            // handler.
            composerImpl.X(-1374119719);
            w0.Y_2 composeState = this.confirmDelete;
            Object rememberedValue = composerImpl.N();
            // No change check is made: the invoker is built only when N() returns w0.l.a, so later
            // passes reuse it, along with the state object it captured first.
            if (rememberedValue == w0.l.a) {
                rememberedValue = new LandingFeatureInvoker(8, composeState);
                composerImpl.h0(rememberedValue);
            }
            p7.a_2 onClick = (p7.a_2) rememberedValue;
            composerImpl.r(false);
            s0.g1_2.n(onClick, null, false, null, null, null, null, null, null, ManageComposables3.INSTANCE.getLambda_4$app_release(), composerImpl, 805306374, 510);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
