/*
 * Builds the column body of the prayer section: a full-width button that opens the compose flow,
 * an error line shown only when there is one, a spacer, and an EngageListState. That state
 * receives the view model's loading, refreshing and error flags, whether items is empty, an
 * empty-list message, a refresh callback and the lazy list from ListContainerContent.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun EngageSectionContent(vm: PrayerViewModel): @Composable ColumnScope.() -> Unit {
    return {
        Button(
            onClick = vm::openCompose,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text("Share a prayer request")
        }
        // Copying actionError into a local val lets the null check narrow it to String for Text;
        // when it is null, no error line takes space.
        val err = vm.actionError
        if (err != null) {
            Text(
                text = err,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Arguments are positional, so their order must match EngageListState's parameter order.
        EngageListState(
            vm.loading,
            vm.refreshing,
            vm.error,
            vm.items.isEmpty(),
            "No prayer requests yet — be the first to share one.",
            { vm.refresh() },
            ListContainerContent(vm)
        )
    }
}
