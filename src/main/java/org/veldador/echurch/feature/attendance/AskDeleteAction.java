/*
 * Binds one attendance session to the view model, so that a later zero-argument call runs
 * askDelete with that session.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.network.AttendanceSessionDto;

public final class AskDeleteAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final AttendanceSessionDto $s;
    final AttendanceViewModel $vm;

    public AskDeleteAction(AttendanceViewModel attendanceViewModel, AttendanceSessionDto attendanceSessionDto) {
        this.$vm = attendanceViewModel;
        this.$s = attendanceSessionDto;
    }

    @Override
    public kotlin.Unit invoke() {
        // The work happens in invoke_2. invoke only adds the kotlin.Unit.INSTANCE return that
        // Function0 requires.
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$vm.askDelete(this.$s);
    }
}
