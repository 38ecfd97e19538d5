/*
 * Draws the search icon with the content description "Search", as composable content exposed
 * through one shared INSTANCE.
 */
package org.veldador.echurch.feature.directory;

import actionicons.SearchIcons;

public final class SearchButtonContent implements kotlin.jvm.functions.Function2 {
    public static final SearchButtonContent INSTANCE = new SearchButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the flags before calling the typed overload; returns
        // Unit.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips only when changed & 3 is 2 and the composer is skipping; for example, 6 may skip,
        // while 0 always draws the icon.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return;
            }
        }
        material.Icon.render(SearchIcons.search(), "Search", null, 0L, composer, 48, 12);
    }
}
