/*
 * Puts one AttendanceRowDto in a full-width GlassCard and lets AttendanceRowItem draw its
 * contents.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.AttendanceRowDto
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AttendanceRowCard(dto: AttendanceRowDto) {
    GlassCard(Modifier.fillMaxWidth()) { AttendanceRowItem(dto) }
}
