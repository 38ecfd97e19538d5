package org.veldador.echurch.feature.engage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.DevotionalDayDto

@Composable
fun DevotionalCardContent(dto: DevotionalDayDto, selected: MutableState<DevotionalDayDto?>) {
    // A click selects this card's own dto in the shared selection state.
    DevotionalCard(dto) { selected.value = dto }
}
