/*
 * Shows the text for an approval queue that has nothing to display. A null error means the queue
 * is simply empty. An error the view model judges offline gets a fixed explanation, and any other
 * error is shown as given. Only an error adds a button that asks the view model to load again.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton

/** Empty-queue or error text; on an error a button reloads the queue. */
@Composable
internal fun ErrorMessage(err: String?, vm: ApprovalViewModel) {
    val message = when {
        err == null -> "Nothing awaiting approval."
        vm.offline(err) -> "You're offline, so the approval queue can't be read. It is never saved to the phone — approving moves money and sends the donor SMS, so it has to come from the church each time."
        else -> err
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // An empty queue has nothing to retry, so it gets no button.
        if (err != null) {
            Spacer(Modifier.height(12.dp))
            TextButton({ vm.load() }) { Text("Try again") }
        }
    }
}
