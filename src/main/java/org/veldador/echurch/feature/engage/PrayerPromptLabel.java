/*
 * Draws the fixed prompt text through Q3_2.b. The one shared INSTANCE is what
 * EngageScreenComposables wraps as lambda_7.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

/** Shows the prayer prompt text. */
public final class PrayerPromptLabel implements Function2 {
    public static final PrayerPromptLabel INSTANCE = new PrayerPromptLabel();

    @Override
    public Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        invoke(c2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer c, int changed) {
        // For changed 2 or 6 (both give 2 after & 3), a true E() means only R() runs and the
        // method returns.
        if ((changed & 3) == 2 && ((ComposerImpl) c).E()) {
            ((ComposerImpl) c).R();
            return;
        }
        // The text and every other argument are constants, so each pass makes the same call; the
        // int after c is 6.
        Q3_2.b("What can we pray with you about?",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, c, 6, 0, 131070);
    }
}
