/*
 * Draws a fixed caption string as text, for use as a composable slot; the bridge invoke unboxes
 * the int from any Number and returns the unit value.
 */
package org.veldador.echurch.core.designsystem;

import s0.TextKt;

public final class CaptionText implements p7.Function2 {
    final String label;

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.Composer) p0, ((Number) p1).intValue());
        return c7.Unit.a;
    }

    public CaptionText(String str) {
        this.label = str;
    }

    public final void invoke(w0.Composer composer, int i) {
        // Drawing is skipped only when the low two bits of i equal 2 and composerImpl.E() is true,
        // in which case R() runs instead; for example, i = 6 gives 6 & 3 = 2, while i = 0 always
        // draws.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        TextKt.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
