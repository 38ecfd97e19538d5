/*
 * Renders a titled list of at most twelve birthday celebrants into the caller's column, keeping
 * the order of the list it is given. Each row pairs an avatar and a name-and-birthday column with
 * a status label and a celebrant action menu. The avatar and the text column both open the member
 * through onMemberClick when the entry has a uuid, and the menu forwards to onWish. The class
 * holds only constructor values and keeps no state between compositions.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cake
import org.veldador.echurch.feature.home.HomeComposables.AccentGreen
import org.veldador.echurch.feature.home.HomeComposables.AccentPink
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.BirthdayDto

/** Birthday card content: avatar, name, birthday line, days label and the celebrant action menu. */
class BirthdayListContent(
    private val birthdays: List<BirthdayDto>,
    private val title: String,
    private val onMemberClick: (String) -> Unit,
    private val onWish: (BirthdayDto) -> Unit,
) {

    /**
     * The header, the subtitle and the rows are emitted straight into the enclosing layout, so
     * they stack in whatever column calls this.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Cake,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AccentPink,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
        }
        Text(
            text = "Celebrants, soonest first",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(8.dp))
        // Only the first 12 celebrants are shown.
        birthdays.take(12).forEachIndexed { index, dto ->
            if (index > 0) {
                // A divider goes only before rows after the first, so three celebrants give two
                // dividers, with none above the first row or below the last.
                HorizontalDivider(modifier = Modifier.padding(vertical = 2.dp))
            }
            // The name is computed once so that the avatar, the text and the action menu all use
            // the same value.
            val name = displayName(dto)
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An entry with a null uuid still shows its avatar, but tapping it does nothing.
                PersonAvatar(
                    dto.avatarUrl,
                    name,
                    40.dp,
                    onClick = { dto.uuid?.let { onMemberClick(it) } },
                )
                Spacer(Modifier.width(12.dp))
                // A weight of 1f gives this column the leftover width, so the label and the menu
                // keep their size. Long names and birthday lines are cut to one ellipsized line.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { dto.uuid?.let { onMemberClick(it) } },
                ) {
                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = birthdayLine(dto),
                        color = AccentPink,
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Spacer(Modifier.width(8.dp))
                // The today label takes precedence over daysLabel. When the entry is not today and
                // daysLabel is null, the row shows only the spacer and then the menu.
                if (dto.isToday) {
                    Text(
                        text = "\ud83c\udf89 Today",
                        color = AccentGreen,
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                    )
                } else {
                    val daysLabel = dto.daysLabel
                    if (daysLabel != null) {
                        Text(
                            text = daysLabel,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                            maxLines = 1,
                        )
                    }
                }
                // The lambda binds this row's dto, so the menu can trigger onWish for this
                // celebrant without passing anything back.
                CelebrantActionMenu(dto, name, { onWish(dto) })
            }
        }
    }
}
