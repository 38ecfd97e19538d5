/*
 * Draws the fixed label text "Reason (optional)". FinanceComposables wraps it as lambda_11.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReasonFieldContent implements Function2 {
    public static final ReasonFieldContent INSTANCE = new ReasonFieldContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Redraws unless the low two change-flag bits equal 2 and the composer is skipping. In
        // that case it jumps past the group and keeps the earlier output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            TextKt.Text("Reason (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
