/*
 * Shows a no-match message quoting the view model's current search text, passing Q3_2.b a third
 * argument read from the composer.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;

public final class EmptySearchMessage implements p7.e_2 {

    final FinanceCollectionViewModel viewModel;

    public EmptySearchMessage(FinanceCollectionViewModel financeCollectionViewModel) {
        this.viewModel = financeCollectionViewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // getSearch() is read on each draw; for a search of "ann", B.r_2.y gets the lead-in, "ann"
        // and the closing mark, in that order.
        String text = B.r_2.y("No members match “", this.viewModel.getSearch(), "”.");
        w0.T0_2 localKey = s0.S_2.a;
        // Reads field s from the s0.P_2 under key s0.S_2.a and passes it where the plain labels
        // pass 0L.
        Q3_2.b(text, null, ((s0.P_2) ((w0.p_2) composer).l(localKey)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }
}
