/*
 * Lays out a member's contact and membership details as a column of icon rows, drawn inside the
 * caller's ColumnScope. When phoneHidden is set, the phone row is replaced by a short notice, so
 * the number itself is never shown. The membership row joins the type and status, and the
 * organisations row joins the member's groups. Both joined strings go through ifBlank, so
 * IconDetailRow gets null rather than empty text when there is nothing to show.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Phone
import org.veldador.echurch.core.network.MemberDetailDto

@Composable
internal fun ColumnScope.MemberGlassCard(member: MemberDetailDto) {
    if (member.phoneHidden) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, since the text next to it says what the row means.
            Icon(
                imageVector = Icons.Filled.Phone,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "Keeps their number private — send a message instead.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        IconDetailRow(
            icon = Icons.Filled.Phone,
            label = "Phone",
            value = member.phone,
        )
    }
    IconDetailRow(
        icon = Icons.AutoMirrored.Filled.MenuBook,
        label = "Bible Class",
        value = member.bibleClass,
    )
    IconDetailRow(
        icon = Icons.Filled.Work,
        label = "Occupation",
        value = member.occupation,
    )
    IconDetailRow(
        icon = Icons.Filled.Home,
        label = "Hometown",
        value = member.hometown,
    )
    val membershipIcon = Icons.Filled.Verified
    // Display labels are preferred over raw codes. For example, typeLabel null, membershipType
    // "full" and statusLabel "Active" give "full · Active". If all four are null the list is
    // empty, the string is "", and ifBlank turns it into null.
    val membership = listOfNotNull(
        member.typeLabel ?: member.membershipType,
        member.statusLabel ?: member.membershipStatus,
    ).joinToString(" · ")
    IconDetailRow(
        icon = membershipIcon,
        label = "Membership",
        value = membership.ifBlank { null },
    )
    val organisationsIcon = Icons.Filled.Groups
    // An empty organisations list joins to "", which ifBlank turns into null.
    val organisations = member.organisations.joinToString(", ")
    IconDetailRow(
        icon = organisationsIcon,
        label = "Organisations",
        value = organisations.ifBlank { null },
    )
}
