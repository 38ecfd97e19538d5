/*
 * Builds the body of the alarm ring screen from a title, a body, the owning AlarmActivity and a
 * uuid. It remembers two callbacks in the composer and hands them, with the text, to
 * AlarmRingScreen. One callback calls dismiss(uuid) on the activity and the other calls
 * snooze(uuid, title, body), each through a public static wrapper and then a private helper. The
 * untyped invoke only unboxes its arguments.
 */
package org.veldador.echurch.feature.planner.alarm;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlarmRingContent implements kotlin.jvm.functions.Function2 {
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
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException. The return value is always Unit.INSTANCE.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer is skipping, only skipToGroupEnd()
        // runs and no screen is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String str = this.$title;
        String str2 = this.$body;
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-304405793);
        // The bitwise | runs both change checks on every pass instead of stopping at the first
        // true one. So z is true when either the activity or the uuid differs from the last
        // composition.
        boolean z = composerImpl.changed(this.this$0) | composerImpl.changedInstance(this.$uuid);
        AlarmActivity alarmActivity = this.this$0;
        String str3 = this.$uuid;
        Object objN = composerImpl.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        // The dismiss callback is rebuilt only when the activity or uuid changed or nothing was
        // remembered yet. Otherwise the earlier instance is reused.
        if (z || objN == emptyValue) {
            objN = (Function0<Unit>) () -> dismissAlarm(alarmActivity, str3);
            composerImpl.updateRememberedValue(objN);
        }
        Function0 dismissAction = (Function0) objN;
        // Each startReplaceGroup is closed before the next one opens, so the two remembered
        // callbacks sit in separate groups with their own keys.
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-304404181);
        // The snooze callback captures all four values, so a new title or body rebuilds it while
        // the dismiss callback is kept.
        boolean zI = composerImpl.changed(this.this$0) | composerImpl.changedInstance(this.$uuid) | composerImpl.changedInstance(this.$title) | composerImpl.changedInstance(this.$body);
        AlarmActivity alarmActivity2 = this.this$0;
        String str4 = this.$uuid;
        String str5 = this.$title;
        String str6 = this.$body;
        Object objN2 = composerImpl.rememberedValue();
        if (zI || objN2 == emptyValue) {
            objN2 = (Function0<Unit>) () -> snoozeAlarm(alarmActivity2, str4, str5, str6);
            composerImpl.updateRememberedValue(objN2);
        }
        Function0 snoozeAction = (Function0) objN2;
        composerImpl.endReplaceGroup();
        AlarmRingScreenKt.AlarmRingScreen(str, str2, dismissAction, snoozeAction, composerImpl, 0);
    }

    /**
     * Called from the remembered lambdas. Each forwards its arguments unchanged to a private
     * helper that calls the activity and returns Unit.INSTANCE.
     */
    public static Unit snoozeAlarm(AlarmActivity alarmActivity, String uuid, String title, String body) {
        return invoke$lambda$3$lambda$2(alarmActivity, uuid, title, body);
    }

    public static Unit dismissAlarm(AlarmActivity alarmActivity, String uuid) {
        return invoke$lambda$1$lambda$0(alarmActivity, uuid);
    }

    private static final Unit invoke$lambda$1$lambda$0(AlarmActivity alarmActivity, String str) {
        alarmActivity.dismiss(str);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2(AlarmActivity alarmActivity, String str, String str2, String str3) {
        alarmActivity.snooze(str, str2, str3);
        return Unit.INSTANCE;
    }
}
