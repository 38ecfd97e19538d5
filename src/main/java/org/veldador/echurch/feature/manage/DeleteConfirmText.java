/*
 * Builds the confirmation sentence for deleting a ticker line, quoting the line's text, and passes
 * it to Q3_2.b.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManageTickerDto;

import s0.Q3_2;

public final class DeleteConfirmText implements p7.e_2 {
    final ManageTickerDto line;

    public DeleteConfirmText(ManageTickerDto manageTickerDto) {
        this.line = manageTickerDto;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        if ((i4 & 3) != 2 || !((w0.p_2) composer).E()) {
            // The text goes through x7.n_2.V with 80 before quoting, and an ellipsis is added only
            // when the full text is longer than 80 characters: 81 characters get one, exactly 80
            // get none.
            Q3_2.b("\"" + x7.n_2.V(80, this.line.getText()) + (this.line.getText().length() > 80 ? "\u2026" : "") + "\" comes off the ticker and off this list. This cannot be undone \u2014 to take it down for now, switch it off instead.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
