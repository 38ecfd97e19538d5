/*
 * Two-argument callback that passes the captured $body string to TextKt.b, with every other option
 * null, zero or false. When the skip test holds it calls the composer's R() instead.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function2;
import kotlin.Unit;
import material3.TextKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class BodyTextContent implements Function2 {
    /**
     * Set once at construction and never changed, so showing different text needs a new instance.
     */
    final String $body;

    public BodyTextContent(String str) {
        this.$body = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            TextKt.b(this.$body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
