/*
 * Composable body that passes its stored string to Q3_2.b with null or zero for every other
 * option, and skips when nothing changed.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class TextContent implements Function2 {
    final String str;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer is skipping, the inputs are unchanged, so
        // the previous output is kept.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Q3_2.b(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /**
     * The string is fixed for the life of this object, so new text needs a new instance.
     */
    public TextContent(String str) {
        this.str = str;
    }
}
