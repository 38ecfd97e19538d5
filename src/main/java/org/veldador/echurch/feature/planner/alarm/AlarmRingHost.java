package org.veldador.echurch.feature.planner.alarm;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

/**
 * Wraps AlarmRingContent in MaterialTheme, passing the four captured values through unchanged.
 */
public final class AlarmRingHost implements kotlin.jvm.functions.Function2 {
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
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only skipToGroupEnd() runs when the low bits of i are 2 and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-967880063, true, new AlarmRingContent(this.$title, this.$body, this.this$0, this.$uuid), composer, 54), composer, 3072, 7);
        }
    }
}
