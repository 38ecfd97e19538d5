/*
 * Orders WeeklyOutlookActivityDto items by the minute of day the view model derives from each
 * getTime(), comparing the two Integer results with y2_2.a.
 */
package org.veldador.echurch.feature.weeklyoutlook;

import c5.y2_2;

import java.util.Comparator;

import org.veldador.echurch.core.network.WeeklyOutlookActivityDto;

public final class MinutesOfDayComparator implements Comparator {

    final WeeklyOutlookViewModel viewModel;

    /**
     * Both arguments must be WeeklyOutlookActivityDto, or the cast throws ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        WeeklyOutlookViewModel weeklyOutlookViewModel = viewModel;
        Integer first = weeklyOutlookViewModel.minutesOfDay(((WeeklyOutlookActivityDto) obj).getTime());
        return y2_2.a(first, weeklyOutlookViewModel.minutesOfDay(((WeeklyOutlookActivityDto) obj2).getTime()));
    }

    public MinutesOfDayComparator(WeeklyOutlookViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
