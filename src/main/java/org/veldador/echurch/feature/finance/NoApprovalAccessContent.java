/*
 * Shows the fixed notice that the user has no approval access, in the theme's onSurfaceVariant
 * color. FinanceComposables wraps it as lambda_4.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoApprovalAccessContent implements Function2 {
    public static final NoApprovalAccessContent INSTANCE = new NoApprovalAccessContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The earlier output is reused only when the low two change-flag bits are 2 and the
        // composer reports skipping. Otherwise the notice is drawn again.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            TextKt.Text("You don't have approval access.", null, ((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
