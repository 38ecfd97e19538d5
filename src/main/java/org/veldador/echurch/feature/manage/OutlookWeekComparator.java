package org.veldador.echurch.feature.manage;

import java.util.Comparator;

import org.veldador.echurch.core.network.ManageOutlookSummaryDto;

// Newest week first, by week start date; a missing date counts as empty.
public final class OutlookWeekComparator implements Comparator {
    @Override
    public final int compare(Object manageOutlookSummaryDto,
                             Object manageOutlookSummaryDto2) {
        // The second argument is read as left, which reverses the order compareValues would give on
        // its own.
        String leftDate = ((ManageOutlookSummaryDto) manageOutlookSummaryDto2).getWeekStartDate();
        // A null date becomes an empty string, so all rows without a date compare equal to one
        // another.
        String left = leftDate == null ? "" : leftDate;
        String rightDate = ((ManageOutlookSummaryDto) manageOutlookSummaryDto).getWeekStartDate();
        String right = rightDate == null ? "" : rightDate;
        return kotlin.comparisons.ComparisonsKt.compareValues(left, right);
    }
}
