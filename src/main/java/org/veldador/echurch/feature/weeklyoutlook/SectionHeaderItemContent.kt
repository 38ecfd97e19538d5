/*
 * Supplies the fixed week-day activities heading as a lazy list item.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.SectionHeaderItemContent() {
    SectionHeading("Week Day Activities")
}
