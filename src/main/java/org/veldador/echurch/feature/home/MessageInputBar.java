/*
 * Composable content lambda that remembers an ActionDispatcher (code 2) bound to the onSend
 * callback and the message holder. It passes that dispatcher to ButtonKt.n together with a boolean
 * and a SendWishButtonLabel content. The static sendTrimmed helper reads the message through
 * HomeComposables.BirthdayWishDialog$lambda$87, applies StringsKt.W and hands the result to
 * onSend.
 */
package org.veldador.echurch.feature.home;

import s0.ButtonKt;

import org.veldador.echurch.core.designsystem.ActionDispatcher;

import x7.StringsKt;

import w0.Composer;
import w0.ComposerImpl;
import w0.MutableState;

import c7.Unit;

import p7.Function0;
import p7.Function1;
import p7.Function2;

import E0.ComposableLambdaKt;

public final class MessageInputBar implements Function2 {
    final Function1 $onSend;
    final boolean $sending;
    final MutableState $message$delegate;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.E()) {
                composer2.R();
                return;
            }
        }
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.X(182670854);
        // The cached dispatcher is rebuilt when g() reports that onSend changed or when the slot
        // holds w0.l.a, so a new callback is picked up. The message holder is not part of this
        // check.
        boolean changed = composer3.g(this.$onSend);
        Function1 function1 = this.$onSend;
        MutableState composeState = this.$message$delegate;
        Object N = composer3.N();
        if (changed || N == w0.l.a) {
            N = new ActionDispatcher(function1, composeState, 2);
            composer3.h0(N);
        }
        Function0 onClick = (Function0) N;
        composer3.r(false);
        // The boolean is false whenever sending is true, whatever the text. When sending is false,
        // it is true only if StringsKt.z returns false for the current message. The label lambda
        // is rebuilt on each run with the current sending value, under the constant 1232444527.
        ButtonKt.n(onClick, null, !this.$sending && !StringsKt.z(HomeComposables.BirthdayWishDialog$lambda$87(this.$message$delegate)), null, null, null, null, null, null, ComposableLambdaKt.b(1232444527, new SendWishButtonLabel(this.$sending), composer3), composer3, 805306368, 506);
    }

    public MessageInputBar(Function1 function1, boolean z, MutableState composeState) {
        this.$onSend = function1;
        this.$sending = z;
        this.$message$delegate = composeState;
    }

    // Sends the trimmed message text; used by the remembered click action.
    public static Unit sendTrimmed(Function1 function1, MutableState composeState) {
        return invoke$lambda$1$lambda$0(function1, composeState);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function1 function1, MutableState composeState) {
        // The text is read from the holder when this runs, not when the action was built. The
        // result of StringsKt.W is turned into a String before onSend receives it.
        function1.invoke(StringsKt.W(HomeComposables.BirthdayWishDialog$lambda$87(composeState)).toString());
        return Unit.a;
    }
}
