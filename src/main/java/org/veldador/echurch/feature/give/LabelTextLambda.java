/*
 * Shows a label string, fixed at construction, through TextKt.b when invoked with a composer.
 */
package org.veldador.echurch.feature.give;

import s0.TextKt;

public final class LabelTextLambda implements p7.Function2 {
    final String label;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.Composer) composer, ((Number) changed).intValue());
        return c7.Unit.INSTANCE;
    }

    public final void invoke(w0.Composer composer, int changed) {
        // The text call is skipped only when the low two bits of changed are 2 (for example,
        // changed 6) and the composer's E() returns true; R() is called instead.
        if ((changed & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public LabelTextLambda(String label) {
        this.label = label;
    }
}
