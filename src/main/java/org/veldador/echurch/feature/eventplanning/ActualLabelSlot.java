/*
 * Composable slot that shows the fixed text "Actual" and has no state of its own.
 */
package org.veldador.echurch.feature.eventplanning;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ActualLabelSlot implements Function2 {
    public static final ActualLabelSlot INSTANCE = new ActualLabelSlot();

    @Override
    public Object invoke(Object state1, Object state2) {
        // Bridges the untyped Function2 call to the typed composable form below, then returns
        // Unit.
        invoke((Composer) state1, ((Number) state2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // If the caller reports unchanged inputs and the composer allows skipping, drawing is
        // skipped and the earlier text is kept.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        TextKt.Text("Actual", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }
}
