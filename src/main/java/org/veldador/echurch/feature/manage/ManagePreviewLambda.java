/*
 * A stateless singleton that calls s0.V0_2.a with the value from W3_2.a() and the literals 48 and
 * 12. It skips this when changed & 3 equals 2 and E() returns true, in which case it calls R() and
 * returns; ComposableSingletons stores it as lambda_2.
 */
package org.veldador.echurch.feature.manage;

import c5.W3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManagePreviewLambda implements Function2 {
    public static final ManagePreviewLambda INSTANCE = new ManagePreviewLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((w0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }

        // W3_2.a() is called again on every pass that is not skipped.
        s0.V0_2.a(W3_2.a(), null, null, 0L, composer, 48, 12);
    }
}
