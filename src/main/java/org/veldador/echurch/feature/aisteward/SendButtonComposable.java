/*
 * Stateless singleton composable that passes the value of I3_2.a() and the label "Send" to V0_2.a.
 * AiStewardComposableSingletons wraps INSTANCE as lambda_7.
 */
package org.veldador.echurch.feature.aisteward;

import c5.I3_2;
import c7.Unit;
import p7.Function2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class SendButtonComposable implements Function2 {
    public static final SendButtonComposable INSTANCE = new SendButtonComposable();

    public SendButtonComposable() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The call is bypassed when the changed mask's low two bits are 2 and the composer is
        // skipping.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        V0_2.a(I3_2.a(), "Send", null, 0L, composer, 48, 12);
    }
}
