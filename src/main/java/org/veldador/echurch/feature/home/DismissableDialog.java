/*
 * Composable content lambda that gives the captured onDismiss callback to ButtonKt.n as its first
 * argument, with ComposableSingletons' lambda 5 as the content.
 */
package org.veldador.echurch.feature.home;

import s0.ButtonKt;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function0;
import p7.Function2;

public final class DismissableDialog implements Function2 {
    final Function0 $onDismiss;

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
        // The callback goes in exactly as it was captured at construction, so changing the action
        // means building a new instance.
        ButtonKt.n(this.$onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda_5$app_release(), composer, 805306368, 510);
    }

    public DismissableDialog(Function0 function0) {
        this.$onDismiss = function0;
    }
}
