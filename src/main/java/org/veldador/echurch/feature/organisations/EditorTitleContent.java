/*
 * Draws the editor's title text through Q3_2.b, with the wording chosen by the $isNew flag
 * captured at construction.
 */
package org.veldador.echurch.feature.organisations;

import s0.Q3_2;

public final class EditorTitleContent implements p7.e_2 {
    final boolean $isNew;

    public EditorTitleContent(boolean z) {
        this.$isNew = z;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            // A true $isNew draws "New organisation" and a false one draws "Edit organisation".
            // The flag is fixed for the life of the instance.
            Q3_2.b(this.$isNew ? "New organisation" : "Edit organisation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}
