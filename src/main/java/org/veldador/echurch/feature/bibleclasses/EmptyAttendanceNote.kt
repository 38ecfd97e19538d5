/*
 * Lazy list item showing a fixed note that the period has no attendance.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object EmptyAttendanceNote {
    @Composable
    fun LazyItemScope.Content() {
        EmptyNote("No attendance for this period.")
    }
}
