/*
 * Renders the generate button label from the view model's generating flag. It shows "Generating…"
 * while the flag is true and "Generate" otherwise.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class GenerateButtonContent(
    private val viewModel: SermonAiViewModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        val busy = viewModel.generating
        Text(if (busy) "Generating…" else "Generate")
    }
}
