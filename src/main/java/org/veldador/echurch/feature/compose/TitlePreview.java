/*
 * Singleton Function2 that either skips its group or passes the literal "Title" and the composer
 * to Q3_2.b, with nulls and zeros for the rest.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class TitlePreview implements Function2 {
    public static final TitlePreview INSTANCE = new TitlePreview();

    @Override
    public Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // The skip needs both conditions, flags & 3 == 2 and getSkipping() true; flags 2 with a
        // non-skipping composer still emits.
        if ((flags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Q3_2.b("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
