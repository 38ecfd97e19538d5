/*
 * Draws the add icon from AddIcons, with no content description, as composable content shared
 * through the single INSTANCE.
 */
package org.veldador.echurch.feature.directory;

public final class ActionIconContent implements kotlin.jvm.functions.Function2 {
    public static final ActionIconContent INSTANCE = new ActionIconContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags so the generic entry point reaches the typed invoke below; the
        // result is always Unit.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // For example, changed 6 gives 6 & 3 = 2 and may skip, while 1 gives 1 and always draws.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return;
            }
        }
        material.Icon.render(actionicons.AddIcons.add(), null, null, 0L, composer, 48, 12);
    }
}
