/*
 * Wraps caller-supplied content in a padded column and puts a right-aligned remove button beneath
 * it. The button calls onRemove when pressed.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RemovableItemContent(
    private val content: @Composable () -> Unit,
    private val onRemove: Function0<Unit>,
) {
    @Composable
    operator fun invoke() {
        // spacedBy(8.dp) keeps the content and the button row 8dp apart.
        Column(
            modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start,
        ) {
            content()
            // The row fills the full width, which lets Arrangement.End push the button to the
            // right edge. Without fillMaxWidth the row would shrink to the button's size and end
            // up at the left.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(
                    onClick = onRemove,
                ) {
                    RemoveTextButton()
                }
            }
        }
    }
}
