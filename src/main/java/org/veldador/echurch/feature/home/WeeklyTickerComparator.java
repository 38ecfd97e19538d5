/*
 * Comparator that orders WeeklyTickerItemDto values by their date strings, with a null date
 * replaced before comparing.
 */
package org.veldador.echurch.feature.home;

import java.util.Comparator;

import org.veldador.echurch.core.network.WeeklyTickerItemDto;

public final class WeeklyTickerComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        String date = ((WeeklyTickerItemDto) o).getDate();
        String first = date == null ? "" : date;
        String date1 = ((WeeklyTickerItemDto) o1).getDate();
        // Strings are compared as text, not as parsed dates, so this order matches the calendar
        // only when all dates share one fixed-width format. Elements of any other type fail the
        // casts.
        return kotlin.comparisons.ComparisonsKt.compareValues(first, date1 != null ? date1 : "");
    }
}
