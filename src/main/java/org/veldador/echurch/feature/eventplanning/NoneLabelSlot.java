/*
 * Composable slot that shows whatever string was passed to its constructor.
 */
package org.veldador.echurch.feature.eventplanning;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NoneLabelSlot implements Function2 {
    /**
     * Fixed at construction; a different label needs a new instance.
     */
    final String noneLabel;

    @Override
    public Object invoke(Object state1, Object state2) {
        // Casts the untyped arguments to a composer and change flags, runs the typed form, and
        // returns Unit.
        invoke((Composer) state1, ((Number) state2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // If the low two change bits equal 2 and the composer is skipping, the group ends without
        // redrawing the text.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        TextKt.Text(this.noneLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }

    public NoneLabelSlot(String noneLabel) {
        this.noneLabel = noneLabel;
    }
}
