/*
 * Content that, unless the skip check returns early, calls s0.g1_2.n with the captured $onDismiss
 * first, ComposableLambdaCache slot 18 before the composer, and the ints 805306368 and 510 last.
 * It matches DismissNoticeContent except for the slot.
 */
package org.veldador.echurch.feature.organisations;

public final class DismissWarningContent implements p7.e_2 {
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
                ComposableLambdaCache.INSTANCE.getLambda_18$app_release(), composer, 805306368, 510);
    }

    public DismissWarningContent(p7.a_2 onDismiss) {
        $onDismiss = onDismiss;
    }
}
