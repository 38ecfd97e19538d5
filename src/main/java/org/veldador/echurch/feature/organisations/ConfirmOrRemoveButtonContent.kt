/*
 * Labels a picker's action button from the candidate fixed at construction: a null choice reads
 * "Remove" and any candidate reads "Confirm". The RowScope argument is unused.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto

internal class ConfirmOrRemoveButtonContent(
    private val choice: OrganisationLeaderCandidateDto?,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(if (choice == null) "Remove" else "Confirm")
    }
}
