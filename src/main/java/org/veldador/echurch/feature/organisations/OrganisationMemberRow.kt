/*
 * Lays out one organisation member as a row and puts removal behind a two-step confirm. The caller
 * owns the remove flow. canRemove decides whether any action shows, and removing swaps the button
 * for a spinner while the caller works. onRemove fires only from the confirm menu's item. Whether
 * that menu is open is state held locally in the row.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.OrganisationMemberDto

/** A member row: avatar, name, role badge and phone, with an optional remove action. */
@Composable
internal fun OrganisationMemberRow(
    member: OrganisationMemberDto,
    canRemove: Boolean,
    removing: Boolean,
    onRemove: () -> Unit,
) {
    // End padding is 4.dp against 16.dp at the start, and the trailing action or 12.dp spacer
    // supplies the rest of the right margin. With no action, that is 12 + 4 = 16.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 4.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PersonAvatar(url = member.avatarUrl, name = member.name, size = 40.dp)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f, fill = false) lets a long name shrink and ellipsize on one line so
                // the role badge stays visible, while a short name does not stretch and push the
                // badge right.
                Text(
                    text = member.name,
                    modifier = Modifier.weight(1f, fill = false),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // A null or blank role shows neither the spacer nor the badge.
                member.role?.takeIf { it.isNotBlank() }?.let {
                    Spacer(Modifier.width(8.dp))
                    RoleBadge(it)
                }
            }
            member.phone?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
        if (canRemove) {
            if (removing) {
                // A fixed 48.dp box gives the spinner a steady slot in place of the button.
                Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                }
            } else {
                Box {
                    // confirming is remembered inside the not-removing branch. It therefore resets
                    // to false whenever the row passes through the removing state and comes back.
                    var confirming by remember { mutableStateOf(false) }
                    TextButton(onClick = { confirming = true }) {
                        Text("Remove")
                    }
                    DropdownMenu(
                        expanded = confirming,
                        onDismissRequest = { confirming = false },
                    ) {
                        // Choosing the item calls onRemove and then closes the menu; dismissing
                        // outside the menu only closes it.
                        DropdownMenuItem(
                            text = { Text("Remove") },
                            onClick = {
                                onRemove()
                                confirming = false
                            },
                        )
                    }
                }
            }
        } else Spacer(Modifier.width(12.dp))
    }
}
