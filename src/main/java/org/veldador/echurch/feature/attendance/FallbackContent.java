/*
 * Content callback that passes a CancelDeleteRefAlt for the view model to s0.g1_2.n, together with
 * lambda 4 from ComposableSingletons5.
 */
package org.veldador.echurch.feature.attendance;

public final class FallbackContent implements p7.e_2 {
    final AttendanceViewModel $vm;

    public FallbackContent(AttendanceViewModel attendanceViewModel) {
        this.$vm = attendanceViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // With i = 2 the branch depends on E(): a true result leads only to R(). Values such as 0,
        // 1 or 3 always build the content.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(-1299836259);
            boolean zChanged = composerImpl.i(this.$vm);
            AttendanceViewModel attendanceViewModel = this.$vm;
            Object objRememberedValue = composerImpl.N();
            // CancelDeleteRefAlt is created again only when i($vm) reports true or N() returns
            // w0.l.a. In every other call the earlier object read from N() goes on to s0.g1_2.n.
            if (zChanged || objRememberedValue == w0.l.a) {
                objRememberedValue = new CancelDeleteRefAlt(attendanceViewModel);
                composerImpl.h0(objRememberedValue);
            }
            composerImpl.r(false);
            // The first argument must be both v7.d_2 and p7.a_2, or the cast throws. The nulls,
            // false, 805306368 and 510 are passed through unchanged on every call.
            s0.g1_2.n((p7.a_2) ((v7.d_2) objRememberedValue), null, false, null, null, null, null, null, null, ComposableSingletons5.INSTANCE.getLambda_4$app_release(), composerImpl, 805306368, 510);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
