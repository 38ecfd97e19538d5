package org.veldador.echurch.feature.manage;

import s0.Q3_2;

// Placeholder text for the link field.
public final class LinkTextPreview implements p7.e_2 {
    public static final LinkTextPreview INSTANCE = new LinkTextPreview();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((w0.m_2) $composer, ((Number) $changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        // A $changed of 3 gives 3 & 3 = 3, not 2, so the text is drawn without asking E(). Only a
        // result of 2 can lead to R() and an early return.
        if (($changed & 3) == 2) {
            w0.p_2 $composer2 = (w0.p_2) $composer;
            if ($composer2.E()) {
                $composer2.R();
                return;
            }
        }
        Q3_2.b(
                "https://…",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                6, 0,
                131070
        );
    }
}
