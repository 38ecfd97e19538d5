/*
 * Draws the delete-discussion icon through s0.V0_2.a with a fixed content description and a tint
 * taken from field w of the s0.P_2 that l(s0.S_2.a) returns.
 */
package org.veldador.echurch.feature.forum;

import c5.C4_2;

/** Icon for the delete-discussion action. */
public final class DeleteDiscussionDialog implements p7.e_2 {
    /**
     * One shared instance, built in the static block; the class keeps no per-use state.
     */
    public static final DeleteDiscussionDialog INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((w0.m_2) p1, ((Number) p2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(final w0.m_2 c, final int $changed) {
        // R() then an early return when the low two bits are 2 and E() is true.
        if (($changed & 3) == 2 && ((w0.p_2) c).E()) {
            ((w0.p_2) c).R();
            return;
        }
        final V0.f_2 v = C4_2.a();
        final w0.T0_2 l = s0.S_2.a;
        final long n5 = ((s0.P_2) ((w0.p_2) c).l(l)).w;
        s0.V0_2.a(v, "Delete discussion", null, n5, c, 48, 4);
    }

    static {
        INSTANCE = new DeleteDiscussionDialog();
    }
}
