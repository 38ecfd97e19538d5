/*
 * Composable that puts 20 dp of space above a section label whose text counts the managed
 * statuses.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.StatusDto

@Composable
internal fun ManagedSectionHeader(managed: List<StatusDto>) {
    Spacer(Modifier.height(20.dp))
    // An empty list gives "Your statuses"; a list of three gives "Your statuses · 3".
    SectionLabel(
        if (managed.isEmpty()) "Your statuses" else "Your statuses \u00b7 ${managed.size}"
    )
}
