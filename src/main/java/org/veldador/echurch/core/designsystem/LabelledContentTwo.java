/*
 * Composable content that renders a single captured label string through Text with default
 * styling.
 */
package org.veldador.echurch.core.designsystem;

import s0.TextKt;

public final class LabelledContentTwo implements p7.Function2 {
    final String $label;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj2 is read as a Number and narrowed to int, so any boxed numeric type works; the
        // result is always Unit.
        invoke((w0.Composer) obj, ((Number) obj2).intValue());
        return c7.Unit.INSTANCE;
    }

    public final void invoke(w0.Composer composer, int i) {
        // If the low two bits of i are 2 and the composer is skipping, skipToGroupEnd runs and
        // Text is not called.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public LabelledContentTwo(String str) {
        this.$label = str;
    }
}
