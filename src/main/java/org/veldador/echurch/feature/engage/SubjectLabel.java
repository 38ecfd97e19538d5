/*
 * Draws the fixed "Subject" text through Q3_2.b. The one shared INSTANCE is what
 * EngageScreenComposables wraps as lambda_11.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

/**
 * Shows the "Subject" text.
 */
public final class SubjectLabel implements Function2 {
    public static final SubjectLabel INSTANCE = new SubjectLabel();

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // If changed & 3 is 2, as for changed 2 or 6, and E() is true, only R() runs and the
        // method returns.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
            return;
        }
        // All arguments are constants, so the call never varies between passes.
        Q3_2.b("Subject",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, c, 6, 0, 131070);
    }
}
