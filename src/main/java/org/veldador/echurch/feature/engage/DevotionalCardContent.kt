package org.veldador.echurch.feature.engage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.DevotionalDayDto

@Composable
fun DevotionalCardContent(dto: DevotionalDayDto, selected: MutableState<DevotionalDayDto?>) {
    // A click is passed to DevotionalDayClickHandler with this card's own dto and the shared
    // selection state.
    DevotionalCard(dto, { DevotionalDayClickHandler(dto, selected) })
}
