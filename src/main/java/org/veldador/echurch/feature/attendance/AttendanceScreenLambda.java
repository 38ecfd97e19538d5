/*
 * Builds or reuses an AttendanceViewModelReference for the held view model and passes it, with a
 * lambda from AttendanceLambdas, to s0.g1_2.n. The reference is kept in the composer's slot and is
 * rebuilt only when composer.i(viewModel) returns true or the slot holds the w0.l.a marker.
 */
package org.veldador.echurch.feature.attendance;

public final class AttendanceScreenLambda implements p7.e_2 {
    final AttendanceViewModel vm;

    public AttendanceScreenLambda(AttendanceViewModel vm) {
        this.vm = vm;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 m_, int i) {
        // The early return happens only when the two low bits of i equal 2 (for example i = 6) and
        // E() returns true; any other flags run the full body.
        if ((i & 3) == 2) {
            w0.p_2 composer = (w0.p_2) m_;
            if (composer.E()) {
                composer.R();
                return;
            }
        }
        AttendanceViewModel viewModel = vm;
        w0.p_2 composer = (w0.p_2) m_;
        composer.X(-1299813121);
        boolean changed = composer.i(viewModel);
        Object value = composer.N();

        // Remember the view model reference until the view model changes
        if(changed || value == w0.l.a) {
            value = new AttendanceViewModelReference(viewModel);
            composer.h0(value);
        }

        // The cached value is cast to v7.d_2 here and to p7.a_2 below, so
        // AttendanceViewModelReference must satisfy both casts.
        v7.d_2 action =(v7.d_2)value;
        composer.r(false);
        s0.g1_2.n((p7.a_2) action,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AttendanceLambdas.INSTANCE.getLambda_6$app_release(),
                composer,
                805306368,
                510);
    }

}
