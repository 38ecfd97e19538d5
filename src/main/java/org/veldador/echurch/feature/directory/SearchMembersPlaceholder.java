/*
 * Stateless composable body, shared through INSTANCE, that passes the fixed text "Search members…"
 * to Q3_2.b with null or zero for the other options.
 */
package org.veldador.echurch.feature.directory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class SearchMembersPlaceholder implements Function2 {
    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final SearchMembersPlaceholder INSTANCE = new SearchMembersPlaceholder();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer is skipping, the group is skipped.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Q3_2.b("Search members\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }
}
