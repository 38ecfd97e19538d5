/*
 * Binds a view model and a kind, so a no-argument call runs clearVoiceNote for kind 0 and
 * onNewBack for any other kind.
 */
package org.veldador.echurch.feature.welfare;

import p7.a_2;

public final class WelfareNoArgAction implements a_2 {
    public final int kind;
    public final WelfareListViewModel owner;

    public WelfareNoArgAction(WelfareListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return WelfareUiKt.clearVoiceNote(owner);
            default:
                return WelfareUiKt.onNewBack(owner);
        }
    }
}
