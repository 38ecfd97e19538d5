/*
 * Shows one muted, small-print note that points members to My Profile for their details; the long
 * message is split across two string literals joined with +.
 */
package org.veldador.echurch.feature.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ProfileSyncNoteSection {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            "Update them under My Profile — changes there reach the church office, so " +
                "the directory and this app always agree.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
