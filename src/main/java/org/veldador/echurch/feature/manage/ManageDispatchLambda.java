/*
 * A two-argument function that passes a stored view model, action and extra int, together with the
 * incoming composer and int, to one of two ManageComposables restart functions chosen by branch.
 */
package org.veldador.echurch.feature.manage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManageDispatchLambda implements Function2 {
    public final int branch;
    public final ManageOutlookViewModel viewModel;
    public final Function0 onAction;
    public final int extra;

    public ManageDispatchLambda(ManageOutlookViewModel viewModel, Function0 onAction, int extra, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        int branch = this.branch;
        w0.m_2 composer = (w0.m_2) composer0;
        // The cast is to Integer, so a Long or a null second argument fails here.
        int changed = ((Integer) changed0).intValue();
        // Only 0 selects restartOutlookScreen; every other value, for example 1 or -1, selects
        // restartOutlookList.
        switch (branch) {
            case 0:
                return ManageComposables.restartOutlookScreen(viewModel, onAction, extra, composer, changed);
            default:
                return ManageComposables.restartOutlookList(viewModel, onAction, extra, composer, changed);
        }
    }
}
