/*
 * Dispatches a one-argument call to a welfare handler chosen by kind, passing the owner view model
 * along.
 */
package org.veldador.echurch.feature.welfare;

import org.veldador.echurch.core.network.WelfarePageMeta;

import c0.q_2;

import p7.c_2;

public final class WelfareUnaryAction implements c_2 {
    public final int kind;
    public final WelfareListViewModel owner;

    public WelfareUnaryAction(WelfareListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 expects a q_2, kinds 1 to 3 a String for onFormTitleChanged, onFormDetailsChanged and
     * onFormAmountChanged, and any other kind a WelfarePageMeta for LoadListSuspend.applyMeta; a
     * wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return WelfareUiKt.buildRequestList(owner, (q_2)arg0);
            case 1:
                return WelfareUiKt.onFormTitleChanged(owner, (String)arg0);
            case 2:
                return WelfareUiKt.onFormDetailsChanged(owner, (String)arg0);
            case 3:
                return WelfareUiKt.onFormAmountChanged(owner, (String)arg0);
            default:
                return LoadListSuspend.applyMeta(owner, (WelfarePageMeta)arg0);
        }
    }
}
