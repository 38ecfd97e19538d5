/*
 * Puts one attendance record in a full-width GlassCard, passing the tint and record unchanged to
 * AttendanceItemContent, which draws the row.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.MyAttendanceDto
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun AttendanceCardLambda(tint: Color, a: MyAttendanceDto) {
    GlassCard(Modifier.fillMaxWidth()) { AttendanceItemContent(tint, a) }
}
