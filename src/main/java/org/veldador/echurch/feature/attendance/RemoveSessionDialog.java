/*
 * Builds the body text of a removal prompt for one attendance session and draws it with Q3_2.b.
 * Null fields in the session are replaced by fixed wording.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.network.AttendanceSessionDto;

import s0.Q3_2;

public final class RemoveSessionDialog implements p7.e_2 {
    final AttendanceSessionDto $target;

    public RemoveSessionDialog(AttendanceSessionDto attendanceSessionDto) {
        this.$target = attendanceSessionDto;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            // The label falls back in order: scope label, then service, then "this register". For
            // example, a null scope label with service "Sunday" uses "Sunday".
            String scopeLabel = this.$target.getScopeLabel();
            if (scopeLabel == null) {
                scopeLabel = this.$target.getService();
                if (scopeLabel == null) {
                    scopeLabel = "this register";
                }
            }
            // A null date becomes "this date", so the text always has all five pieces and none of
            // them is null.
            String text = this.$target.getDate();
            if (text == null) {
                text = "this date";
            }
            // The result of u.o_2.e on the five pieces is the only non-default argument besides
            // composer. The zeros, nulls, false and 131070 are fixed.
            Q3_2.b(u.o_2.e("Nobody has been marked present on ", scopeLabel, " for ", text, ". Removing it also removes its zeroes from the day's totals and from members' attendance rates."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
