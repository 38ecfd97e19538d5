/*
 * Renders the delete button label from the view model's deleting flag. It shows "Deleting…" while
 * the flag is true and "Delete" otherwise.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class DeleteButtonContent(
    private val viewModel: SermonAiViewModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        val busy = viewModel.deleting
        Text(if (busy) "Deleting…" else "Delete")
    }
}
