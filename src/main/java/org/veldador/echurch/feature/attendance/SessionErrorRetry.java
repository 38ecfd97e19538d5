/*
 * Draws the retry prompt for a session that failed to open. It shows the view model's detail
 * error, or "Couldn't open that session." when that is null, and uses a ReopenHandler remembered
 * per view model as the retry action.
 */
package org.veldador.echurch.feature.attendance;

public final class SessionErrorRetry implements p7.e_2 {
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
        // Read on every call, so a changed error shows the next time this runs. There is no
        // offline branch here, unlike RegisterErrorRetry.
        String detailError = this.viewModel.getDetailError();
        if (detailError == null) {
            detailError = "Couldn't open that session.";
        }
        AttendanceViewModel attendanceViewModel = this.viewModel;
        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(-1699156157);
        // Remember the retry handler for as long as the view model stays the same.
        boolean changed = composerImpl.i(attendanceViewModel);
        Object remembered = composerImpl.N();
        // A ReopenHandler is created only when i reports that the view model changed or when the
        // stored slot equals w0.l.a. h0 then stores it, and later calls reuse it.
        if (changed || remembered == w0.l.a) {
            remembered = new ReopenHandler(attendanceViewModel);
            composerImpl.h0(remembered);
        }
        // The remembered object must implement p7.a_2; anything else stored here
        // fails the cast with ClassCastException.
        p7.a_2 callbackAction = (p7.a_2) remembered;
        composerImpl.r(false);
        AttendanceScreenKt.Retry(detailError, (p7.a_2) callbackAction, composerImpl, 0);
    }

    public SessionErrorRetry(AttendanceViewModel attendanceViewModel) {
        this.viewModel = attendanceViewModel;
    }
}
