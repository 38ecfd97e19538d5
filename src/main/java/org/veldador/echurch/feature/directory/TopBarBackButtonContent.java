/*
 * Draws the back arrow with the description "Back" for a top bar, tinted with contentColor from
 * the current AppColorScheme. The color scheme is read from ColorsLocal on each render, and the
 * content is shared through one INSTANCE.
 */
package org.veldador.echurch.feature.directory;

import navicons.BackIcons;

public final class TopBarBackButtonContent implements kotlin.jvm.functions.Function2 {
    public static final TopBarBackButtonContent INSTANCE = new TopBarBackButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and delegates; the result is always Unit.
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
        androidx.compose.ui.graphics.vector.ImageVector icon = BackIcons.arrowBack();
        androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = material.ColorsLocal.local;
        // The tint comes from whatever AppColorScheme an enclosing provider supplies through
        // ColorsLocal, so the arrow follows that scheme; composer must be a ComposerImpl for the
        // consume call.
        material.Icon.render(icon, "Back", null, ((material.AppColorScheme) ((androidx.compose.runtime.ComposerImpl) composer).consume(colorsLocal)).contentColor, composer, 48, 4);
    }
}
