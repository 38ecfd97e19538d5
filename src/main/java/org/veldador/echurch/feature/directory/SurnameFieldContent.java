/*
 * Renders the label "Surname *" as composable content through a single shared INSTANCE that
 * callers pass as a two-argument function.
 */
package org.veldador.echurch.feature.directory;

import material.Text;

public final class SurnameFieldContent implements kotlin.jvm.functions.Function2 {
    public static final SurnameFieldContent INSTANCE = new SurnameFieldContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the generic flag argument, forwards to the typed invoke, and returns Unit.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Rendering is skipped only when changed & 3 equals 2 and the composer reports skipping;
        // for example, 6 may skip, while 1 always renders.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return;
            }
        }
        Text.render("Surname *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
