/*
 * Renders one event volunteer as a row with its role, an optional member line and a delete button.
 * Pressing the button deletes the volunteer through the view model unless the view model is busy.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PlanningVolunteerDto

internal class VolunteerItemContent(
    private val vm: EventPlanningViewModel, private val dto: PlanningVolunteerDto
) {

    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.Y, modifier = Modifier.Companion.fillMaxWidth().padding(start = 12.dp)
        ) {
            // Weight 1f lets this column take the row width left after the icon button, which
            // keeps the button at the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = dto.role, fontWeight = FontWeight.S, style = MaterialTheme.typography.k
                )
                // A null or blank member adds no second line at all, rather than an empty text.
                dto.member?.takeUnless { it.isBlank() }?.let {
                    Text(
                        text = it, color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.o,
                    )
                }
            }
            IconButton(onClick = remember(vm, dto) {
                { deleteIfNotBusy(vm, dto) }
            }, content = { Icon(Icons.Default.Delete, contentDescription = null) })
        }
    }

    private fun deleteIfNotBusy(vm: EventPlanningViewModel, dto: PlanningVolunteerDto) {
        // Busy is read at click time, so taps while an operation is running are ignored.
        if (!vm.busy) vm.deleteVolunteer(dto.id)
    }
}
