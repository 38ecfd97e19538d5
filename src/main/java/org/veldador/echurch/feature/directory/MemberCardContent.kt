package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberListDto
import s0.Q3_2
import s0.V3
import s0.W3_2

/**
 * Renders one member row from photoUrl, fullName and bibleClass; both text lines sit in a box
 * weighted to fill the row beside the 44 avatar.
 */
class MemberCardContent(
    private val member: MemberListDto,
) : Function3<b0.y_2, w0.m_2, Int, Unit> {

    override fun invoke(glassCard: b0.y_2, composer: w0.m_2, changed: Int) {
        // Only when the masked bits of changed equal 0x10 and E() is true does R() run and the
        // body return early, emitting nothing.
        if ((changed and 0x11) == 0x10) {
            val composerImpl = composer as w0.p_2
            if (composerImpl.E()) {
                composerImpl.R()
                return
            }
        }
        val modifier = I0.n_2.O
        val rowMeasurePolicy = b0.o0.b(
            b0.l.a,
            I0.b_2.Y,
            composer,
            48
        )
        val composerImpl = composer as w0.p_2
        val compoundKeyHash = composerImpl.P
        val currentCompositionLocalScope = composerImpl.n()
        val modifier2 = I0.a_2.d(modifier, composer)
        val materializer = h1.j_2.b
        val applier = composerImpl.a
        composerImpl.b0()
        // The same O flag chooses between m(materializer) and k0() here and also forces the hash
        // write below.
        if (composerImpl.O) {
            composerImpl.m(materializer)
        } else {
            composerImpl.k0()
        }
        w0.d_2.Y(
            rowMeasurePolicy,
            h1.j_2.f,
            composer
        )
        w0.d_2.Y(
            currentCompositionLocalScope,
            h1.j_2.e,
            composer
        )
        // The hash is written when O is set or when N() no longer matches the value read before
        // b0().
        if (composerImpl.O || composerImpl.N() != compoundKeyHash) {
            B.r_2.u(
                compoundKeyHash,
                composerImpl,
                compoundKeyHash,
                h1.j_2.g
            )
        }
        w0.d_2.Y(
            modifier2,
            h1.j_2.d,
            composer
        )
        val rowScope = b0.r0_2.a
        // MemberAvatar
        PostActions.MemberAvatar_942rkJo(
            member.photoUrl,
            member.fullName,
            44,
            null,
            composer,
            384,
            8
        )
        b0.e_2.a(
            androidx.compose.foundation.layout.c_2.p(
                modifier,
                12
            ),
            composer
        )
        var weightModifier = rowScope.b(modifier, 1.0f, true)
        var boxMeasurePolicy = b0.v_2.a(
            b0.l.c,
            I0.b_2.a0,
            composer,
            0
        )
        // The weighted box repeats the row's open sequence with its own hash and scope, read after
        // the avatar and gap are emitted.
        var compoundKeyHash2 = composerImpl.P
        var currentCompositionLocalScope2 = composerImpl.n()
        val modifier3 = I0.a_2.d(weightModifier, composer)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.m(materializer)
        } else {
            composerImpl.k0()
        }
        w0.d_2.Y(
            boxMeasurePolicy,
            h1.j_2.f,
            composer
        )
        w0.d_2.Y(
            currentCompositionLocalScope2,
            h1.j_2.e,
            composer
        )
        if (composerImpl.O || composerImpl.N() != compoundKeyHash2) {
            B.r_2.u(
                compoundKeyHash2,
                composerImpl,
                compoundKeyHash2,
                h1.j_2.g
            )
        }
        w0.d_2.Y(
            modifier3,
            h1.j_2.d,
            composer
        )
        // Column
        // Text fullName
        Q3_2.b(
            member.fullName ?: "Member",
            null,
            (composerImpl.l(s0.S_2.a) as s0.P_2).q,
            0L,
            null,
            v1.k.S,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            196608,
            0,
            131034
        )
        // conditional Text bibleClass
        val bibleClass = member.bibleClass
        // This group opens even when bibleClass is null, so the closing call at the end always has
        // its three levels to close.
        composerImpl.X(1555483745)
        // A null bibleClass yields only the name line, with no placeholder like the "Member"
        // fallback used for fullName.
        if (bibleClass != null) {
            val style = (composerImpl.l(W3_2.a) as V3).l
            Q3_2.b(
                bibleClass,
                null,
                (composerImpl.l(s0.S_2.a) as s0.P_2).s,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65530
            )
        }
        // closes the bibleClass group, the Column and the Row
        kotlin.jvm.internal.k.v(composerImpl, false, true, true)
    }
}
