/*
 * Two-argument content callback. It puts AmbientBackground around an AttendanceBackgroundContent
 * that is built from the same view model, back callback and w0.Y_2 state this object captured.
 */
package org.veldador.echurch.feature.attendance;

public final class AttendanceScreenContent implements p7.e_2 {
    final w0.Y_2 $startOpen$delegate;
    final AttendanceViewModel $vm;

    public AttendanceScreenContent(AttendanceViewModel attendanceViewModel, p7.a_2 function0, w0.Y_2 state) {
        this.$vm = attendanceViewModel;
        this.$onBack = function0;
        this.$startOpen$delegate = state;
    }

    final p7.a_2 $onBack;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // The test looks at the low two bits of i. Only when they equal 2 and E() returns true is
        // R() called instead of the content. For example, i = 6 gives 6 & 3 = 2, so the choice
        // rests on E(). i = 1 gives 1, so the content is always built.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            org.veldador.echurch.core.designsystem.ComponentsKt.AmbientBackground(androidx.compose.foundation.layout.c_2.c, E0.h_2.b(-1380927821, new AttendanceBackgroundContent(this.$vm, this.$onBack, this.$startOpen$delegate), composer), composer, 54, 0);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}
