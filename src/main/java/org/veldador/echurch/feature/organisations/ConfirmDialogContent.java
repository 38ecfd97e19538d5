/*
 * Content that, unless skipped, calls s0.g1_2.n with the captured $onConfirm as first argument,
 * ComposableLambdaCache slot 17 just before the composer, and the ints 805306368 and 510. The
 * Object overload unboxes changed through Number and returns c7.A_2.a.
 */
package org.veldador.echurch.feature.organisations;

public final class ConfirmDialogContent implements p7.e_2 {
    /**
     * Handed on to s0.g1_2.n as is; this class never calls it itself.
     */
    final p7.a_2 $onConfirm;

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
        s0.g1_2.n($onConfirm, null, false, null, null, null, null, null, null,
                ComposableLambdaCache.INSTANCE.getLambda_17$app_release(), composer, 805306368, 510);
    }

    public ConfirmDialogContent(p7.a_2 onConfirm) {
        $onConfirm = onConfirm;
    }
}
