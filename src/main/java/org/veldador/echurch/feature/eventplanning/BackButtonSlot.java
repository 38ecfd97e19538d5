/*
 * Composable slot that draws a single icon, the vector from E3_2.a(), with "Back" as its content
 * description.
 */
package org.veldador.echurch.feature.eventplanning;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;

import c5.E3_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BackButtonSlot implements Function2 {
    public static final BackButtonSlot INSTANCE = new BackButtonSlot();

    @Override
    public Object invoke(Object state1, Object state2) {
        // Casts the arguments to a composer and an int of change flags, calls the typed form, and
        // returns Unit.
        invoke((Composer) state1, ((Number) state2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips the icon when the low flag bits equal 2 and the composer reports skipping is
        // allowed.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        IconKt.Icon(E3_2.a(), "Back", null, 0L, $composer, 48, 12);
    }
}
