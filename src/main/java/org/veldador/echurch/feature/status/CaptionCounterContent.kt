/*
 * Shows a hint next to a live character count for a caption held in MutableState, so any edit to
 * that state updates the count.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CaptionCounterContent(caption: MutableState<String>) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives the hint all leftover width, so the count keeps its natural width at the
        // right end.
        Text(
            "The first words show under the circle on Home",
            modifier = Modifier.weight(1f),
        )
        // The count is the string length in UTF-16 units, so a caption of "Hi" shows 2/255.
        Text("${caption.value.length}/255")
    }
}
