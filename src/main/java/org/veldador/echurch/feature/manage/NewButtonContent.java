/*
 * Builds content for starting a new draft: it takes lambda_1 and lambda_2 from ManageComposables2,
 * keeps a ManageActionDispatcher for the outlook view model, and passes all three to s0.P0_2.a.
 * The static onStartNew calls startNew() on the view model.
 */
package org.veldador.echurch.feature.manage;

public final class NewButtonContent implements p7.e_2 {
    final ManageOutlookViewModel viewModel;

    public NewButtonContent(ManageOutlookViewModel manageOutlookViewModel) {
        this.viewModel = manageOutlookViewModel;
    }

    /**
     * Public static wrapper around the private startNewDraft; returns c7.A_2.a.
     */
    public static c7.A_2 onStartNew(ManageOutlookViewModel manageOutlookViewModel) {
        return startNewDraft(manageOutlookViewModel);
    }

    private static final c7.A_2 startNewDraft(ManageOutlookViewModel manageOutlookViewModel) {
        manageOutlookViewModel.startNew();
        return c7.A_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        if ((i4 & 3) != 2 || !((w0.p_2) composer).E()) {
            // Both lambdas are fetched on every pass, before X opens the keyed section, so they
            // are never stored through h0.
            ManageComposables2 composables = ManageComposables2.INSTANCE;
            p7.e_2 lambda_1$app_release = composables.getLambda_1$app_release();
            p7.e_2 lambda_2$app_release = composables.getLambda_2$app_release();
            w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(-512973440);
            boolean changed = composerImpl.i(this.viewModel);
            ManageOutlookViewModel manageOutlookViewModel = this.viewModel;
            Object rememberedValue = composerImpl.N();
            // Rebuilt only when i(viewModel) returns true or N() returns w0.l.a; otherwise the
            // stored dispatcher is reused. Code 7 goes unchanged into ManageActionDispatcher.
            if (changed || rememberedValue == w0.l.a) {
                rememberedValue = new ManageActionDispatcher(manageOutlookViewModel, 7);
                composerImpl.h0(rememberedValue);
            }
            p7.a_2 onClick = (p7.a_2) rememberedValue;
            composerImpl.r(false);
            s0.P0_2.a(lambda_1$app_release, lambda_2$app_release, onClick, null, false, null, 0L, 0L, null, null, composerImpl, 54, 1016);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
