package org.veldador.echurch.feature.landing

import b0.l
import b0.o0
import b0.p0
import b0.r0_2
import b5.d5_2
import b5.n0_2
import s0.Q3_2
import s0.V0_2
import s0.V3
import s0.W3_2
import w0.i0_2

/**
 * Body of the live / latest-message card: a dot in the [accent] colour, the heading (the given
 * [heading] while live, falling back to "We're live now" when blank; "Latest message" otherwise),
 * a hint line and a trailing icon.
 *
 * When [canWatch] is false the hint becomes a sign-in prompt ("Tap to sign in and watch");
 * otherwise it offers the live stream or the most recent video.
 */
class LiveWatchCardContent(
    private val accent: Long,
    private val liveNow: Boolean,
    private val heading: String?,
    private val styles: s0.P_2,
    private val canWatch: Boolean,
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

        // Status row: a dot in the accent colour, then the heading and hint, then an icon.
        val centerVertically: I0.h_2 = I0.b_2.Y
        val baseModifier = I0.n_2.O
        // The row opened here is closed by the last r(true), and the column nested in it by the
        // first.
        val rowPolicy: p0 = o0.b(l.a, centerVertically, composer, 48)
        val composerImpl = composer as w0.p_2
        val rowKeyHash = composerImpl.P
        val rowLocalMap: i0_2 = composerImpl.n()
        val rowModifier: I0.q_2 = I0.a_2.d(baseModifier, composer)
        val nodeFactory: h1.i_2 = h1.j_2.b
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy: h1.h_2 = h1.j_2.f
        w0.d_2.Y(rowPolicy, setMeasurePolicy, composer)
        val setLocalMap: h1.h_2 = h1.j_2.e
        w0.d_2.Y(rowLocalMap, setLocalMap, composer)
        val setKeyHash: h1.h_2 = h1.j_2.g
        if (composerImpl.O || composerImpl.N() != rowKeyHash) {
            B.r_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier: h1.h_2 = h1.j_2.d
        w0.d_2.Y(rowModifier, setModifier, composer)
        val rowScope: r0_2 = r0_2.a
        val dotSize = 10f
        // dotSize is both the dot's size and the gap after it, so changing it also moves the text.
        b0.q_2.a(androidx.compose.foundation.a_2.b(d5_2.a(androidx.compose.foundation.layout.c_2.l(baseModifier, dotSize), i0.e_2.a), accent, P0.K_2.a), composer, 0)
        b0.e_2.a(androidx.compose.foundation.layout.c_2.p(baseModifier, dotSize), composer)

        // The column gets rowScope.b(..., 1.0F, true), which places it between the dot and the
        // trailing icon.
        val weighted: I0.q_2 = rowScope.b(baseModifier, 1.0F, true)
        val columnPolicy: b0.x_2 = b0.v_2.a(l.c, I0.b_2.a0, composer, 0)
        val columnKeyHash = composerImpl.P
        val columnLocalMap: i0_2 = composerImpl.n()
        val columnModifier: I0.q_2 = I0.a_2.d(weighted, composer)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        w0.d_2.Y(columnPolicy, setMeasurePolicy, composer)
        w0.d_2.Y(columnLocalMap, setLocalMap, composer)
        if (composerImpl.O || composerImpl.N() != columnKeyHash) {
            B.r_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        w0.d_2.Y(columnModifier, setModifier, composer)

        // heading is used only while liveNow and only if it passes z. When not live it is ignored
        // and the text is always "Latest message".
        val __liveHeadingText = if (liveNow) (heading?.takeUnless { x7.n_2.z(it) } ?: "We're live now") else "Latest message"
        Q3_2.b(__liveHeadingText, null, styles.q, 0L, null, v1.k.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(W3_2.a) as V3).i, composer, 196608, 0, 65498)

        // canWatch is tested first, so the sign-in prompt replaces both watch hints even while
        // live.
        val __liveBodyText = if (!canWatch) "Tap to sign in and watch"
            else if (liveNow) "Tap to watch the live stream" else "Tap to watch the most recent video"
        val __liveBodyColor = styles.s
        Q3_2.b(__liveBodyText, null, __liveBodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(W3_2.a) as V3).l, composer, 0, 0, 65530)
        composerImpl.r(true)

        // Drawn after the column closes so it stays a child of the row, and tinted with accent
        // like the dot.
        V0_2.a(n0_2.b(), null, null, accent, composer, 48, 4)
        composerImpl.r(true)
    }

}
