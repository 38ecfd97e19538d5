/*
 * Wraps VoteRecordedMessage in a full-width surface with rounded 12dp corners and the primary
 * container colour, which the message's onPrimaryContainer tint is set to contrast with.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.DividerItem() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.primaryContainer
    ) {
        VoteRecordedMessage()
    }
}
