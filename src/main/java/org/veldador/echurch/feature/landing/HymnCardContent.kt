package org.veldador.echurch.feature.landing

import b0.l
import b0.o0
import b0.p0
import b0.r0_2
import b5.a0_2
import b5.t0_2
import org.veldador.echurch.core.network.PublicHymnDto
import s0.Q3_2
import s0.V0_2
import s0.V3
import s0.W3_2
import w0.i0_2

class HymnCardContent(
    private val hymn: PublicHymnDto,
    private val styles: s0.P_2,
) : (b0.y_2, w0.m_2, Int) -> Unit {
    override fun invoke(glassCard: b0.y_2, composer: w0.m_2, `$changed`: Int) {

        val `$dirty` = `$changed`
        if ((`$dirty` and 17) == 16) {
            val `$composer` = composer as w0.p_2
            if (`$composer`.E()) {
                `$composer`.R()
                return
            }
        }

        // Header row: icon, label and the optional hymnal reference pill.
        val baseModifier = I0.n_2.O
        val fillWidth: I0.q_2 = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F)
        val centerVertically: I0.h_2 = I0.b_2.Y
        val startArrangement: b0.d_2 = l.a
        val rowPolicy: p0 = o0.b(startArrangement, centerVertically, composer, 48)
        val composerImpl = composer as w0.p_2
        // Captured before b0(), so the check below compares against the value from before the node
        // opens.
        val keyHash = composerImpl.P
        val localMap: i0_2 = composerImpl.n()
        val rowModifier: I0.q_2 = I0.a_2.d(fillWidth, composer)
        val nodeFactory: h1.i_2 = h1.j_2.b
        composerImpl.b0()
        // Every b0() is followed by exactly one of these: m(nodeFactory) when O is true, k0()
        // otherwise.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy: h1.h_2 = h1.j_2.f
        w0.d_2.Y(rowPolicy, setMeasurePolicy, composer)
        val setLocalMap: h1.h_2 = h1.j_2.e
        w0.d_2.Y(localMap, setLocalMap, composer)
        val setKeyHash: h1.h_2 = h1.j_2.g
        // The key hash is written only when O is true or N() differs from the captured keyHash.
        if (composerImpl.O || composerImpl.N() != keyHash) {
            B.r_2.u(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier: h1.h_2 = h1.j_2.d
        w0.d_2.Y(rowModifier, setModifier, composer)
        val rowScope: r0_2 = r0_2.a
        V0_2.a(t0_2.b(), null, androidx.compose.foundation.layout.c_2.l(baseModifier, 16f), styles.a, composer, 432, 0)
        b0.e_2.a(androidx.compose.foundation.layout.c_2.p(baseModifier, 6f), composer)

        val __divTalkingHymnLabel = "HYMN OF THE WEEK"
        val __divTalkingHymnLabelColor = styles.a
        val __divTalkingHymnLabelTypography = (composerImpl.l(W3_2.a) as V3).o
        val __divTalkingHymnLabelLetterSpacing = a0_2.a(1.5)
        Q3_2.b(__divTalkingHymnLabel, null, __divTalkingHymnLabelColor, 0L, null, v1.k.T, null, __divTalkingHymnLabelLetterSpacing, null, null, 0L, 0, false, 0, 0, null, __divTalkingHymnLabelTypography, composer, 12779526, 0, 65370)
        // Placed between the label and the pill, so the pill, when present, is the last child in
        // the header row.
        b0.e_2.a(rowScope.b(baseModifier, 1.0F, true), composer)

        val __divTalkingHymnalRefRaw = hymn.hymnalRef
        val ref = __divTalkingHymnalRefRaw?.takeUnless { x7.n_2.z(it) }
        // Bracketed by the r(false) below whether or not ref exists.
        composerImpl.X(-541366687)
        if (ref != null) {
            Pill(ref, P0.t_2.b(styles.a, 0.12F), styles.a, composer, 0)
        }
        composerImpl.r(false)
        // r(false) closes the pill group first, then r(true) closes the header row, mirroring the
        // order they were opened.
        composerImpl.r(true)

        val gap = 10f
        b0.e_2.a(androidx.compose.foundation.layout.c_2.f(baseModifier, gap), composer)

        // A null title becomes "", so the title line is always emitted.
        val __divHymnTitle = hymn.title ?: ""
        val __divHymnTitleColor = styles.q
        val __divHymnTitleTypography = (composerImpl.l(W3_2.a) as V3).h
        Q3_2.b(__divHymnTitle, null, __divHymnTitleColor, 0L, null, v1.k.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, __divHymnTitleTypography, composer, 196608, 0, 65498)

        val __divHymnAuthorRaw = hymn.author
        val authorChunk = __divHymnAuthorRaw?.takeUnless { x7.n_2.z(it) }

        val __divHymnYearCastToInt = hymn.year?.toString()
        // meta is built from author and year with " · " as the separator, and either may be null.
        // When z(meta) holds, the by-line is skipped and only the X / r(false) pair runs.
        val meta = d7.m_2.H(d7.l.q(authorChunk, __divHymnYearCastToInt), " · ", null, null, null, 62)
        composerImpl.X(-50042392)
        if (!x7.n_2.z(meta)) {
            val __divHymnerText = "by ".plus(meta)
            val __divHymnerColor = styles.s
            Q3_2.b(__divHymnerText, null, __divHymnerColor, 0L, v1.i_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(W3_2.a) as V3).l, composer, 0, 0, 65514)
        }
        composerImpl.r(false)

        val __divAudioUrlRaw = hymn.audioUrl
        val audioUrl = __divAudioUrlRaw?.takeUnless { x7.n_2.z(it) }
        // The audio row opens and closes inside this if, so a missing or rejected audioUrl leaves
        // no node behind.
        if (audioUrl != null) {
            b0.e_2.a(androidx.compose.foundation.layout.c_2.f(baseModifier, 12f), composer)
            val audioRowPolicy: p0 = o0.b(startArrangement, centerVertically, composer, 48)
            // Reuses nodeFactory and the setters from the header row. Only the policy, key hash,
            // local map and modifier are taken fresh.
            val audioKeyHash = composerImpl.P
            val audioLocalMap: i0_2 = composerImpl.n()
            val audioRowModifier: I0.q_2 = I0.a_2.d(baseModifier, composer)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            w0.d_2.Y(audioRowPolicy, setMeasurePolicy, composer)
            w0.d_2.Y(audioLocalMap, setLocalMap, composer)
            if (composerImpl.O || composerImpl.N() != audioKeyHash) {
                B.r_2.u(audioKeyHash, composerImpl, audioKeyHash, setKeyHash)
            }
            w0.d_2.Y(audioRowModifier, setModifier, composer)
            AudioPlayButton(audioUrl, composer, 0)
            b0.e_2.a(androidx.compose.foundation.layout.c_2.p(baseModifier, gap), composer)
            val __divListenText = "Listen to this hymn"
            val __divListenColor = styles.s
            Q3_2.b(__divListenText, null, __divListenColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(W3_2.a) as V3).l, composer, 6, 0, 65530)
            composerImpl.r(true)
        }
    }

}
