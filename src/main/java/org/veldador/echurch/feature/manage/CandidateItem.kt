/*
 * Renders one manager candidate as a full-width rounded card in the theme's surface colour, with
 * the candidate's content inside. Tapping the card runs the invokeAction of an
 * AppointManagerAction built from the view model and this candidate.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ManagerCandidateDto

@Composable
internal fun CandidateItem(
    dto: ManagerCandidateDto,
    vm: ManagerViewModel
) {
    val color = MaterialTheme.colorScheme.surface
    // Keyed on vm and dto, so a new action object and click reference are built only when either
    // of them changes.
    val onClick = remember(vm, dto) { AppointManagerAction(vm, dto)::invokeAction }
    Surface(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = color) { AppointCandidateContent(dto) } }
