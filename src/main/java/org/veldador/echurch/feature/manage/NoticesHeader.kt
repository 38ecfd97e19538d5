/*
 * Renders the Notices section heading as a lazy-list item through an invoke extension on
 * LazyItemScope.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.feature.weeklyoutlook.SectionHeading

object NoticesHeader {
    @Composable
fun LazyItemScope.invoke() {
    SectionHeading("Notices")
}
}
