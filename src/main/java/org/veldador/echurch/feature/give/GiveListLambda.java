/*
 * Shares one two-argument function type across three list pickers. It keeps a list, the selected
 * string, a one-argument selection callback and flags, and forwards them with the composer to a
 * give, live or status screen function chosen by the selector.
 */
package org.veldador.echurch.feature.give;

import java.util.List;

public final class GiveListLambda implements p7.Function2 {
    public final int switchIndex;
    /**
     * The List reference is handed on as stored, so its element type is whatever the target
     * function expects.
     */
    public final List items;
    public final String selected;
    public final p7.Function1 onSelect;
    public final int flags;

    public GiveListLambda(List list, String str, p7.Function1 function1, int i, int switchIndex) {
        this.switchIndex = switchIndex;
        this.items = list;
        this.selected = str;
        this.onSelect = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 calls chipRowContent, 1 calls LiveScreenKt.selectionRow, and every other value calls
        // StatusComposerComponents.durationPicker; each receives the same four stored values in
        // order.
        switch (this.switchIndex) {
            case 0:
            {
                w0.Composer composer = (w0.Composer) obj;
                int changed = (Integer) obj2;
                return GiveComponents.chipRowContent(this.items, this.selected, this.onSelect, this.flags, composer, changed);
            }
            case 1:
            {
                w0.Composer composer = (w0.Composer) obj;
                int changed = (Integer) obj2;
                return org.veldador.echurch.feature.live.LiveScreenKt.selectionRow(this.items, this.selected, this.onSelect, this.flags, composer, changed);
            }
            default:
            {
                w0.Composer composer = (w0.Composer) obj;
                int changed = (Integer) obj2;
                return org.veldador.echurch.feature.status.StatusComposerComponents.durationPicker(this.items, this.selected, this.onSelect, this.flags, composer, changed);
            }
        }
    }
}
