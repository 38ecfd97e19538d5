/*
 * Draws the bold "Your classes" section heading in the titleSmall text style.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun YourClassesHeader() {
    // Only the start and top edges get 4dp of padding. The end and bottom edges are zero, so the
    // heading adds no space below itself.
    Text(
        text = "Your classes",
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
        fontWeight = FontWeight.Bold,
    )
}
