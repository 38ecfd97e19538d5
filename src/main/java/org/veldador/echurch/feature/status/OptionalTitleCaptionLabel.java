/*
 * Draws the fixed label "Title / caption (optional)" as a shared stateless INSTANCE. It differs
 * from TitleCaptionLabel only in its text, and both pass the same remaining arguments to Q3_2.b.
 */
package org.veldador.echurch.feature.status;

import s0.Q3_2;

public final class OptionalTitleCaptionLabel implements p7.e_2 {
    public static final OptionalTitleCaptionLabel INSTANCE = new OptionalTitleCaptionLabel();

    public OptionalTitleCaptionLabel() {
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        // The early exit through R() is possible only for flags whose two low bits equal 2.
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b("Title / caption (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
