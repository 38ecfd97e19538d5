/*
 * Collector that hands each emitted list to AttendanceViewModel.onDelivered, then calls
 * refreshQuietly, and returns c7.A_2.a.
 */
package org.veldador.echurch.feature.attendance;

import java.util.List;

public final class DeliveredListCollector implements D7.i_2 {
    final AttendanceViewModel viewModel;

    public DeliveredListCollector(AttendanceViewModel attendanceViewModel) {
        this.viewModel = attendanceViewModel;
    }

    @Override
    public Object emit(Object obj, g7.d_2 continuation) {
        // The generic cast is unchecked, so a list holding other element types passes this line; a
        // non-List throws ClassCastException.
        return emit((List<DeliveredRegister>) obj, continuation);
    }

    public final Object emit(List<DeliveredRegister> list, g7.d_2<? super c7.A_2> continuation) {
        // On every emission onDelivered runs first and refreshQuietly second.
        this.viewModel.onDelivered(list);
        this.viewModel.refreshQuietly();
        return c7.A_2.a;
    }
}
