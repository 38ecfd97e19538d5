package org.veldador.echurch.feature.planner.alarm;

import c7.A_2;

import s0.X0_2;

import w0.m_2;
import w0.p_2;

/**
 * Wraps AlarmRingContent in X0_2.a, passing the four captured values through unchanged.
 */
public final class AlarmRingHost implements p7.e_2 {
    final String $title;
    final String $body;
    final AlarmActivity this$0;
    final String $uuid;

    public AlarmRingHost(String str, String str2, AlarmActivity alarmActivity, String str3) {
        this.$title = str;
        this.$body = str2;
        this.this$0 = alarmActivity;
        this.$uuid = str3;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((m_2) o, ((Number) o1).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // Only R() runs when the low bits of i are 2 and E() is true.
        if ((i & 3) == 2 && ((p_2) composer).E()) {
            ((p_2) composer).R();
        } else {
            X0_2.a(null, null, null, E0.h_2.b(-967880063, new AlarmRingContent(this.$title, this.$body, this.this$0, this.$uuid), composer), composer, 3072, 7);
        }
    }
}
