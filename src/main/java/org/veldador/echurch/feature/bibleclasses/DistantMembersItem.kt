/*
 * Draws the heading that opens the distant-members group of a class: a small gap, then a
 * GroupHeader whose count comes from the class's distant tally, tinted a fixed amber.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BibleClassDetailDto

/** Distant members, set apart from the current roll in an amber tone. */
@Composable
internal fun LazyItemScope.DistantMembersItem(cls: BibleClassDetailDto) {
    // The 6dp spacer sets this header apart from whatever item comes before it in the list.
    Spacer(Modifier.height(6.dp))
    GroupHeader(
        title = "Distant members",
        subtitle = "On the roll, worshipping elsewhere.",
        count = cls.distant,
        tone = Color(0xFFD97706),
    )
}
