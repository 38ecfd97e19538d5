/*
 * Captures a pending register row and the view model. invoke passes that row to askDiscard and
 * then returns c7.A_2.a. invoke_2 makes the same call and returns nothing.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.data.PendingRegister;

public final class AskDiscardAction implements p7.a_2 {
    final PendingRegister $row;
    final AttendanceViewModel $vm;

    public AskDiscardAction(AttendanceViewModel attendanceViewModel, PendingRegister pendingRegister) {
        this.$vm = attendanceViewModel;
        this.$row = pendingRegister;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        this.$vm.askDiscard(this.$row);
    }
}
