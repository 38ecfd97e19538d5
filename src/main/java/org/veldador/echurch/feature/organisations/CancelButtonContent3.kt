/*
 * Renders the fixed "Cancel" label as content, using none of its arguments except the composer and
 * flags. One shared object serves every use.
 */
package org.veldador.echurch.feature.organisations

import s0.Q3_2

object CancelButtonContent3 : (b0.q0, w0.m_2, Int) -> Unit {
    override fun invoke(scope: b0.q0, composer: w0.m_2, changed: Int) {
        // Nothing changed: skip to the end of the group when allowed
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as w0.p_2
            if (composerImpl.E()) {
                composerImpl.R()
                return
            }
        }
        // Passes 6 where the add label passes 0 to this call.
        Q3_2.b(
            "Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
            131070
        )
    }
}
