/*
 * Singleton two-argument callback, wrapped as lambda_5, that passes the fixed text "Search this
 * class" to TextKt.b. When the skip test holds it calls R() instead.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function2;
import kotlin.Unit;
import material3.TextKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class SearchHintContent implements Function2 {
    public static final SearchHintContent INSTANCE = new SearchHintContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            // Passes 6 where BodyTextContent and TitleHeaderContent pass 0 in the same position.
            // Apart from the constant text, that is the only difference in the call.
            TextKt.b("Search this class", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
