/*
 * Draws a picker row that empties a seat and names its current holder in the subtitle, followed by
 * a divider inset 12dp on each side.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto
import org.veldador.echurch.core.network.OrganisationSeatDto

internal class RemoveSeatItem(
    private val holder: OrganisationSeatDto,
    private val onChoose: (OrganisationLeaderCandidateDto?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Choosing this row calls onChoose with null, the same null that
        // ConfirmOrRemoveButtonContent labels "Remove".
        OrganisationComposables.PickerRow(
            leading = ComposableLambdaCache.lambda22,
            title = "Leave this seat empty",
            subtitle = "Removes ${holder.name}",
            removal = true,
            onClick = { onChoose(null) },
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp))
    }
}
