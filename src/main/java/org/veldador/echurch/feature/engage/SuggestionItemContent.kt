/*
 * Renders one suggestion as a full-width glass card that holds its card content.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.SuggestionDto

@Composable
fun SuggestionItemContent(dto: SuggestionDto) {
    GlassCard(Modifier.fillMaxWidth()) { SuggestionCardContent(dto) }
}
