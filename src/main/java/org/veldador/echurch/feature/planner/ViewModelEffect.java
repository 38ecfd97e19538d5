/*
 * Callback bound to a PlannerViewModel that obtains a DismissWriteErrorHandler for it through the
 * composer and passes that handler, with lambda_5 from PlannerComposableLambdas, to g1_2.n.
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import s0.g1_2;

public final class ViewModelEffect implements p7.e_2 {
    final PlannerViewModel viewModel;

    public ViewModelEffect(PlannerViewModel plannerViewModel) {
        this.viewModel = plannerViewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int n) {
        if ((n & 3) == 2 && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
            return;
        }
        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(852377190);
        // A true result from i(viewModel) or a stored value equal to w0.l.a are the two triggers
        // for building a new handler; otherwise the object from N() is reused and h0 is not
        // called.
        boolean bl = composerImpl.i(this.viewModel);
        // remembered dismiss callback, recreated when the view model changes
        Object object = composerImpl.N();
        if (bl || object == w0.l.a) {
            object = new DismissWriteErrorHandler(this.viewModel);
            composerImpl.h0(object);
        }
        // The handler must satisfy both the v7.d_2 cast and the later p7.a_2 cast, or a
        // ClassCastException is thrown.
        object = (v7.d_2) object;
        composerImpl.r(false);
        g1_2.n((p7.a_2) object, null, false, null, null, null, null, null, null, PlannerComposableLambdas.INSTANCE.getLambda_5$app_release(), composerImpl, 805306368, 510);
    }
}
