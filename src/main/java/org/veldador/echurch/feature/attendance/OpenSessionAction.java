/*
 * Captures one attendance session and the view model. When invoked with no arguments, it passes
 * that session to openSession and returns kotlin.Unit.INSTANCE.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.network.AttendanceSessionDto;

public final class OpenSessionAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final AttendanceSessionDto $s;
    final AttendanceViewModel $vm;

    public OpenSessionAction(AttendanceViewModel attendanceViewModel, AttendanceSessionDto attendanceSessionDto) {
        this.$vm = attendanceViewModel;
        this.$s = attendanceSessionDto;
    }

    @Override
    public kotlin.Unit invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$vm.openSession(this.$s);
    }
}
