/*
 * Draws the retry prompt for a register that failed to open. It picks a message from the offline
 * flag and the view model, and keeps one ReopenCallback per view model across calls. It then hands
 * both to AttendanceScreenKt.Retry.
 */
package org.veldador.echurch.feature.attendance;

public final class RegisterErrorRetry implements p7.e_2 {
    final boolean offline;
    final AttendanceViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        String str;
        // The offline flag takes priority: when it is true, getDetailError is never read. When
        // online, a null detail error falls back to "Couldn't open that register.", and a non-null
        // one is shown as is.
        if (this.offline) {
            str = "Not available offline yet — open this once while online to save it.";
        } else {
            str = this.viewModel.getDetailError();
            if (str == null) {
                str = "Couldn't open that register.";
            }
        }
        AttendanceViewModel attendanceViewModel = this.viewModel;
        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(-1699138717);
        // Remember the retry handler for as long as the view model stays the same.
        boolean changed = composerImpl.i(attendanceViewModel);
        Object remembered = composerImpl.N();
        // A new ReopenCallback is built when i reports that the view model changed or when the
        // stored slot equals w0.l.a, and h0 then stores it. Otherwise the stored object is reused.
        if (changed || remembered == w0.l.a) {
            remembered = new ReopenCallback(attendanceViewModel);
            composerImpl.h0(remembered);
        }
        v7.d_2 callbackAction = (v7.d_2) remembered;
        composerImpl.r(false);
        AttendanceScreenKt.Retry(str, (p7.a_2) callbackAction, composerImpl, 0);
    }

    public RegisterErrorRetry(boolean z, AttendanceViewModel attendanceViewModel) {
        this.offline = z;
        this.viewModel = attendanceViewModel;
    }
}
