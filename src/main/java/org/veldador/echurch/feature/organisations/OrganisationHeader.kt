/*
 * Renders an organisation's header row: a leading icon, the name, leadership lines, a member
 * summary and, in seat mode, a trailing seats icon. The showSeats flag chooses between two
 * layouts. With it, president and secretary each get a SeatLine. Without it, a single "Led by"
 * line appears. Names come from presidentName and secretaryName, and the gender breakdown comes
 * from genderSuffix.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrganisationDto

@Composable
internal fun OrganisationHeader(org: OrganisationDto, showSeats: Boolean) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = OrganisationIcons.organisation(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(22.dp),
        )
        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the text column all width left after the icons, which keeps the optional
        // seats icon pinned at the row's end.
        Column(Modifier.weight(1f)) {
            Text(org.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            if (showSeats) {
                SeatLine(OfficeRole.PRESIDENT.label, presidentName(org))
                SeatLine(OfficeRole.SECRETARY.label, secretaryName(org))
            } else {
                // Outside seat mode the "Led by" line appears only when the president name is
                // non-null and not blank; otherwise no line is drawn.
                presidentName(org)
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        Text(
                            "Led by $it",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
            }
            Spacer(Modifier.height(2.dp))
            // Pluralises on the count: 1 gives "1 member", while 0 or 3 give "0 members" or "3
            // members". The genderSuffix text follows, then " · you lead this" when iLead is true.
            Text(
                text = "${org.memberCount} member${if (org.memberCount == 1) "" else "s"}" +
                        genderSuffix(org.maleCount, org.femaleCount) + if (org.iLead) " · you lead this" else "",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        if (showSeats)
            Icon(OrganisationIcons.seats(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
