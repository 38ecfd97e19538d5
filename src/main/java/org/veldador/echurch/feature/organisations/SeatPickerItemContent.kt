/*
 * Renders the candidate at one index of a seat picker list. Its detail label, enabled state and
 * highlight come from how the candidate's userId compares with the current holder and with the
 * other seat.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto
import org.veldador.echurch.core.network.OrganisationSeatDto

private class SeatPickerItemContent(
    private val items: List<OrganisationLeaderCandidateDto>,
    private val holder: OrganisationSeatDto?,
    private val other: OrganisationSeatDto?,
    private val seat: OfficeRole,
    private val otherLabel: String?,
    private val onChoose: (OrganisationLeaderCandidateDto?) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items, or the lookup throws.
        val dto = items[index]
        // A candidate with a null userId never counts as holder or other, even when that seat's
        // userId is also null.
        val isHolder = dto.userId != null && dto.userId == holder?.userId
        val isOther = dto.userId != null && dto.userId == other?.userId
        // The current holder is highlighted but disabled, while the other seat's holder stays
        // enabled and highlighted. For example, with holder userId 7 and candidate userId 7, the
        // label is "Current" plus the seat label, enabled is false and selected is true.
        PickerRow(
            leading = { Text(dto.name.take(1)) },
            name = dto.name,
            role =
                when {
                    // This case is checked first, so a candidate without an account always gets
                    // this note and a disabled row.
                    dto.userId == null -> "No login account — can't hold a seat yet"
                    isHolder -> "Current ${seat.label}"
                    isOther -> otherLabel
                    else -> null
                },
            enabled = dto.userId != null && !isHolder,
            selected = isHolder || isOther,
            onClick = { onChoose(dto) },
        )
    }
}
