/*
 * Supplies a two-argument function that passes a cached onClick action and lambda_6 from
 * ComposableSingletons to g1_2.n. The action is a LandingFeatureInvoker built with code 6 and the
 * shared state holder. The static dismiss path only passes null for that state to
 * ManageComposables.OutlookList$lambda$4 and touches no view model.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteSheetLambda implements Function2 {
    final w0.Y_2 confirmDeleteState;

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((w0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }

        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(-1755362746);
        Object remembered = composerImpl.N();
        // There is no input check here, unlike ConfirmDeleteLambda: the action is created only
        // when N() returns w0.l.a, so while the cache holds it, it keeps the confirmDeleteState it
        // was first built with.
        if (remembered == w0.l.a) {
            remembered = new org.veldador.echurch.feature.landing.LandingFeatureInvoker(6, confirmDeleteState);
            composerImpl.h0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.r(false);
        s0.g1_2.n(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda_6$app_release(), composerImpl,
                805306374, 510);
    }

    public DeleteSheetLambda(w0.Y_2 confirmDeleteState) {
        this.confirmDeleteState = confirmDeleteState;
    }

    public static Unit dismiss(w0.Y_2 confirmDeleteState) {
        return hideDeleteSheet(confirmDeleteState);
    }

    /**
     * Passing null for the state is the whole effect, and Unit is returned so the method fits a
     * Function0-style result.
     */
    private static final Unit hideDeleteSheet(w0.Y_2 confirmDeleteState) {
        ManageComposables.OutlookList$lambda$4(confirmDeleteState, null);
        return Unit.INSTANCE;
    }
}
