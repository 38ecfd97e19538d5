/*
 * Draws the top of a member profile inside a column: an avatar with a tappable photo-change
 * button, then the member's name, code and badges beside it, then optional info lines below. All
 * content comes from one MemberDto. The caller supplies the photo callback and the uploading flag,
 * which swaps the camera icon for a spinner.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.Badge
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.MemberDto

@Composable
internal fun ColumnScope.MemberProfileHeader(
    member: MemberDto,
    onChangePhoto: () -> Unit,
    uploading: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Avatar with a small camera button overlaid on its bottom-end corner
        Box(contentAlignment = Alignment.BottomEnd) {
            // When fullName is null, the avatar name falls back to first name and surname joined
            // by a space, skipping whichever is null; e.g. firstName "Ama" with surname null gives
            // "Ama".
            PersonAvatar(
                url = member.photoUrl,
                name = member.fullName ?: listOfNotNull(
                    member.firstName,
                    member.surname,
                ).joinToString(" "),
                size = 72.dp,
            )
            // The parent Box's BottomEnd alignment places this 28dp white circle over the 72dp
            // avatar's corner, and tapping it calls onChangePhoto.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .clickable(onClick = onChangePhoto),
                contentAlignment = Alignment.Center,
            ) {
                // While uploading is true, a small spinner replaces the camera icon; the circle
                // stays clickable either way.
                if (uploading) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Default.PhotoCamera, "Change photo", modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
        Spacer(Modifier.size(16.dp))
        Column {
            // Uses the same name fallback as the avatar, computed again here.
            Text(
                member.fullName ?: listOfNotNull(member.firstName, member.surname).joinToString(" "),
                color = Color.White, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge,
            )
            // The code line is left out entirely when memberCode is null.
            member.memberCode?.let {
                Text(
                    it,
                    color = Color.White.copy(alpha = 0.85f),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Each badge appears only when its label is non-null, so this row can be empty.
                member.statusLabel?.let { Badge(it) }
                member.typeLabel?.let { Badge(it) }
            }
        }
    }
    // Holds up to two lines: the Bible class name with a prefix, and organisation names with null
    // names dropped, joined by commas; e.g. names Choir, null, Youth give "Choir, Youth". A
    // missing entry is removed by listOfNotNull.
    val infoLines = listOfNotNull(
        member.bibleClass?.name?.let { "Bible Class: $it" },
        member.organisations.mapNotNull { it.name }.takeIf { it.isNotEmpty() }?.joinToString(", "),
    )
    // The 10dp gap is added only when at least one info line exists.
    if (infoLines.isNotEmpty()) {
        Spacer(Modifier.height(10.dp))
        infoLines.forEach { line ->
            Text(
                line,
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
