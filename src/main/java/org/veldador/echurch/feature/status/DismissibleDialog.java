/*
 * Composable body that calls s0.g1_2.n with the captured onDismiss callback as its first argument
 * and a shared lambda from StatusLambdas in its content position, leaving the other optional
 * arguments unset.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissibleDialog implements Function2 {
    final Function0 onDismiss;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same early return as the other lambdas here: if the low bits of the changed flags equal
        // 2 and E() is true, only R() runs.
        if ((i & 0x3) == 0x2) {
            w0.p_2 composer1 = (w0.p_2) composer;
            if (composer1.E()) {
                composer1.R();
                return;
            }
        }
        s0.g1_2.n(this.onDismiss, null, false, null, null, null, null, null, null, StatusLambdas.INSTANCE.getLambda_18$app_release(), composer, 805306368, 510);
    }

    public DismissibleDialog(Function0 function0) {
        this.onDismiss = function0;
    }
}
