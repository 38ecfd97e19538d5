/*
 * Stateless content that emits s0.A2_2.a with 0.0F, two zeros, 31, two 0L values and null, and
 * does nothing else.
 */
package org.veldador.echurch.feature.attendance;

import c7.Unit;
import p7.Function2;
import w0.Composer;
import w0.ComposerImpl;

public final class SpacerContent implements Function2 {
    /**
     * Nothing is captured, so one shared INSTANCE suffices.
     */
    public static final SpacerContent INSTANCE = new SpacerContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        // Only flags whose low two bits are 2 can return early.
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.A2_2.a(0.0F, 0, 0, 31, 0L, 0L, null, composer);
    }
}
