package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.c_2
import org.veldador.echurch.core.designsystem.GradientCard

/**
 * Lazy list item that shows the forum header inside a full-width gradient card
 * coloured from the current color scheme.
 */

class GradientCardItemContent(private val viewModel: ForumViewModel) : (c0.b_2, w0.m_2, Int) -> Unit {

    override fun invoke(item: c0.b_2, composer: w0.m_2, i: Int) {
        // Only R() runs when (i and 17) equals 16 and E() is true. For example, i = 16 takes that
        // path, while i = 17 or i = 0 always draws.
        if ((i and 17 == 16) && (composer as w0.p_2).E()) {
            composer.R()
        } else {
            val a2 = (composer as w0.p_2).l(s0.S_2.a).let { it as s0.P_2 }.a
            val appColorScheme = composer.l(s0.S_2.a) as s0.P_2
            // The first gradient colour is field a and the second is field j, both from the same
            // scheme lookup.
            GradientCard(
                listOf(P0.t_2(a2), P0.t_2(appColorScheme.j)),
                c_2.d(I0.n_2.O, 1.0f),
                E0.h_2.b(-171399564, GradientCardBodyContent(viewModel), composer),
                composer,
                432,
                0,
            )
        }
    }
}
