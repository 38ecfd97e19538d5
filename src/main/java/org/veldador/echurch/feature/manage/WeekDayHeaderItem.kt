/*
 * Provides a lazy-list item extension that shows the fixed "Week day activities" section heading.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.feature.weeklyoutlook.SectionHeading

internal object WeekDayHeaderItem {
    @Composable
    fun LazyItemScope.Item() {
        SectionHeading("Week day activities")
    }
}
