/*
 * Draws a banner with the message on the left and a Dismiss button on the right that clears the
 * banner via the view model.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MessageBannerContent(
    private val message: String,
    private val vm: VisitorScheduleViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // SpaceBetween pushes text and button to opposite edges of the full-width row; 10 dp
        // padding surrounds both.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(message, style = MaterialTheme.typography.bodySmall)
            // Bound reference: clicks go to the view model given at construction.
            TextButton(onClick = vm::clearBanner) { Text("Dismiss") }
        }
    }
}
