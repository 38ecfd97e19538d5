/*
 * Same shape as the cancel content, but labelled "Delete", and its third argument is the w field
 * of the s0.P_2 that the composer's l returns for s0.S_2.a.
 */
package org.veldador.echurch.feature.forum

import s0.Q3_2

object DeleteButtonContent2 : (b0.q0, w0.m_2, Int) -> Unit {
    override fun invoke(textButton: b0.q0, composer: w0.m_2, i: Int) {
        if (i and 17 == 16 && (composer as w0.p_2).E()) {
            composer.R()
        } else {
            Q3_2.b("Delete", null, ((composer as w0.p_2).l(s0.S_2.a) as s0.P_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
        }
    }
}
