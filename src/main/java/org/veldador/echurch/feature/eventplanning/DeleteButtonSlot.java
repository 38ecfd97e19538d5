/*
 * Composable slot that draws the C4_2.a() vector as an icon with the description "Delete", taking
 * its tint from the composer's current value for s0.S_2.a.
 */
package org.veldador.echurch.feature.eventplanning;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import c5.C4_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import w0.T0_2;

public final class DeleteButtonSlot implements Function2 {
    public static final DeleteButtonSlot INSTANCE = new DeleteButtonSlot();

    @Override
    public Object invoke(Object state1, Object state2) {
        // Adapts the generic two-argument call to the typed composable form and returns Unit.
        invoke((Composer) state1, ((Number) state2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips drawing when the low two change bits equal 2 and the composer permits skipping.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        ImageVector imageVector = C4_2.a();
        T0_2 providableCompositionLocal = s0.S_2.a;
        // The value read for s0.S_2.a is cast to s0.P_2 and its w field becomes the tint argument;
        // the modifier is built by c_2.l from I0.n_2.O and 20.
        IconKt.Icon(imageVector, "Delete", androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 20), ((s0.P_2) ((w0.p_2) $composer).l(providableCompositionLocal)).w, $composer, 432, 0);
    }
}
