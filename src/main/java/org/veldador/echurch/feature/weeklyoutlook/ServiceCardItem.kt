/*
 * Draws one service card for a list position. Unless the dirty mask permits an early return, it
 * passes the WeeklyOutlookServiceDto at items[index], together with origin, to
 * WeeklyOutlookUi.ServiceCard between X and r(false).
 */
package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.network.WeeklyOutlookServiceDto

class ServiceCardItem(
    val items: List<Any>,
    val origin: String,
) : (c0.b_2?, Int, w0.m_2?, Int) -> Unit {

    override operator fun invoke(scope: c0.b_2?, index: Int, composer: w0.m_2?, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as w0.p_2).g(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        val composerImpl = composer as w0.p_2

        if ((dirty and 48) == 0) {
            val ok = composerImpl.e(index)
            dirty = dirty or (if (ok) 32 else 16)
        }

        // Nothing changed: let the composer skip this item.
        if ((dirty and 147) == 146) {
            if (composerImpl.E()) {
                composerImpl.R()
                return
            }
        }

        // Throws ClassCastException if that element is not a WeeklyOutlookServiceDto, and
        // IndexOutOfBoundsException if index is out of range.
        val item = items[index] as WeeklyOutlookServiceDto
        composerImpl.X(2118727249)

        WeeklyOutlookUi.ServiceCard(item, origin, composerImpl, 0)

        composerImpl.r(false)
    }
}
