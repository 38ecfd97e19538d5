/*
 * Renders the fixed label for the message field as a stateless composable, shared through
 * INSTANCE.
 */
package org.veldador.echurch.feature.visitors;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

// Message template field label.
public final class MessageTemplateLambda implements Function2 {
    public static final MessageTemplateLambda INSTANCE = new MessageTemplateLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When $changed & 3 equals 2 and E() returns true, R() is called and nothing is emitted.
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {
            ((ComposerImpl) $composer).R();
            return;
        }
        // The label spells out the {name} and {church} placeholders as plain text; nothing in this
        // class fills them in.
        TextKt.b("Message — use {name} and {church}", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }
}
