/*
 * Singleton composable that passes the fixed text "Honesty Diary" to Q3_2.b, with zeros, nulls and
 * false for the other arguments. AiStewardComposableSingletons wraps INSTANCE as lambda_3.
 */
package org.veldador.echurch.feature.aisteward;

import c7.Unit;
import p7.Function2;
import s0.Q3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class HonestyDiaryLabel implements Function2 {
    public static final HonestyDiaryLabel INSTANCE = new HonestyDiaryLabel();

    public HonestyDiaryLabel() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits are 2 and the composer is skipping, the call is bypassed, since
        // the constant text gives nothing to update.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Q3_2.b("Honesty Diary", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
