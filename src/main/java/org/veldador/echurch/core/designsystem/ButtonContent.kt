/*
 * Renders either an indeterminate progress spinner or a text label, chosen by the loading flag.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ButtonContent(
    loading: Boolean,
    text: String,
) {
    // While loading, the text is not drawn at all; the 22dp spinner with a thin 2dp stroke uses
    // the onPrimary colour.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp,
        )
    } else {
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
