/*
 * Composable content that renders one captured string with Text, using default styling.
 */
package org.veldador.echurch.core.designsystem;

import s0.TextKt;

public final class TextContent2 implements p7.Function2 {
    final String $text;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Any boxed numeric type is accepted for obj2, which is narrowed to int, and the call
        // always returns Unit.
        invoke((w0.Composer) obj, ((Number) obj2).intValue());
        return c7.Unit.INSTANCE;
    }

    public final void invoke(w0.Composer composer, int i) {
        // When the low two bits of i are 2 and the composer is skipping, the group is skipped and
        // Text is not re-emitted.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public TextContent2(String str) {
        this.$text = str;
    }
}
