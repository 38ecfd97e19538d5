/*
 * Routes one composer-and-int call to one of four WelfareUiKt pane updates, choosing by a kind
 * fixed at construction and passing along the owner view model and index.
 */
package org.veldador.echurch.feature.welfare;

import p7.e_2;

import w0.m_2;

public final class WelfareBiAction implements e_2 {
    public final int kind;
    public final WelfareListViewModel owner;
    public final int index;

    public WelfareBiAction(WelfareListViewModel owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        m_2 composer = (m_2) o1;
        // The second argument is cast to Integer and unboxed, so a null here throws.
        int intValue = (Integer) o2;
        switch (kind) {
            case 0:
                return WelfareUiKt.attachEvidenceUpdate(owner, index, composer, intValue);
            case 1:
                return WelfareUiKt.detailPaneUpdate(owner, index, composer, intValue);
            case 2:
                return WelfareUiKt.listPaneUpdate(owner, index, composer, intValue);
            // Any kind other than 0, 1 or 2, for example 3 or -1, falls through to newPaneUpdate.
            default:
                return WelfareUiKt.newPaneUpdate(owner, index, composer, intValue);
        }
    }
}
