/*
 * A stateless slot that draws the date-picker icon with the content description "Pick a date".
 */
package org.veldador.echurch.core.designsystem;

import c5.o4_2;

public final class DatePromptText implements p7.Function2 {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final DatePromptText INSTANCE = new DatePromptText();

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.Composer) p0, ((Number) p1).intValue());
        return c7.Unit.a;
    }

    public final void invoke(w0.Composer composer, int i) {
        // i & 3 == 2 together with E() returning true is the only path that draws nothing.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.IconKt.a(o4_2.a(), "Pick a date", null, 0L, composer, 48, 12);
    }
}
