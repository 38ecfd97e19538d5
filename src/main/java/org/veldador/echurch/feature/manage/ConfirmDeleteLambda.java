/*
 * Supplies a two-argument function that builds or reuses an onClick action tied to a view model,
 * an id and a shared state holder, then passes it with lambda_5 from ComposableSingletons to
 * g1_2.n; it skips this when it returns early. The action is a LambdaDispatcher built with code
 * 17. It is cached through the composer's N() and h0 calls and rebuilt only when i(viewModel) or
 * g(id) reports true. The static confirmDelete path deletes the id through the view model, then
 * passes null for the state to ManageComposables.OutlookList$lambda$4.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDeleteLambda implements Function2 {
    final ManageOutlookViewModel viewModel;
    final String id;
    final w0.Y_2 confirmDeleteState;

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((w0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // The early return happens only when changed & 3 equals 2 (for example changed = 6) and
        // E() returns true.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }

        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(-1755366763);
        // A bitwise | rather than || makes both i and g run on every call, so g(id) is still
        // called even when i(viewModel) already returned true.
        boolean invalid = composerImpl.i(viewModel) | composerImpl.g(id);
        Object remembered = composerImpl.N();
        // A rebuild happens when either input check reports true, or when the value from N() is
        // identical to w0.l.a.
        if (invalid || remembered == w0.l.a) {
            remembered = new org.veldador.echurch.core.designsystem.LambdaDispatcher(viewModel, id, confirmDeleteState, 17);
            composerImpl.h0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.r(false);
        s0.g1_2.n(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda_5$app_release(), composerImpl,
                805306368, 510);
    }

    public ConfirmDeleteLambda(ManageOutlookViewModel viewModel, String id, w0.Y_2 confirmDeleteState) {
        this.viewModel = viewModel;
        this.id = id;
        this.confirmDeleteState = confirmDeleteState;
    }

    public static Unit confirmDelete(ManageOutlookViewModel viewModel, String id, w0.Y_2 confirmDeleteState) {
        return deleteAndDismiss(viewModel, id, confirmDeleteState);
    }

    /**
     * The order matters: delete runs first, then the state receives null, so if delete throws, the
     * state is left as it was.
     */
    private static final Unit deleteAndDismiss(ManageOutlookViewModel viewModel, String id, w0.Y_2 confirmDeleteState) {
        viewModel.delete(id);
        ManageComposables.OutlookList$lambda$4(confirmDeleteState, null);
        return Unit.INSTANCE;
    }
}
