/*
 * Composable lambda that keeps one string and passes it to Q3_2.b on every call that is not
 * skipped, so the output depends only on the string given at construction.
 */
package org.veldador.echurch.feature.aisteward;

import c7.Unit;
import p7.Function2;
import s0.Q3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class MessageTextComposable implements Function2 {
    final String $msg;

    public MessageTextComposable(String str) {
        this.$msg = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when the changed mask's low two bits are 2 and the composer is skipping.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Unlike the fixed-text labels, which pass 6 in this position, this call passes 0 as the
        // first flag word after the composer.
        Q3_2.b(this.$msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
