/*
 * Adds the heading item that opens the notices and announcements section.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.NoticesSection() {
    item { SectionHeading("Notices & Announcements") }
}
