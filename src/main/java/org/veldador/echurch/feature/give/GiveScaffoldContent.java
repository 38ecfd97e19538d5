/*
 * Passes g1_2.n an AllowToggleHandler for the held GivingViewModel, plus the fifth content lambda
 * from GiveComposableSingletons. It first runs the same early-exit check, which calls R() when the
 * low two bits equal 2 and E() is true.
 */
package org.veldador.echurch.feature.give;

import s0.g1_2;

public final class GiveScaffoldContent implements p7.e_2 {
    final GivingViewModel viewModel;

    public GiveScaffoldContent(GivingViewModel givingViewModel) {
        this.viewModel = givingViewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 compose = (w0.p_2) composer;
            if (compose.E()) {
                compose.R();
                return;
            }
        }
        GivingViewModel viewModel = this.viewModel;
        w0.p_2 compose2 = (w0.p_2) composer;
        compose2.X(95844418);
        // The handler is rebuilt when i() reports true for the view model or N() returns the
        // w0.l.a marker. It is cast to v7.d_2 and then to p7.a_2, so the stored object must fit
        // both types or a ClassCastException is thrown.
        boolean it = compose2.i(viewModel);
        Object next = compose2.N();
        if (it || next == w0.l.a) {
            next = new AllowToggleHandler(viewModel);
            compose2.h0(next);
        }
        v7.d_2 param = (v7.d_2) next;
        compose2.r(false);
        g1_2.n((p7.a_2) param, null, false, null, null, null, null, null, null, GiveComposableSingletons.INSTANCE.getLambda_5$app_release(), compose2, 805306368, 510);
    }
}
