/*
 * Content callback for an empty session list. It shows Retry with a fixed message and a
 * LoadReference bound to the view model.
 */
package org.veldador.echurch.feature.attendance;

public final class EmptySessionsContent implements p7.e_2 {
    final AttendanceViewModel $vm;

    public EmptySessionsContent(AttendanceViewModel attendanceViewModel) {
        this.$vm = attendanceViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // The content is skipped for R() only when the low two bits of i equal 2 and E() is true.
        // For example, i = 5 gives 1, so the content always runs.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            composerImpl.X(-1636208412);
            boolean zChanged = composerImpl.i(this.$vm);
            AttendanceViewModel attendanceViewModel = this.$vm;
            Object objRememberedValue = composerImpl.N();
            // A new LoadReference is built and handed to h0 only when i($vm) is true or N() yields
            // w0.l.a. Otherwise the object read from N() is reused.
            if (zChanged || objRememberedValue == w0.l.a) {
                objRememberedValue = new LoadReference(attendanceViewModel);
                composerImpl.h0(objRememberedValue);
            }
            composerImpl.r(false);
            // The object is cast to v7.d_2 and then to p7.a_2, so it must be both or a
            // ClassCastException is thrown.
            AttendanceScreenKt.Retry("No attendance sessions yet. Sessions are opened on the church portal.", (p7.a_2) ((v7.d_2) objRememberedValue), composerImpl, 6);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
