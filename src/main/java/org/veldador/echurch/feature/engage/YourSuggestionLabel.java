/*
 * Draws the fixed "Your suggestion" text through Q3_2.b. The one shared INSTANCE is what
 * EngageScreenComposables wraps as lambda_12.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

/** Shows the "Your suggestion" text. */
public final class YourSuggestionLabel implements Function2 {
    public static final YourSuggestionLabel INSTANCE = new YourSuggestionLabel();

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // Example: changed 6 gives 6 & 3 = 2, so a true E() means only R() runs; changed 0 always
        // draws.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
            return;
        }
        // Every argument is a constant, so the call is the same on every pass.
        Q3_2.b("Your suggestion",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, c, 6, 0, 131070);
    }
}
