/*
 * Renders the fixed "Name *" label as a stateless composable, shared through the single INSTANCE.
 */
package org.veldador.echurch.feature.visitors;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

// Name field label.
public final class NameFieldLambda implements Function2 {
    public static final NameFieldLambda INSTANCE = new NameFieldLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        // Unboxes the second argument with intValue, so any Number is accepted, and returns Unit.a
        // afterwards.
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // A $changed of 6 gives 6 & 3 = 2, so E() is consulted; if it returns true, R() runs and
        // the label is not drawn.
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {
            ((ComposerImpl) $composer).R();
            return;
        }
        // Only the text differs from the other fixed field labels.
        TextKt.b("Name *", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }
}
