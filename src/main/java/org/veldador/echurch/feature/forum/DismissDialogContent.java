/*
 * Passes s0.g1_2.n a ForumSupplierDispatch built with tag 2 and the delete-target holder, plus the
 * fourth content lambda from ForumComposables. The static dismissAction path sets that holder to
 * null and touches no thread.
 */
package org.veldador.echurch.feature.forum;

public final class DismissDialogContent implements p7.e_2 {
    final w0.Y_2 deleteThreadTarget;

    public DismissDialogContent(w0.Y_2 composeState) {
        this.deleteThreadTarget = composeState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 compose = (w0.p_2) composer;
            if (compose.E()) {
                compose.R();
                return;
            }
        }
        w0.p_2 compose2 = (w0.p_2) composer;
        compose2.X(-2009608276);
        w0.Y_2 deleteThreadTarget = this.deleteThreadTarget;
        // Unlike the delete dialog, nothing here is checked with i() or g(). The dispatch object
        // is created only when N() returns the w0.l.a marker, so a stored object keeps the holder
        // it was first built with.
        Object it = compose2.N();
        if (it == w0.l.a) {
            it = new ForumSupplierDispatch(2, deleteThreadTarget);
            compose2.h0(it);
        }
        p7.a_2 function0 = (p7.a_2) it;
        compose2.r(false);
        s0.g1_2.n(function0, null, false, null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_4$app_release(), compose2, 805306374, 510);
    }

    public static c7.A_2 dismissAction(w0.Y_2 deleteThreadTarget) {
        return clearDeleteThreadTarget(deleteThreadTarget);
    }

    private static final c7.A_2 clearDeleteThreadTarget(w0.Y_2 deleteThreadTarget) {
        ForumComposablesKt.setDeleteThreadTarget(deleteThreadTarget, null);
        return c7.A_2.a;
    }
}
