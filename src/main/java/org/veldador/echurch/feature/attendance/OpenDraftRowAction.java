/*
 * Captures a pending register row and the view model. invoke sends the row to openDraftRow and
 * returns c7.A_2.a, while invoke_2 makes only the call.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.data.PendingRegister;

public final class OpenDraftRowAction implements p7.a_2 {
    final PendingRegister $row;
    final AttendanceViewModel $vm;

    public OpenDraftRowAction(AttendanceViewModel attendanceViewModel, PendingRegister pendingRegister) {
        this.$vm = attendanceViewModel;
        this.$row = pendingRegister;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        this.$vm.openDraftRow(this.$row);
    }
}
