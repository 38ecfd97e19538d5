/*
 * Shows the label of one WelfareMetaOptionDto through Q3_2.b, as a callback that takes a composer
 * and an int.
 */
package org.veldador.echurch.feature.welfare;

import org.veldador.echurch.core.network.WelfareMetaOptionDto;

import p7.e_2;

import s0.Q3_2;

import w0.m_2;

import w0.p_2;

import c7.A_2;

public final class OptionLabelText implements e_2 {
    final WelfareMetaOptionDto option;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {

        // Skips this group when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2) {
            p_2 c = ((p_2) composer);
            if (c.E()) {

                c.R();
                return;
            }
        }
        // Read on every run that is not skipped rather than at construction, so it uses getLabel()
        // at that moment; unlike the fixed-text labels, which pass 6, this call passes 0 as the
        // first flag argument.
        String label = option.getLabel();

        Q3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);


    }
    public OptionLabelText(WelfareMetaOptionDto dto) {
        this.option = dto;
    }

}
