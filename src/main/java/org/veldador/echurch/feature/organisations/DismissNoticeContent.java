/*
 * Content that, unless skipped, calls s0.g1_2.n with the captured $onDismiss first and
 * ComposableLambdaCache slot 16 before the composer. It differs from DismissWarningContent only in
 * using slot 16 rather than 18.
 */
package org.veldador.echurch.feature.organisations;

public final class DismissNoticeContent implements p7.e_2 {
    /**
     * Passed through to s0.g1_2.n unchanged; this class never calls it itself.
     */
    final p7.a_2 $onDismiss;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.g1_2.n($onDismiss, null, false, null, null, null, null, null, null,
                ComposableLambdaCache.INSTANCE.getLambda_16$app_release(), composer, 805306368, 510);
    }

    public DismissNoticeContent(p7.a_2 onDismiss) {
        $onDismiss = onDismiss;
    }
}
