/*
 * Dispatches a two-argument call to one of four AttendanceScreenKt functions, each given the
 * stored view model and changed value ahead of the call's own two arguments.
 */
package org.veldador.echurch.feature.attendance;

public final class AttendanceLambda implements p7.e_2 {
    public final int kind;
    public final AttendanceViewModel viewModel;
    public final int changed;

    /**
     * The first int becomes changed and the second becomes kind.
     */
    public AttendanceLambda(AttendanceViewModel attendanceViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = attendanceViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Kinds 0, 1 and 2 have their own cases, and every other value, including negatives,
        // reaches ShowWaitingStrip.
        switch (i) {
            case 0:
                return AttendanceScreenKt.ShowRegister(this.viewModel, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return AttendanceScreenKt.ShowOfflineCopyCard(this.viewModel, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return AttendanceScreenKt.ShowSessionList(this.viewModel, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
            default:
                return AttendanceScreenKt.ShowWaitingStrip(this.viewModel, this.changed, (w0.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
