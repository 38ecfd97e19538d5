/*
 * Renders one pager page by passing the imageUrl of the slide at the given index, with the
 * composer, to a4.o_2.b.
 */
package org.veldador.echurch.feature.landing

import org.veldador.echurch.core.network.SlideDto

class SlideImagePage(
    private val usable: List<SlideDto>,
) : (f0.x_2, Int, w0.m_2, Int) -> Unit {
    override fun invoke(horizontalPager: f0.x_2, index: Int, composer: w0.m_2, `$changed`: Int) {

        a4.o_2.b(usable[index].imageUrl, null, androidx.compose.foundation.layout.c_2.c, f1.i_2.a, 0.0F, composer, 1573296, 4024)
    }

}
