/*
 * Under the condition below, emits a g1_2.j button whose content is ShopComposables lambda_5 and
 * whose action is a ClearSearchAction kept for the held ShopViewModel.
 */
package org.veldador.echurch.feature.shop;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import v7.KFunction;
import w0.Composer;
import w0.ComposerImpl;

/**
 * Shows the clear-search button while a search is typed or applied.
 */
public final class ShopSearchSection implements Function2 {
    final ShopViewModel vm;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The button appears when x7.n_2.z returns false for getSearch() or when
        // getAppliedSearch() is non-null; when neither holds, nothing is emitted.
        if (!x7.n_2.z(vm.getSearch()) || vm.getAppliedSearch() != null) {
            ShopViewModel viewModel = vm;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.X(-1450683825);
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object cached = composerImpl.N();
            // A new ClearSearchAction is made only when i reports a changed view model or N gives
            // w0.l.a, so the same action object is reused otherwise.
            if (viewModelChanged || cached == w0.l.a) {
                cached = new ClearSearchAction(viewModel);
                composerImpl.h0(cached);
            }
            KFunction callback = (KFunction) cached;
            composerImpl.r(false);
            g1_2.j((Function0) callback, null, false, null, null, ShopComposables.INSTANCE.getLambda_5$app_release(), composerImpl, 196608, 30);
        }
    }

    public ShopSearchSection(ShopViewModel vm) {
        this.vm = vm;
    }
}
