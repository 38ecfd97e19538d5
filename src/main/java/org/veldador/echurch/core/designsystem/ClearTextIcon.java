/*
 * Renders a text field's trailing clear icon. It emits nothing while the text is empty. Otherwise
 * it renders g1_2.j with IconLambdaCache's fifth lambda and an onConfirm handler built from
 * onValueChange and the showing state. The handler is kept in the composer and rebuilt only when
 * onValueChange changes. clearAndHide passes an empty string to onValueChange and then sets the
 * showing state to false through PersonComboField$lambda$30.
 */
package org.veldador.echurch.core.designsystem;

import c7.Unit;
import p7.Function0;
import p7.Function1;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.MutableState;

public final class ClearTextIcon implements Function2 {
    final String $value;
    final Function1 $onValueChange;
    final MutableState $showing$delegate;

    public ClearTextIcon(String str, Function1 function1, MutableState mutableState) {
        this.$value = str;
        this.$onValueChange = function1;
        this.$showing$delegate = mutableState;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int i) {
        // When the low two bits of i equal 2 and E() on the composer returns true, R() is called
        // and the body is skipped. Any other bit pattern runs the body.
        if ((i & 3) == 2 && ((ComposerImpl) it).E()) {
            ((ComposerImpl) it).R();
            return;
        }
        String str = this.$value;
        // An empty value returns before X is called, so nothing is emitted. The <= 0 test behaves
        // as == 0 because a length is never negative.
        if (str.length() <= 0) {
            return;
        }
        ComposerImpl composerImpl = (ComposerImpl) it;
        composerImpl.X(1229820941);
        boolean T_changed = composerImpl.g(this.$onValueChange);
        Function1 function1 = this.$onValueChange;
        MutableState mutableState = this.$showing$delegate;
        Object value$iv = composerImpl.N();
        // The value from N() is reused unless g reports a changed onValueChange or the value
        // equals w0.l.a. In either case a new kind-0 handler is built and handed to h0.
        if (T_changed || value$iv == w0.l.a) {
            value$iv = new PageUnavailableHandler(function1, mutableState, 0);
            composerImpl.h0(value$iv);
        }
        Function0 onConfirm = (Function0) value$iv;
        composerImpl.r(false);
        g1_2.j(onConfirm, null, false, null, null, IconLambdaCache.INSTANCE.getLambda_5$app_release(), composerImpl, 196608, 30);
    }

    // Clears the text and hides the clear icon.
    public static Unit clearAndHide(Function1 function1, MutableState mutableState) {
        return invoke$lambda$1$lambda$0(function1, mutableState);
    }

    /**
     * Passes "" rather than null, which keeps the value usable by the length check in invoke.
     */
    private static final Unit invoke$lambda$1$lambda$0(Function1 $onValueChange, MutableState $showing) {
        $onValueChange.invoke("");
        PersonComboFieldKt.PersonComboField$lambda$30($showing, false);
        return Unit.INSTANCE;
    }
}
