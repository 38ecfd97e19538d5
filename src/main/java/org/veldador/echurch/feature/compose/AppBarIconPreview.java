/*
 * Singleton Function2 that either skips its group or calls s0.V0_2.a with W3_2.a(), default nulls
 * and zero, the composer, and the ints 48 and 12.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import c5.W3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarIconPreview implements Function2 {
    public static final AppBarIconPreview INSTANCE = new AppBarIconPreview();

    @Override
    public Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Skipping needs both conditions: the low two bits of flags must be 2, and the composer
        // must report skipping. Flags 6 gives 6 & 3 = 2, while flags 3 always emits.
        if ((flags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        s0.V0_2.a(W3_2.a(), null, null, 0L, composer, 48, 12);
    }
}
