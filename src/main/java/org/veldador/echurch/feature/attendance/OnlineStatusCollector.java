/*
 * Pushes each emitted Boolean into AttendanceViewModel.setOnline and returns c7.A_2.a.
 */
package org.veldador.echurch.feature.attendance;

public final class OnlineStatusCollector implements D7.i_2 {
    final AttendanceViewModel viewModel;

    public OnlineStatusCollector(AttendanceViewModel attendanceViewModel) {
        this.viewModel = attendanceViewModel;
    }

    @Override
    public Object emit(Object obj, g7.d_2 continuation) {
        // Unboxing means that a null emission throws NullPointerException before setOnline is
        // reached.
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean z, g7.d_2<? super c7.A_2> continuation) {
        this.viewModel.setOnline(z);
        return c7.A_2.a;
    }
}
