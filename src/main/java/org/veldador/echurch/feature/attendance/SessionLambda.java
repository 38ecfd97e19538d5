/*
 * Sends a two-argument call to AttendanceScreenKt.ShowTopBar or ShowStartRegisterSheet, passing
 * the stored view model, callback and changed value ahead of the call's own arguments.
 */
package org.veldador.echurch.feature.attendance;

public final class SessionLambda implements p7.e_2 {
    public final int kind;
    public final AttendanceViewModel viewModel;
    public final p7.a_2 callback;
    public final int changed;

    /**
     * The first int becomes changed and the second becomes kind. Kind 0 picks ShowTopBar, and
     * every other value picks ShowStartRegisterSheet.
     */
    public SessionLambda(AttendanceViewModel attendanceViewModel, p7.a_2 callback, int i, int i2) {
        this.kind = i2;
        this.viewModel = attendanceViewModel;
        this.callback = callback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                return AttendanceScreenKt.ShowTopBar(this.viewModel, this.callback, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            default:
                return AttendanceScreenKt.ShowStartRegisterSheet(this.viewModel, this.callback, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
