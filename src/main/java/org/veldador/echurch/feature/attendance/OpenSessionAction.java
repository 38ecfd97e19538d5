package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.network.AttendanceSessionDto;

public final class OpenSessionAction implements p7.a_2 {
    final AttendanceSessionDto $s;
    final AttendanceViewModel $vm;

    public OpenSessionAction(AttendanceViewModel attendanceViewModel, AttendanceSessionDto attendanceSessionDto) {
        this.$vm = attendanceViewModel;
        this.$s = attendanceSessionDto;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        // Calls openSession with the session captured when this action was built, not the one on
        // screen when it is clicked.
        this.$vm.openSession(this.$s);
    }
}
