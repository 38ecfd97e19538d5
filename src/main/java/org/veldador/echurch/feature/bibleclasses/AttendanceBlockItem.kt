/*
 * Wraps one attendance report dto as a lazy list item whose content renders it through
 * AttendanceBlock.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.AttendanceReportDto

internal class AttendanceBlockItem(
    private val dto: AttendanceReportDto,
) {
    @Composable
    fun LazyItemScope.Content() {
        AttendanceBlock(dto)
    }
}
