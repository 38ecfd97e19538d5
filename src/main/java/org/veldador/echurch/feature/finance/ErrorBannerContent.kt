/*
 * Shows a centered error with a Back button for the approval screen. When the view model's offline
 * check matches the error, a fixed offline explanation replaces the raw message.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Centered error message with a button that goes back. */
@Composable
internal fun ErrorBannerContent(vm: ApprovalViewModel, err: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val message = if (vm.offline(err)) "You're offline, so this batch can't be opened for review." else err
        Text(
            message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(12.dp))
        // The click lambda is remembered per view model, so the same instance is reused across
        // recompositions. It calls back with an empty completion callback.
        Button(onClick = remember(vm) { { vm.back {} } }) {
            Text("Back")
        }
    }
}
