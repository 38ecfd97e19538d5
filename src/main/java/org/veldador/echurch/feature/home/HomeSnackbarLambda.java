package org.veldador.echurch.feature.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.Q3_2;

public final class HomeSnackbarLambda implements Function2 {
    final String msg;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any Number is accepted for the changed value and narrowed with intValue.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group ends
        // without drawing the message.
        if ((changed & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // msg is the only captured value and the first argument.
        Q3_2.b(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public HomeSnackbarLambda(String msg) {
        this.msg = msg;
    }
}
