/*
 * Listener that forwards each value it receives, cast to m2.I_2, to
 * EmojiPickerSheetContent.onEmojiPicked together with the four objects captured at construction.
 */
package org.veldador.echurch.feature.status;

import s0.V2_2;

public final class StatusChangeListener implements b2.a_2 {
    public final A7.B_2 owner;
    public final w0.S0_2 openState;
    public final V2_2 store;
    public final w0.S0_2 closeState;

    @Override
    public final void a(Object obj) {
        EmojiPickerSheetContent.onEmojiPicked(this.owner, this.openState, this.store, this.closeState, (m2.I_2) obj);
    }

    /**
     * The constructor takes openState before owner, while onEmojiPicked receives owner first; keep
     * this order when creating an instance.
     */
    public StatusChangeListener(w0.S0_2 openState, A7.B_2 owner, V2_2 store, w0.S0_2 closeState) {
        this.owner = owner;
        this.openState = openState;
        this.store = store;
        this.closeState = closeState;
    }
}
