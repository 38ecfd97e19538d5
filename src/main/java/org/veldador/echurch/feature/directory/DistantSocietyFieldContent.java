/*
 * Renders the fixed label "Distant society (optional)" as composable content, shared through one
 * INSTANCE that callers pass as a two-argument function.
 */
package org.veldador.echurch.feature.directory;

import material.Text;

public final class DistantSocietyFieldContent implements kotlin.jvm.functions.Function2 {
    public static final DistantSocietyFieldContent INSTANCE = new DistantSocietyFieldContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags from the generic call and delegates; the result is always Unit.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skipping happens only when changed & 3 equals 2 and the composer is skipping; for
        // example, changed 6 may skip, while changed 7 gives 3 and renders.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return;
            }
        }
        Text.render("Distant society (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
