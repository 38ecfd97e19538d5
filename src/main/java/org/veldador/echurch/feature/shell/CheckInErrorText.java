/*
 * Emits the fixed text "Couldn't check in" through Q3_2.b as a stateless singleton, and
 * ShellComposables.lambda_6 wraps INSTANCE, so one shared object is reused.
 */
package org.veldador.echurch.feature.shell;

import c7.Unit;
import p7.Function2;
import s0.Q3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class CheckInErrorText implements Function2 {
    public static final CheckInErrorText INSTANCE = new CheckInErrorText();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping; any other value runs the Q3_2.b call below.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Q3_2.b("Couldn't check in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }
}
