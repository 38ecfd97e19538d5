package org.veldador.echurch.feature.planner.alarm;

import c7.A_2;

import org.veldador.echurch.core.designsystem.DispatchThunk;
import org.veldador.echurch.feature.home.HomeDataLambda;

import w0.P_2;
import w0.l;
import w0.m_2;
import w0.p_2;

/**
 * Two-argument callback that draws the alarm ring screen for one alarm, wiring dismiss and snooze
 * to the activity together with the captured uuid, title and body.
 */
public final class AlarmRingContent implements p7.e_2 {
    final String $title;
    final String $body;
    final AlarmActivity this$0;
    final String $uuid;

    public AlarmRingContent(String str, String str2, AlarmActivity alarmActivity, String str3) {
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
        // When the low two bits of i equal 2 and E() returns true, only R() runs and no screen is
        // drawn.
        if ((i & 3) == 2 && ((p_2) composer).E()) {
            ((p_2) composer).R();
            return;
        }
        String str = this.$title;
        String str2 = this.$body;
        p_2 composerImpl = (p_2) composer;
        composerImpl.X(-304405793);
        // The non-short-circuit OR makes both inputs get checked on every pass.
        boolean z = composerImpl.i(this.this$0) | composerImpl.g(this.$uuid);
        AlarmActivity alarmActivity = this.this$0;
        String str3 = this.$uuid;
        Object objN = composerImpl.N();
        P_2 emptyValue = l.a;
        // The dismiss callback is rebuilt only when the activity or uuid changed or N() returned
        // the l.a marker. Otherwise the earlier instance is reused.
        if (z || objN == emptyValue) {
            objN = new HomeDataLambda(alarmActivity, 12, str3);
            composerImpl.h0(objN);
        }
        p7.a_2 dismissAction = (p7.a_2) objN;
        composerImpl.r(false);
        composerImpl.X(-304404181);
        // Snooze also depends on title and body, because they are handed on to snooze.
        boolean zI = composerImpl.i(this.this$0) | composerImpl.g(this.$uuid) | composerImpl.g(this.$title) | composerImpl.g(this.$body);
        AlarmActivity alarmActivity2 = this.this$0;
        String str4 = this.$uuid;
        String str5 = this.$title;
        String str6 = this.$body;
        Object objN2 = composerImpl.N();
        if (zI || objN2 == emptyValue) {
            objN2 = new DispatchThunk(alarmActivity2, str4, str5, str6, 6);
            composerImpl.h0(objN2);
        }
        p7.a_2 snoozeAction = (p7.a_2) objN2;
        composerImpl.r(false);
        AlarmRingScreen.AlarmRingScreen(str, str2, dismissAction, snoozeAction, composerImpl, 0);
    }

    public static A_2 snoozeAlarm(AlarmActivity alarmActivity, String uuid, String title, String body) {
        return invoke$lambda$3$lambda$2(alarmActivity, uuid, title, body);
    }

    public static A_2 dismissAlarm(AlarmActivity alarmActivity, String uuid) {
        return invoke$lambda$1$lambda$0(alarmActivity, uuid);
    }

    private static final A_2 invoke$lambda$1$lambda$0(AlarmActivity alarmActivity, String str) {
        alarmActivity.dismiss(str);
        return A_2.a;
    }

    private static final A_2 invoke$lambda$3$lambda$2(AlarmActivity alarmActivity, String str, String str2, String str3) {
        alarmActivity.snooze(str, str2, str3);
        return A_2.a;
    }
}
