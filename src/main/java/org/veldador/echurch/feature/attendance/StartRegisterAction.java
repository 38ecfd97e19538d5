/*
 * On invoke, asks the view model to start a register for the captured pack group's scope and id.
 * The date comes from AttendanceScreenKt.today(), which is evaluated when the action runs, not
 * when it was built.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.network.AttendancePackGroupDto;

public final class StartRegisterAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final AttendancePackGroupDto $g;
    final AttendanceViewModel $vm;

    public StartRegisterAction(AttendanceViewModel attendanceViewModel, AttendancePackGroupDto attendancePackGroupDto) {
        this.$vm = attendanceViewModel;
        this.$g = attendancePackGroupDto;
    }

    @Override
    public kotlin.Unit invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        // today() is read here on each call, so an action created before midnight and tapped after
        // it uses the later date.
        this.$vm.startRegister(this.$g.getScope(), this.$g.getId(), AttendanceScreenKt.today());
    }
}
