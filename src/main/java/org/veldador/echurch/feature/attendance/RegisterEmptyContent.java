/*
 * Content callback that passes a ConfirmDeleteRef for the view model to s0.g1_2.n, together with
 * lambda 3 from ComposableSingletons5.
 */
package org.veldador.echurch.feature.attendance;

public final class RegisterEmptyContent implements p7.e_2 {
    final AttendanceViewModel $vm;

    public RegisterEmptyContent(AttendanceViewModel attendanceViewModel) {
        this.$vm = attendanceViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // R() alone runs only when i & 3 equals 2 and E() is true. For example, i = 10 gives 2 and
        // depends on E(), while i = 0 always builds the content.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(-1299839586);
            boolean zChanged = composerImpl.i(this.$vm);
            AttendanceViewModel attendanceViewModel = this.$vm;
            Object objRememberedValue = composerImpl.N();
            // A fresh ConfirmDeleteRef is made and given to h0 only when i($vm) is true or N()
            // returns w0.l.a. Otherwise the object from N() is reused.
            if (zChanged || objRememberedValue == w0.l.a) {
                objRememberedValue = new ConfirmDeleteRef(attendanceViewModel);
                composerImpl.h0(objRememberedValue);
            }
            composerImpl.r(false);
            // Casting through v7.d_2 to p7.a_2 throws a ClassCastException if the object is not
            // both. The nulls, false, 805306368 and 510 stay the same on every call.
            s0.g1_2.n((p7.a_2) ((v7.d_2) objRememberedValue), null, false, null, null, null, null, null, null, ComposableSingletons5.INSTANCE.getLambda_3$app_release(), composerImpl, 805306368, 510);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
