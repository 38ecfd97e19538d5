/*
 * Shows a padded hint made of two texts. A bold label says an area alone grants nothing. Smaller
 * text below explains that only the chosen tasks should be ticked, and that every area offers a
 * Read only choice.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun AreaHintContent() {
    // Both texts share the column's 12 dp padding and stack vertically in declaration order.
    Column(Modifier.padding(12.dp)) {
        Text("An area on its own grants nothing.",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge)
        Text("Open an area and tick only the tasks that person should have. Every area also offers a Read only choice for someone who should look at a section and change nothing in it.",
            style = MaterialTheme.typography.bodySmall)
    } }
