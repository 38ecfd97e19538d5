package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.network.AttendanceSessionDto;

public final class AskDeleteAction implements p7.a_2 {
    final AttendanceSessionDto $s;
    final AttendanceViewModel $vm;

    public AskDeleteAction(AttendanceViewModel attendanceViewModel, AttendanceSessionDto attendanceSessionDto) {
        this.$vm = attendanceViewModel;
        this.$s = attendanceSessionDto;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        // Only calls askDelete. The session is fixed at construction, so each listed session needs
        // its own action.
        this.$vm.askDelete(this.$s);
    }
}
