/*
 * Passes Q3_2.b "Saved for later" when the outcome is queued and "Checked in" otherwise.
 */
package org.veldador.echurch.feature.shell;

import s0.Q3_2;

public final class CheckInToastLambda implements p7.e_2 {
    final org.veldador.echurch.feature.checkin.CheckInState state;

    public CheckInToastLambda(org.veldador.echurch.feature.checkin.CheckInState checkInState) {
        this.state = checkInState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // state is cast to CheckInOutcome, so any other CheckInState subtype throws
        // ClassCastException here rather than drawing.
        Q3_2.b(((org.veldador.echurch.feature.checkin.CheckInOutcome) this.state).getQueued() ? "Saved for later" : "Checked in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
