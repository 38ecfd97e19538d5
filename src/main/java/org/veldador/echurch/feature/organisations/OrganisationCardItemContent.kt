/*
 * Draws the card at index i of items by casting that element to OrganisationDto and handing it,
 * with canManage and a click action, to OrganisationCard. The action is an OpenOrganisationAction3
 * bound to vm and that organisation. It is stored through h0 and reused from N() unless the vm or
 * organisation check reports a change, or nothing is stored yet.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationDto

class OrganisationCardItemContent(
    private val items: List<*>,
    private val canManage: Boolean,
    private val vm: OrganisationsViewModel
) : (c0.b_2, Int, w0.m_2, Int) -> Unit {
    override fun invoke(itemScope: c0.b_2, i: Int, composer: w0.m_2, changed: Int) {
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if ((composer as w0.p_2).g(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Nothing changed: skip to the end of the group when allowed
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as w0.p_2).e(i)) 32 else 16) else dirty) and 0x93) == 146) {
            val composerImpl = composer as w0.p_2
            if (composerImpl.E()) {
                composerImpl.R()
                return
            }
        }
        val organisationDto = items[i] as OrganisationDto
        val composerImpl = composer as w0.p_2
        composerImpl.X(-289591173)
        val manage = canManage
        composerImpl.X(-1256266245)
        val invalid = composerImpl.i(vm) or composerImpl.g(organisationDto)
        // Reuse the remembered click action unless its inputs changed
        var action = composerImpl.N()
        if (invalid || action === w0.l.a) {
            action = OpenOrganisationAction3(vm, organisationDto)
            composerImpl.h0(action)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = action as () -> Unit
        composerImpl.r(false)
        OrganisationCard(organisationDto, manage, onClick, composerImpl, 0, 0)
        composerImpl.r(false)
    }
}
