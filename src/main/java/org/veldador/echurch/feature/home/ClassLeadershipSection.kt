/*
 * Draws a class leadership block with three parts. The first is a heading that carries the class
 * name when it is not blank. Below it come a row for the leader and then one for the assistant,
 * each only when present. Last is a male, female and total tally. A row becomes tappable and shows
 * a trailing arrow only when the person's memberUuid is non-blank, and tapping passes that value
 * to onPersonClick. The tally row appears only when a GenderSplitDto is given and its total is
 * above zero.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import org.veldador.echurch.feature.home.HomeComposables.AccentBlue
import org.veldador.echurch.feature.home.HomeComposables.AccentPink
import org.veldador.echurch.feature.home.HomeComposables.AccentPurple
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.GenderSplitDto
import org.veldador.echurch.core.network.GroupLeaderDto

// ── Class Leadership ─────────────────────────────────────────────
class ClassLeadershipSection(
    private val className: String?,
    private val leader: GroupLeaderDto?,
    private val assistant: GroupLeaderDto?,
    private val gender: GenderSplitDto?,
    private val onPersonClick: (String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // If className is "Youth", the heading is "Class Leadership – Youth". A null, empty or
        // all-space name gives the plain heading.
        val heading = className
            ?.takeUnless { it.isBlank() }
            ?.let { "Class Leadership – $it" }
            ?: "Class Leadership"
        Text(
            text = heading,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // listOfNotNull drops absent people. A null leader with an assistant present gives one
        // row, and both null gives no rows before the tally.
        for (person in listOfNotNull(leader, assistant)) {
            // The spacer comes before every row, including the first, so the heading is separated
            // from it.
            Spacer(Modifier.height(12.dp))
            // Only people with a member uuid can be opened.
            val memberUuid = person.memberUuid?.takeUnless { it.isBlank() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .then(
                        if (memberUuid != null) {
                            Modifier.clickable { onPersonClick(memberUuid) }
                        } else {
                            // The bare Modifier leaves the chain unchanged for rows that cannot be
                            // opened.
                            Modifier
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PersonAvatar(person.avatarUrl, person.name, 44.dp)
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // A missing name shows as "--", and a missing role shows as "Leader".
                    Text(
                        text = person.name ?: "--",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = person.role ?: "Leader",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                if (memberUuid != null) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "View profile",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
        // The total is checked on its own, so a zero total hides the tally even if male or female
        // is above zero.
        if (gender != null && gender.total > 0) {
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The tally shows the dto values as given, so male 3, female 4 and total 7 display
                // as 3, 4 and 7. The equal weights split the width into three parts.
                GenderStat("Male", gender.male, AccentBlue, Modifier.weight(1f))
                GenderStat("Female", gender.female, AccentPink, Modifier.weight(1f))
                GenderStat("Total", gender.total, AccentPurple, Modifier.weight(1f))
            }
        }
    }
}
