/*
 * Draws the back-arrow icon with "Back" as its content description, as a shared singleton
 * composable body.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import icons.BackIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent2 implements Function2 {
    public static final BackButtonContent2 INSTANCE = new BackButtonContent2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body redraws unless the low two bits of the change flags equal 2 and the composer
        // reports skipping; only then is the earlier output kept.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            IconKt.Icon(BackIcons.arrowBack(), "Back", null, 0L, $composer, 48, 12);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
