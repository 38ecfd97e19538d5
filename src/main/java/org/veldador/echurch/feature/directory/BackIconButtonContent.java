/*
 * Draws the back arrow icon with the content description "Back", as composable content exposed
 * through one shared INSTANCE.
 */
package org.veldador.echurch.feature.directory;

import navicons.BackIcons;

public final class BackIconButtonContent implements kotlin.jvm.functions.Function2 {
    public static final BackIconButtonContent INSTANCE = new BackIconButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and forwards to the typed overload; always returns Unit.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // For example, changed 10 gives 10 & 3 = 2 and can skip when the composer allows it;
        // changed 0 gives 0 and always draws.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return;
            }
        }
        material.Icon.render(BackIcons.arrowBack(), "Back", null, 0L, composer, 48, 12);
    }
}
