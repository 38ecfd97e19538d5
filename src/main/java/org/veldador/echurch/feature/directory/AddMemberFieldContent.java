/*
 * Shows the fixed label "Add member" as composable content, through one shared INSTANCE that
 * callers pass as a two-argument function.
 */
package org.veldador.echurch.feature.directory;

import material.Text;

public final class AddMemberFieldContent implements kotlin.jvm.functions.Function2 {
    public static final AddMemberFieldContent INSTANCE = new AddMemberFieldContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed flag argument must be a Number, or the cast fails before anything renders.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips only if the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 & 3 = 2 may skip, while 5 & 3 = 1 always renders.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return;
            }
        }
        Text.render("Add member", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
