/*
 * Emits s0.g1_2.n with a RegisterSlotClick over the stored view model as the first argument and
 * ComposableSingletons lambda 9 as content. The click object is kept in the composer's remembered
 * slot.
 */
package org.veldador.echurch.feature.attendance;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import w0.Composer;
import w0.ComposerImpl;

public final class RegisterContentSlot implements Function2 {
    final AttendanceViewModel $vm;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxing through Number.intValue accepts any boxed integer; a non-Number flag argument
        // throws ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        // Nothing changed since the last composition: skip the group.
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        AttendanceViewModel attendanceViewModel2 = $vm;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-1299789948);
        boolean changed = composerImpl.i(attendanceViewModel2);
        Object rememberedValue = composerImpl.N();
        // The click reference is remembered and only rebuilt when the view model changes.
        if (changed || rememberedValue == w0.l.a) {
            rememberedValue = new RegisterSlotClick(attendanceViewModel2);
            composerImpl.h0(rememberedValue);
        }
        // The remembered value is cast to v7.d_2 and then to Function0, so RegisterSlotClick must
        // satisfy both types.
        v7.d_2 onClick = (v7.d_2) rememberedValue;
        composerImpl.r(false);
        s0.g1_2.n((Function0) onClick, null, false, null, null, null, null, null, null,
                ComposableSingletons.INSTANCE.getLambda_9$app_release(), composerImpl, 805306368, 510);
    }

    public RegisterContentSlot(AttendanceViewModel attendanceViewModel) {
        $vm = attendanceViewModel;
    }
}
