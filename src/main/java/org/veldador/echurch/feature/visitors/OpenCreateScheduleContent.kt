/*
 * Draws a centred empty-list notice in the muted variant colour, an 8 dp gap, then a button that
 * calls openCreate on the view model.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.VisitorScheduleListResponse

internal class OpenCreateScheduleContent(
    private val vm: VisitorScheduleViewModel,
    private val page: VisitorScheduleListResponse,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Centres the notice and button horizontally within the column.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "No follow-up message schedules yet.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(8.dp))
            // The lambda captures the page passed at construction, so openCreate always receives
            // that same response object.
            Button(onClick = { vm.openCreate(page) }) { Text("+ New schedule") }
        }
    }
}
