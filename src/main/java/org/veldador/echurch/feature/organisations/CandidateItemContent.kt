/*
 * Renders one entry of a candidate list. The item at index is cast to OrganisationCandidateDto and
 * passed to CandidateRow along with a ToggleCandidateAction bound to vmInlined. Every row is
 * disabled while vmInlined.addSaving is true.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationCandidateDto

class CandidateItemContent (
    private val items: List<Any?>,
    private val vmInlined: OrganisationsViewModel
) : kotlin.jvm.internal.Lambda<Unit>(4), (c0.b_2, Int, w0.m_2, Int) -> Unit
{
    override fun invoke(scope: c0.b_2, index: Int, composer: w0.m_2, flags: Int)
    {
        // Example: flags 0 has no bit of 6 set, so dirty takes 4 or 2 from g(scope), and then 0x20
        // or 0x10 from e(index).
        var dirty: Int = if(flags and 6 != 0) flags else {
            (if((composer as w0.p_2).g(scope)) 4 else 2) or flags
        }
        if(flags and 0x30 == 0)
        {
            dirty = (if((composer as w0.p_2).e(index)) 0x20 else 0x10) or dirty
        }
        if(dirty and 0x93 != 0x92 || !(composer as w0.p_2).E())
        {
            val composerImpl = composer as w0.p_2
            val organisationCandidateDto = items[index] as OrganisationCandidateDto
            composerImpl.X(-1421735535)
            val enabled = !vmInlined.addSaving
            composerImpl.X(-1431333991)
            val changed = composerImpl.i(vmInlined) or composerImpl.g(organisationCandidateDto)
            var next = composerImpl.N()
            // A new ToggleCandidateAction is stored only when changed is true or next is identical
            // to w0.l.a; otherwise the earlier one is reused.
            if(changed || next === w0.l.a)
            {
                next = ToggleCandidateAction(vmInlined, organisationCandidateDto)
                composerImpl.h0(next)
            }
            composerImpl.r(false)
            CandidateRow(organisationCandidateDto, true, enabled, (next as () -> Unit), composerImpl, 48)
            composerImpl.r(false)
            return
        }
        (composer as w0.p_2).R()
    }
}
