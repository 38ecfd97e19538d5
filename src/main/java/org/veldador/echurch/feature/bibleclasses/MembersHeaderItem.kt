/*
 * Heads the current-member group, with wording that depends on whether the class has any distant
 * members.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.BibleClassDetailDto

@Composable
internal fun LazyItemScope.MembersHeaderItem(cls: BibleClassDetailDto) {
    // With a distant total above zero, the header reads Current members and has a subtitle that
    // sets it against the distant group; at zero it reads Members with no subtitle.
    GroupHeader(
        title = if (cls.distant.total > 0) "Current members" else "Members",
        subtitle = if (cls.distant.total > 0) "Worship with the class." else null,
        count = cls.current,
        tone = MaterialTheme.colorScheme.primary,
    )
}
