package org.veldador.echurch.feature.organisations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventSeat
import androidx.compose.material.icons.filled.Groups
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons OrganisationHeader draws: the organisation's own, and the seats mark of a card that sets seats. */
internal object OrganisationIcons {
    fun organisation(): ImageVector = Icons.Filled.Groups

    fun seats(): ImageVector = Icons.Filled.EventSeat
}
