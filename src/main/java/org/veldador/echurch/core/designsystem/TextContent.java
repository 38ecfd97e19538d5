/*
 * Emits the captured string through Q3_2.b with every other parameter at its zero or null value,
 * in the same way LabelTextContent does.
 */
package org.veldador.echurch.core.designsystem;

import c7.Unit;
import p7.Function2;
import s0.Q3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class TextContent implements Function2 {
    final String $it;

    public TextContent(String str) {
        this.$it = str;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int i) {
        // Skips the call, and invokes R() instead, only when the low two bits of i equal 2 and E()
        // returns true.
        if ((i & 3) == 2 && ((ComposerImpl) it).E()) {
            ((ComposerImpl) it).R();
        } else {
            Q3_2.b(this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
        }
    }
}
