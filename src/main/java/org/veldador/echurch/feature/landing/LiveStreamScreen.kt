package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.FillElement
import b0.l
import b0.o0
import b0.p0
import b5.d5_2
import org.veldador.echurch.feature.live.EmbedWebPlayer
import s0.Q3_2
import s0.V3
import s0.W3_2
import s0.g1_2
import w0.i0_2

/**
 * Live player screen: a top row with the back button, a red live dot and the heading (falling
 * back to "Live" when blank), then the embedded web player at 16:9 below it.
 */
class LiveStreamScreen(
    private val onBack: () -> Unit,
    private val heading: String?,
    private val embedUrl: String?,
    private val origin: String,
    private val directLoad: Boolean,
) : (w0.m_2, Int) -> Unit {

    override fun invoke(composer: w0.m_2, `$changed`: Int) {

        val `$dirty` = `$changed`
        // With no scope parameter the test uses only the low two bits: 2 may skip, while 0 or 3
        // always draws.
        if ((`$dirty` and 3) == 2) {
            val `$composer` = composer as w0.p_2
            if (`$composer`.E()) {
                `$composer`.R()
                return
            }
        }

        val baseModifier = I0.n_2.O
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c

        // Outer column filling the screen.
        val columnPolicy: b0.x_2 = b0.v_2.a(l.c, I0.b_2.a0, composer, 0)
        // The outer column is closed by the last r(true), after the player box.
        val composerImpl = composer as w0.p_2
        val columnKeyHash = composerImpl.P
        val columnLocalMap: i0_2 = composerImpl.n()
        val columnModifier: I0.q_2 = I0.a_2.d(fillMaxSize, composer)
        val nodeFactory: h1.i_2 = h1.j_2.b
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy: h1.h_2 = h1.j_2.f
        w0.d_2.Y(columnPolicy, setMeasurePolicy, composer)
        val setLocalMap: h1.h_2 = h1.j_2.e
        w0.d_2.Y(columnLocalMap, setLocalMap, composer)
        val setKeyHash: h1.h_2 = h1.j_2.g
        if (composerImpl.O || composerImpl.N() != columnKeyHash) {
            B.r_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier: h1.h_2 = h1.j_2.d
        w0.d_2.Y(columnModifier, setModifier, composer)

        // Top bar row: back button, live dot and heading.
        val barBase: I0.q_2 = b0.e_2.j(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F))
        val barPadding = 4f
        // Bar modifier: full width, then b0.e_2.j, then 4 passed for both padding axes.
        val barModifier: I0.q_2 = androidx.compose.foundation.layout.a_2.k(barBase, barPadding, barPadding)
        val centerVertically: I0.h_2 = I0.b_2.Y
        val rowPolicy: p0 = o0.b(l.a, centerVertically, composer, 48)
        val rowKeyHash = composerImpl.P
        val rowLocalMap: i0_2 = composerImpl.n()
        val rowModifier: I0.q_2 = I0.a_2.d(barModifier, composer)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        w0.d_2.Y(rowPolicy, setMeasurePolicy, composer)
        w0.d_2.Y(rowLocalMap, setLocalMap, composer)
        if (composerImpl.O || composerImpl.N() != rowKeyHash) {
            B.r_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        w0.d_2.Y(rowModifier, setModifier, composer)
        // The back button calls onBack and is the first child of the bar row.
        g1_2.j(onBack, null, false, null, null, LandingComposableSingletons.INSTANCE.`getLambda_3$app_release`(), composer, 196608, 30)
        val dotSize = 8f
        // The dot colour is fixed here, unlike the card, which uses accent. dotSize again doubles
        // as the following gap.
        b0.q_2.a(androidx.compose.foundation.a_2.b(d5_2.a(androidx.compose.foundation.layout.c_2.l(baseModifier, dotSize), i0.e_2.a), P0.K_2.d(4293870660L), P0.K_2.a), composer, 0)
        b0.e_2.a(androidx.compose.foundation.layout.c_2.p(baseModifier, dotSize), composer)
        // A null heading, or one rejected by z, shows "Live".
        val __liveHeadingText = heading?.takeUnless { x7.n_2.z(it) } ?: "Live"
        Q3_2.b(__liveHeadingText, null, P0.t_2.d, 0L, null, v1.k.S, null, 0L, null, null, 0L, 2, false, 1, 0, null, (composerImpl.l(W3_2.a) as V3).i, composer, 196992, 3120, 55258)
        // Closes the bar row before the box opens, so the box is a column child placed below the
        // bar.
        composerImpl.r(true)

        // Player box below the bar.
        val boxPolicy: f1.H_2 = b0.q_2.e(I0.b_2.S, false)
        val boxKeyHash = composerImpl.P
        val boxLocalMap: i0_2 = composerImpl.n()
        val boxModifier: I0.q_2 = I0.a_2.d(fillMaxSize, composer)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        w0.d_2.Y(boxPolicy, setMeasurePolicy, composer)
        w0.d_2.Y(boxLocalMap, setLocalMap, composer)
        if (composerImpl.O || composerImpl.N() != boxKeyHash) {
            B.r_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        w0.d_2.Y(boxModifier, setModifier, composer)
        // 1.7777778 is 16 / 9, so the full width sets the height. For example, 360 wide gives
        // about 202.5 tall.
        EmbedWebPlayer(embedUrl, origin, directLoad, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), 1.7777778F), composer, 3072, 0)
        composerImpl.r(true)
        // Closes the box, then the column, mirroring the order they were opened.
        composerImpl.r(true)
    }

}
