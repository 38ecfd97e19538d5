/*
 * Renders a full-width row with a section title on the left and an OK text button on the right, as
 * a composable function object. Pressing OK calls clearBanner on the finance collection view
 * model, so the row acts as a dismissible banner line.
 */
package org.veldador.echurch.feature.finance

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

class BatchSectionContentItem(
    private val sectionTitle: String,
    private val vm: FinanceCollectionViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(
                text = sectionTitle,
                style = MaterialTheme.typography.bodySmall,
            )
            TextButton(onClick = vm::clearBanner) {
                // The label is fixed text, and SpaceBetween inside the 10 dp padding pushes this
                // button and the title to opposite ends of the row.
                Text("OK")
            }
        },
    )
}
