package org.veldador.echurch.feature.landing

import org.veldador.echurch.core.network.PublicDevotionalDto
import s0.Q3_2
import s0.V3
import s0.W3_2

class DevotionalCardContent(
    private val devotional: PublicDevotionalDto,
    private val styles: s0.P_2,
) : (b0.y_2, w0.m_2, Int) -> Unit {
    override fun invoke(glassCard: b0.y_2, composer: w0.m_2, `$changed`: Int) {

        val `$dirty` = `$changed`
        // The early-return check runs only when bit 0 of $changed is clear and bit 4 is set, e.g.
        // 16 or 48. A value of 17 or 0 always draws.
        if ((`$dirty` and 17) == 16) {
            val `$composer` = composer as w0.p_2
            if (`$composer`.E()) {
                `$composer`.R()
                return
            }
        }

        // Pick the date part only.
        val __divDateRaw = devotional.date
        // A null date yields no date line at all.
        val date: String? = if (__divDateRaw != null) x7.n_2.V(10, __divDateRaw) else null

        val composerImpl = composer as w0.p_2
        // Paired with the r(false) after the if, so the pair stays balanced whether or not the
        // date line is drawn.
        composerImpl.X(-1286921547)
        if (date != null) {
            val __divDateText = date
            val __divDateColor = styles.s
            Q3_2.b(__divDateText, null, __divDateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(W3_2.a) as V3).o, composerImpl, 0, 0, 65530)
        }
        composerImpl.r(false)

        // A null title falls back to "Devotional", so the title line always renders.
        val __divTitle = devotional.title ?: "Devotional"
        val __divTitleColor = styles.q
        Q3_2.b(__divTitle, null, __divTitleColor, 0L, null, v1.k.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(W3_2.a) as V3).i, composerImpl, 196608, 0, 65498)

        val __divScriptureReference = devotional.scriptureReference
        composerImpl.X(-1286913363)
        if (__divScriptureReference != null) {
            val __divScriptureText = __divScriptureReference
            val __divScriptureColor = styles.a
            Q3_2.b(__divScriptureText, null, __divScriptureColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(W3_2.a) as V3).n, composerImpl, 0, 0, 65530)
        }
        composerImpl.r(false)

        val __divBodyRaw = devotional.body
        // A body rejected by z counts as absent, so neither the 4f spacer nor the body text is
        // emitted.
        val body = __divBodyRaw?.takeUnless { x7.n_2.z(it) }
        if (body != null) {
            b0.e_2.a(androidx.compose.foundation.layout.c_2.f(I0.n_2.O, 4f), composerImpl)
            val __divBodyText = body
            val __divBodyColor = styles.s
            Q3_2.b(__divBodyText, null, __divBodyColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, (composerImpl.l(W3_2.a) as V3).l, composerImpl, 0, 3120, 55290)
        }
    }

}
