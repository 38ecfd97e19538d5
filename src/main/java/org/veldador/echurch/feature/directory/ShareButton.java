/*
 * Composable body that passes the vector from T4_2.c(), the text "Share" and the scheme's s value
 * to s0.V0_2.a. The scheme is fixed at construction.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import b5.T4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareButton implements Function2 {
    final s0.P_2 scheme;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, the inputs are
        // unchanged and the earlier output stays.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        s0.V0_2.a(T4_2.c(), "Share", null, this.scheme.s, composer, 48, 4);
    }

    public ShareButton(s0.P_2 scheme) {
        this.scheme = scheme;
    }
}
