/*
 * Lays out a class-members section inside a parent column: a header row with the total count and
 * an optional "View all" link, a wrapping grid of avatar cells, then a line about members not
 * drawn. The caller passes three separate inputs, and none is derived from another: mates sets the
 * header count, shown sets which cells are drawn, and hidden sets the remainder line. A tap on a
 * cell goes through ClassMateList.onMemberClicked to onMemberClick. When onViewAll is given, it
 * adds the header link and also makes the remainder line tappable.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.ClassMateDto

/** Class members: a header with an optional "View all" action, the shown avatars and a count of the rest. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.ClassMembersCard(
    mates: List<ClassMateDto>,
    shown: List<ClassMateDto>,
    hidden: Int,
    onMemberClick: (String) -> Unit,
    onViewAll: (() -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title counts the full mates list, not shown: 12 mates give "Class Members (12)", and
        // an empty list drops the number. Its non-filling weight lets the link keep its width.
        Text(
            text = when {
                mates.isNotEmpty() -> "Class Members (${mates.size})"
                else -> "Class Members"
            },
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f, fill = false),
        )
        // The link exists only when onViewAll is non-null, and its click invokes that callback.
        onViewAll?.let {
            Spacer(Modifier.size(8.dp))
            Text(
                "View all ›",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.clickable { it() },
            )
        }
    }
    Spacer(Modifier.height(14.dp))
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Each mate takes a fixed 58dp cell, and the FlowRow wraps cells onto new rows as the
        // width runs out.
        for (mate in shown) {
            Column(
                modifier = Modifier
                    .size(58.dp)
                    .clickable {
                        // A mate with a null uuid is still clickable but fires nothing.
                        ClassMateList.onMemberClicked(
                            mate,
                            onMemberClick
                        )
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The avatar name falls back to firstName and surname joined by a space, so
                // firstName "Ana" with no surname gives "Ana".
                PersonAvatar(
                    url = mate.avatarUrl,
                    name = mate.name ?: listOfNotNull(mate.firstName, mate.surname).joinToString(" "),
                    size = 48.dp,
                )
                Spacer(Modifier.height(6.dp))
                // Only the first name fits under the avatar, in one ellipsized line, with a dash
                // when it is missing.
                Text(
                    text = mate.firstName ?: "—",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
    // If hidden is zero or below, no line appears. With hidden 5 and onViewAll set, the line reads
    // "+ 5 more — tap to see the whole class" in the primary colour and is clickable. Without
    // onViewAll, the text and colour are plain.
    if (hidden > 0) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = if (onViewAll != null) "+ $hidden more — tap to see the whole class"
            else "+ $hidden more in this class",
            style = MaterialTheme.typography.labelMedium,
            color = if (onViewAll != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = if (onViewAll != null) Modifier.clickable { onViewAll() } else Modifier,
        )
    }
}
