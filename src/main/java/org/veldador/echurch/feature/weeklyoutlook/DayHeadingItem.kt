/*
 * Renders the heading of a single OutlookDay. Unless the changed mask and E() allow an early
 * return through R(), it reads day.heading and hands it to WeeklyOutlookUi.DayHeading.
 */
package org.veldador.echurch.feature.weeklyoutlook

class DayHeadingItem(
    val day: OutlookDay,
) : (c0.b_2, w0.m_2?, Int) -> Unit {

    override operator fun invoke(itemScope: c0.b_2, composer: w0.m_2?, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 17) == 16) {
            val skipping = composer as w0.p_2
            if (skipping.E()) {
                skipping.R()
                return
            }
        }

        val heading = day.heading

        WeeklyOutlookUi.DayHeading(heading, composer, 0)
    }
}
