/*
 * Builds a sentence about the names in the list and passes it to Q3_2.b, with field l of the value
 * read through W3_2.a as textStyle.
 */
package org.veldador.echurch.feature.manage;

import java.util.List;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

public final class PlannerViewModel implements p7.e_2 {
    final List<String> empty;

    public PlannerViewModel(List<String> list) {
        this.empty = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        if ((i4 & 3) != 2 || !((w0.p_2) composer).E()) {
            // The list goes to d7.m_2.H with ", ". The wording follows the size: one entry gives
            // "has" and "it grants"; zero or two or more give "have" and "they grant".
            String str = d7.m_2.H(this.empty, ", ", null, null, null, 62) + (this.empty.size() == 1 ? " has" : " have") + " no task ticked, so " + (this.empty.size() == 1 ? "it grants" : "they grant") + " nothing yet.";
            w0.T0_2 typographyLocal = W3_2.a;
            app.text.style.I_2 textStyle = ((V3) ((w0.p_2) composer).l(typographyLocal)).l;
            // 12 goes to a_2.j on I0.n_2.O, and the style is read again from the composer on every
            // pass.
            Q3_2.b(str, androidx.compose.foundation.layout.a_2.j(I0.n_2.O, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
