package org.veldador.echurch.feature.landing

import b5.G0_2
import org.veldador.echurch.core.network.PublicEventDto
import s0.Q3_2
import s0.V3
import s0.W3_2

class EventCardContent(
    private val event: PublicEventDto,
    private val styles: s0.P_2,
) : (b0.y_2, w0.m_2, Int) -> Unit {
    override fun invoke(glassCard: b0.y_2, composer: w0.m_2, `$changed`: Int) {

        val `$dirty` = `$changed`
        // Same bit test as the other cards: 16 may skip, 17 never does.
        if ((`$dirty` and 17) == 16) {
            val `$composer` = composer as w0.p_2
            if (`$composer`.E()) {
                `$composer`.R()
                return
            }
        }

        // A null title falls back to "Event". The title, spacer and both icon lines always render,
        // so nothing here is bracketed by X and r.
        val __divTitle = event.title ?: "Event"
        val __divTitleColor = styles.q
        Q3_2.b(__divTitle, null, __divTitleColor, 0L, null, v1.k.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as w0.p_2).l(W3_2.a) as V3).i, composer, 196608, 0, 65498)

        b0.e_2.a(androidx.compose.foundation.layout.c_2.f(I0.n_2.O, 4f), composer)

        IconText(E.e_2.b(), prettyWhen(event.startsAt), composer, 0)

        IconText(G0_2.a(), event.location, composer, 0)
    }

}
