/*
 * Draws a box whose modifier starts as a 40-unit c_2.l sizing, passes through d5_2.a with
 * i0.e_2.a, and then through foundation a_2.b with the scheme's y colour. Inside the box it places
 * a B0_2.b icon at 20 units, tinted with the scheme's z colour. The node is set up in a fixed
 * order: the create-or-reuse branch first, then measure policy, locals, key hash and modifier,
 * then the icon, closed by r(true).
 */
package org.veldador.echurch.feature.organisations

import b5.B0_2
import b5.d5_2

object PaddedColumnContent : (w0.m_2, Int) -> Unit {
    override fun invoke(composer: w0.m_2, changed: Int) {
        // Nothing changed: skip to the end of the group when allowed
        if ((changed and 3) == 2) {
            val composerImpl = composer as w0.p_2
            if (composerImpl.E()) {
                composerImpl.R()
                return
            }
        }
        val modifier = I0.n_2.O
        val clippedModifier = d5_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 40), i0.e_2.a)
        val colorSchemeLocal = s0.S_2.a
        val composerImpl = composer as w0.p_2
        val boxModifier = androidx.compose.foundation.a_2.b(
            clippedModifier,
            (composerImpl.l(colorSchemeLocal) as s0.P_2).y,
            P0.K_2.a
        )
        val measurePolicy = b0.q_2.e(I0.b_2.S, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = I0.a_2.d(boxModifier, composer)
        val nodeFactory = h1.j_2.b
        // Emit the box layout node, creating it when inserting
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        w0.d_2.Y(measurePolicy, h1.j_2.f, composer)
        w0.d_2.Y(localMap, h1.j_2.e, composer)
        val setCompositeKeyHash = h1.j_2.g
        // On the reuse path, an equal stored hash skips the update.
        if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
            B.r_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        w0.d_2.Y(materializedModifier, h1.j_2.d, composer)
        val icon = B0_2.b()
        val tint = (composerImpl.l(colorSchemeLocal) as s0.P_2).z
        s0.V0_2.a(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 20), tint, composer, 432, 0)
        composerImpl.r(true)
    }
}
