/*
 * Supplies the add button's content from two captured inputs that are read again on every call.
 * While vm.addSaving is true, it calls A2_2.a with a 16-unit modifier and a colour read through
 * composerImpl.l. Otherwise it shows a label counting the selected candidates, such as "Add (3)".
 * Each branch is bracketed by X with its own key and a closing r(false).
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationCandidateDto
import s0.A2_2
import s0.Q3_2

class AddSelectedButtonContent(
    private val vm: OrganisationsViewModel,
    private val selected: Map<String, OrganisationCandidateDto>
) : (b0.q0, w0.m_2, Int) -> Unit {
    override fun invoke(scope: b0.q0, composer: w0.m_2, changed: Int) {
        // Nothing changed: skip to the end of the group when allowed
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as w0.p_2
            if (composerImpl.E()) {
                composerImpl.R()
                return
            }
        }
        if (vm.addSaving) {
            val composerImpl = composer as w0.p_2
            composerImpl.X(-133815382)
            val modifier = androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 16)
            A2_2.a(2, 0, 390, 24, (composerImpl.l(s0.S_2.a) as s0.P_2).b, 0L, modifier, composerImpl)
            composerImpl.r(false)
        } else {
            val composerImpl = composer as w0.p_2
            composerImpl.X(-133569893)
            Q3_2.b(
                "Add (" + selected.size + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 0, 0, 131070
            )
            composerImpl.r(false)
        }
    }
}
