/*
 * Singleton that passes the literal "Thank you" to TextKt.b, unless the composer lets it skip.
 */
package org.veldador.echurch.feature.give;

import s0.TextKt;

public final class ThankYouTextLambda implements p7.Function2 {

    public static final ThankYouTextLambda INSTANCE = new ThankYouTextLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.Composer) composer, ((Number) changed).intValue());
        return c7.Unit.INSTANCE;
    }

    public final void invoke(w0.Composer composer, int changed) {
        if ((changed & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Unlike LabelTextLambda, it passes 6 rather than 0 in the int slot right after the
        // composer; the other arguments match.
        TextKt.b("Thank you", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
