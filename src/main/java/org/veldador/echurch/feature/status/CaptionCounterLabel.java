/*
 * Shows how many characters a caption holds against a limit of 255. The text is read through
 * StatusComposerComponents from a state object captured at construction.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.Q3_2;

public final class CaptionCounterLabel implements Function2 {
    final w0.Y_2 caption;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 0x3) == 0x2) {
            w0.p_2 composer1 = (w0.p_2) composer;
            if (composer1.E()) {
                composer1.R();
                return;
            }
        }
        // The counter is the length of the current caption text joined with "/255" by B.r_2.i, so
        // a 12-character caption yields "12/255". It is recomputed on every call that gets past
        // the check above.
        String counter = B.r_2.i(StatusComposerComponents.EditStatusDialog$lambda$37(this.caption).length(), "/255");
        Q3_2.b(counter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public CaptionCounterLabel(w0.Y_2 state) {
        this.caption = state;
    }
}
