/*
 * Composable body that passes the captured onClearWish callback, together with ComposableLambdas'
 * lambda_3, to s0.g1_2.n.
 */
package org.veldador.echurch.feature.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeClearWishLambda implements Function2 {
    final Function0 onClearWish;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end and
        // nothing is emitted. Changed 1 gives 1, so the call below runs.
        if ((changed & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        s0.g1_2.n(onClearWish, null, false, null, null, null, null, null, null, ComposableLambdas.INSTANCE.getLambda_3$app_release(), composer, 805306368, 510);
    }

    public HomeClearWishLambda(Function0 onClearWish) {
        this.onClearWish = onClearWish;
    }
}
