/*
 * Composable content lambda that shows the message of the error held by a DataMarker via TextKt.b,
 * in the w color of the ColorScheme read from ColorSchemeKt.a.
 */
package org.veldador.echurch.feature.home;

import s0.ColorScheme;
import s0.ColorSchemeKt;
import s0.TextKt;

import org.veldador.echurch.core.data.DataMarker;
import org.veldador.echurch.core.data.ErrorResult;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class ErrorMessageText implements Function2 {
    final DataMarker $r;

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
        // $r is cast to ErrorResult without a check. The instance must therefore only be built
        // with an ErrorResult, or this line throws ClassCastException. The message is passed as
        // getMessage() returns it.
        TextKt.b(((ErrorResult) this.$r).getError().getMessage(), null, ((ColorScheme) ((ComposerImpl) composer).l(ColorSchemeKt.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    public ErrorMessageText(DataMarker dataMarker) {
        this.$r = dataMarker;
    }
}
