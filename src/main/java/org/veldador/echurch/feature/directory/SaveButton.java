/*
 * Composable body for a save toggle. The vector, text and scheme value it passes to s0.V0_2.a all
 * depend on the saved flag fixed at construction.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import c5.j4_2;
import c5.k4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveButton implements Function2 {
    final boolean saved;
    final s0.P_2 scheme;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer is skipping, nothing changed and the
        // previous output is kept.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // When saved is true it uses k4_2.a(), the text "Remove from saved" and scheme.a. When
        // false it uses j4_2.a(), the text "Save post" and scheme.s.
        ImageVector it = this.saved ? k4_2.a() : j4_2.a();
        boolean z = this.saved;
        s0.V0_2.a(it, z ? "Remove from saved" : "Save post", null, z ? this.scheme.a : this.scheme.s, composer, 0, 4);
    }

    public SaveButton(boolean saved, s0.P_2 scheme) {
        this.saved = saved;
        this.scheme = scheme;
    }
}
