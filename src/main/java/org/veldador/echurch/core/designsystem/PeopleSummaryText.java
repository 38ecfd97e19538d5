/*
 * Draws a one-line prompt for a person picker, chosen from whether the list captured at
 * construction is empty.
 */
package org.veldador.echurch.core.designsystem;

import java.util.List;

import s0.TextKt;

public final class PeopleSummaryText implements p7.Function2 {
    final List<PickablePerson> people;
    final String emptyText;

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.Composer) p0, ((Number) p1).intValue());
        return c7.Unit.a;
    }

    public PeopleSummaryText(List<PickablePerson> list, String str) {
        this.people = list;
        this.emptyText = str;
    }

    public final void invoke(w0.Composer composer, int i) {
        // With i = 6, 6 & 3 = 2 and E() is checked; with any value whose low bits are not 2, the
        // text is always drawn.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Shows emptyText when the list is empty and the fixed "Tap to choose" otherwise; for
        // example, with no people and emptyText "None", it draws "None". Because isEmpty is called
        // on every draw, a null list throws NullPointerException here.
        TextKt.b(this.people.isEmpty() ? this.emptyText : "Tap to choose", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
